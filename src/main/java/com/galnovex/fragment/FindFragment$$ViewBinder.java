/*
 * Binds five views of the inflated layout to the matching fields of a FindFragment, looking each
 * up by resource id in bind and casting it to the field's type. The fragment reads these fields
 * directly, so they are null until bind runs and null again after unbind.
 */
package com.galnovex.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.galnovex.R;

public class FindFragment$$ViewBinder<T extends FindFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found in source by id as a required view, then cast to the field's declared type;
   * the quoted text names the field so that a missing or wrongly typed view can be traced to it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_first, "field 'rvFirst'");
    target.rvFirst = finder.castView(view, R.id.rv_first, "field 'rvFirst'");
    view = finder.findRequiredView(source, R.id.xv_refresh, "field 'xvRefresh'");
    target.xvRefresh = finder.castView(view, R.id.xv_refresh, "field 'xvRefresh'");
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
    view = finder.findRequiredView(source, R.id.search_title, "field 'search_title'");
    target.search_title = finder.castView(view, R.id.search_title, "field 'search_title'");
    view = finder.findRequiredView(source, R.id.iv_title_search, "field 'iv_title_search'");
    target.iv_title_search = finder.castView(view, R.id.iv_title_search, "field 'iv_title_search'");
  }

  /**
   * Clears every field that bind set, so the fragment keeps no references to the views once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.rvFirst = null;
    target.xvRefresh = null;
    target.tv_title_bar = null;
    target.search_title = null;
    target.iv_title_search = null;
  }
}
