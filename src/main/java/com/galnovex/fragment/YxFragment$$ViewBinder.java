/*
 * Binds YxFragment's views. bind finds the required list, refresh container, title text, search
 * box and search bar layout by id in source and assigns them to the fragment's fields. unbind
 * nulls all five so the fragment no longer holds them.
 */
package com.galnovex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class YxFragment$$ViewBinder<T extends YxFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails the bind at once, and the quoted field name identifies which view could
    // not be found.
    view = finder.findRequiredView(source, R.id.yx_main, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.yx_main, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_yx, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.refresh_yx, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
    view = finder.findRequiredView(source, R.id.search_title, "field 'search_title'");
    target.search_title = finder.castView(view, R.id.search_title, "field 'search_title'");
    view = finder.findRequiredView(source, R.id.iv_title_search, "field 'iv_title_search'");
    target.iv_title_search = finder.castView(view, R.id.iv_title_search, "field 'iv_title_search'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.xRefreshView = null;
    target.tv_title_bar = null;
    target.search_title = null;
    target.iv_title_search = null;
  }
}
