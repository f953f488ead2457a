/*
 * Connects TodayStudyFragment to its layout. bind finds the title bar, the list and the
 * pull-to-refresh container by id in the given source and stores them on the fragment. unbind
 * clears those three fields again.
 */
package com.galnovex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class TodayStudyFragment$$ViewBinder<T extends TodayStudyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so an id missing from the layout fails the bind. The quoted field
    // name labels the error so the missing view can be identified.
    view = finder.findRequiredView(source, R.id.rl_view_title, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_view_title, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.rv_first_buyact, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_first_buyact, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.xv_refresh_buyact, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_buyact, "field 'xRefreshView'");
  }

  @Override public void unbind(T target) {
    target.relativeLayout = null;
    target.recyclerView = null;
    target.xRefreshView = null;
  }
}
