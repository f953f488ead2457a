/*
 * Binds the title text, back area, refresh view, grid and empty-state panel of ZhsfActivity by
 * resource id, all as required views, and nulls every one of them on unbind.
 */
package com.galnovex.cy2020;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ZhsfActivity$$ViewBinder<T extends ZhsfActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted names are the target field names used in the failure message, and they differ
        // from the ids; for example, tv_title fills tvTitle.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
        target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
        // The pull-to-refresh wrapper is found by id xv_refresh_schoolmate and the grid it wraps
        // by rv_schoolmate.
        view = finder.findRequiredView(source, R.id.xv_refresh_schoolmate, "field 'xRefreshView'");
        target.xRefreshView = finder.castView(view, R.id.xv_refresh_schoolmate, "field 'xRefreshView'");
        view = finder.findRequiredView(source, R.id.rv_schoolmate, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.rv_schoolmate, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.no_date_content, "field 'no_date_content'");
        target.no_date_content = finder.castView(view, R.id.no_date_content, "field 'no_date_content'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.rlReturn = null;
        target.xRefreshView = null;
        target.recyclerView = null;
        target.no_date_content = null;
    }
}
