/*
 * Wires the icon and title views of a MyFirstPageAdapter row holder by id. bind finds each
 * required view in the source, failing with the quoted field name if the id is missing, and casts
 * it into the holder field. unbind nulls both fields so the holder drops its view references.
 */
package com.galnovex.share.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MyFirstPageAdapter$myViewHolder$$ViewBinder<T extends MyFirstPageAdapter.myViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_first_icon, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.iv_first_icon, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.tv_first_name, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_first_name, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.imageView = null;
        target.tvTitle = null;
    }
}
