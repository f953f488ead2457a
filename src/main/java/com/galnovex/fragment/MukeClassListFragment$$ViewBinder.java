/*
 * Binds the five view fields of the muke list fragment from its layout and clears them on unbind.
 * ButterKnife finds this class by its name, calls bind once the fragment view exists, and calls
 * unbind when that view is released.
 */
package com.galnovex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MukeClassListFragment$$ViewBinder<T extends com.galnovex.fragment.MukeClassListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted field description if the ID is missing, and
    // castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_mukelistnum, "field 'tvMukeListNum'");
    target.tvMukeListNum = finder.castView(view, R.id.tv_mukelistnum, "field 'tvMukeListNum'");
    view = finder.findRequiredView(source, R.id.iv_sort_mukelist, "field 'ivSort'");
    target.ivSort = finder.castView(view, R.id.iv_sort_mukelist, "field 'ivSort'");
    view = finder.findRequiredView(source, R.id.ll_sort_mukelist, "field 'llSort'");
    target.llSort = finder.castView(view, R.id.ll_sort_mukelist, "field 'llSort'");
    view = finder.findRequiredView(source, R.id.rv_mukelist, "field 'rvMukeList'");
    target.rvMukeList = finder.castView(view, R.id.rv_mukelist, "field 'rvMukeList'");
    view = finder.findRequiredView(source, R.id.xv_refresh_mukelist, "field 'xvRefresh'");
    target.xvRefresh = finder.castView(view, R.id.xv_refresh_mukelist, "field 'xvRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.tvMukeListNum = null;
    target.ivSort = null;
    target.llSort = null;
    target.rvMukeList = null;
    target.xvRefresh = null;
  }
}
