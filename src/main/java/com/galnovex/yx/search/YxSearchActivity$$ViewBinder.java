/*
 * Binds YxSearchActivity's four annotated view fields to views found by id, and clears them again
 * on unbind.
 */
package com.galnovex.yx.search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class YxSearchActivity$$ViewBinder<T extends YxSearchActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description if the id is absent, and
        // castView then converts the view to the field's type.
        view = (View) finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
        target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
        view = (View) finder.findRequiredView(source, R.id.re_return, "field 're_return'");
        target.re_return = finder.castView(view, R.id.re_return, "field 're_return'");
        view = (View) finder.findRequiredView(source, R.id.list_ll, "field 'list_ll'");
        target.list_ll = finder.castView(view, R.id.list_ll, "field 'list_ll'");

        view = (View) finder.findRequiredView(source, R.id.rl_titlebg, "field 'rl_titlebg'");
        target.rl_titlebg = finder.castView(view, R.id.rl_titlebg, "field 'rl_titlebg'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each field so the target no longer holds the views.
        target.tv_title_bar = null;
        target.re_return = null;
        target.list_ll = null;
        target.rl_titlebg = null;

    }

}
