/*
 * Looks up the header row's only TextView, tv_name_affirmact, and stores it in
 * HeaderViewHolder.tvName when that holder's constructor calls ButterKnife.bind. Binding fails at
 * once if the layout lacks the id, and unbind nulls the field again.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class AffirmOrderAdapter$HeaderViewHolder$$ViewBinder<T extends com.galnovex.adapter.AffirmOrderAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
    public AffirmOrderAdapter$HeaderViewHolder$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.tv_name_affirmact, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name_affirmact, "field 'tvName'");
    }

    public  void unbind(T target) {
        target.tvName = null;
    }
}
