/*
 * Binds the title, the back area and the grid of FirstPageActivity by resource id, failing with
 * the quoted field name when an id is missing from the layout. unbind clears the same three
 * fields. The grid's id rv_first fills the field recyclerView.
 */
package com.galnovex.share.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class FirstPageActivity$$ViewBinder<T extends FirstPageActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
        target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
        view = finder.findRequiredView(source, R.id.rv_first, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.rv_first, "field 'recyclerView'");
    }

    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.rlReturn = null;
        target.recyclerView = null;
    }
}
