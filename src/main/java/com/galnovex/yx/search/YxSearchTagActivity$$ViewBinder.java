/*
 * Binds the search-tag screen's view fields from its inflated layout and clears them again: bind
 * looks up each required view by id on the source and casts it into the matching field of the
 * target activity, and unbind sets the same five fields back to null.
 */
package com.galnovex.yx.search;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class YxSearchTagActivity$$ViewBinder<T extends com.galnovex.yx.search.YxSearchTagActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent, so a
        // layout missing any of these five views stops binding here.
        view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
        target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
        view = finder.findRequiredView(source, R.id.re_return, "field 're_return'");
        target.re_return = finder.castView(view, R.id.re_return, "field 're_return'");
        view = finder.findRequiredView(source, R.id.list_ll, "field 'list_ll'");
        target.list_ll = finder.castView(view, R.id.list_ll, "field 'list_ll'");
        view = finder.findRequiredView(source, R.id.rl_titlebg, "field 'rl_titlebg'");
        target.rl_titlebg = finder.castView(view, R.id.rl_titlebg, "field 'rl_titlebg'");

        view = finder.findRequiredView(source, R.id.qdBtn, "field 'qdBtn'");
        target.qdBtn = finder.castView(view, R.id.qdBtn, "field 'qdBtn'");

    }

    @Override
    public void unbind(T target) {
        target.tv_title_bar = null;
        target.re_return = null;
        target.list_ll = null;
        target.rl_titlebg = null;
        target.qdBtn = null;
    }
}
