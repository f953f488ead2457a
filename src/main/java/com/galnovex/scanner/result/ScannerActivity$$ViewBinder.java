/*
 * Attaches ScannerActivity's re_return and tv_title_bar fields to the views with matching IDs in
 * the given source; findRequiredView reports the quoted field name when a view is absent. unbind
 * sets both fields back to null, so the activity must not use them afterwards.
 */
package com.galnovex.scanner.result;

import android.view.View;

import com.galnovex.R;

public class ScannerActivity$$ViewBinder<T extends ScannerActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.re_return, "field 're_return'");
        target.re_return = finder.castView(view, R.id.re_return, "field 're_return'");
        view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
        target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
    }

    @Override public void unbind(T target) {
      target.re_return = null;
      target.tv_title_bar = null;
    }
}
