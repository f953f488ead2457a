/*
 * Binds the footer holder's single text view by id in bind and clears that same reference in
 * unbind, so a released holder keeps no view.
 */
package com.galnovex.wp;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MyProductNewAdapter$FootViewHolder$$ViewBinder<T extends MyProductNewAdapter.FootViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.tv_my_dream, "field 'tvDream'");
        target.tvDream = finder.castView(view, R.id.tv_my_dream, "field 'tvDream'");
    }

    @Override
    public void unbind(T target) {

        target.tvDream = null;
    }
}
