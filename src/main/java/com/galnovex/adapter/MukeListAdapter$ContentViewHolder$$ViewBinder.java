/*
 * ButterKnife binder that fills the four view fields of MukeListAdapter.ContentViewHolder from the
 * item view and clears them on unbind. ButterKnife.bind in the holder constructor locates this
 * class by its name.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MukeListAdapter$ContentViewHolder$$ViewBinder<T extends MukeListAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is found with findRequiredView, which fails with the quoted field description
        // if the id is absent, and castView then converts it to the field's declared type.
        view = finder.findRequiredView(source, R.id.iv_image_mukelist, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image_mukelist, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_title_mukelist, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title_mukelist, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_time_mukelist, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time_mukelist, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_times_mukelist, "field 'tvTimes'");
        target.tvTimes = finder.castView(view, R.id.tv_times_mukelist, "field 'tvTimes'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the item's views.
        target.ivImage = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvTimes = null;
    }
}
