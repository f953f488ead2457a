/*
 * Binds the store list and its pull-to-refresh wrapper by id into the fragment's fields, failing
 * if either id is absent. unbind clears both so the fragment keeps no views.
 */
package com.galnovex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class StoreFragment$$ViewBinder<T extends StoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_store, "field 'rvStore'");
    target.rvStore = finder.castView(view, R.id.rv_store, "field 'rvStore'");
    view = finder.findRequiredView(source, R.id.xv_refresh_store, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_store, "field 'xRefreshView'");
  }

  @Override
  public void unbind(T target) {
    target.rvStore = null;
    target.xRefreshView = null;
  }
}
