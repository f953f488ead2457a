/*
 * Looks up the title text, return bar and list of a MyCollectActivity by resource id, stores them
 * in its package-visible fields, and nulls those fields again on unbind.
 */
package com.galnovex.share.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MyCollectActivity$$ViewBinder<T extends com.galnovex.share.activity.MyCollectActivity> implements butterknife.ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent, and
        // castView converts to the field's declared type, so a layout mismatch breaks binding at
        // once.
        view = (View) finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
        target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
        view = (View) finder.findRequiredView(source, R.id.re_return, "field 're_return'");
        target.re_return = finder.castView(view, R.id.re_return, "field 're_return'");
        view = (View) finder.findRequiredView(source, R.id.list_ll, "field 'list_ll'");
        target.list_ll = finder.castView(view, R.id.list_ll, "field 'list_ll'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references releases the activity's hold on the views.
        target.tv_title_bar = null;
        target.re_return = null;
        target.list_ll = null;
    }
}
