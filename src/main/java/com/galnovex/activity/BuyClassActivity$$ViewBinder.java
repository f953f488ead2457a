/*
 * Puts BuyClassActivity's title, back area, list and refresh container into its fields. bind finds
 * each by resource id and casts it to the field's type, and unbind sets all four fields back to
 * null.
 */
package com.galnovex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class BuyClassActivity$$ViewBinder<T extends BuyClassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
    target.rlReturn = finder.castView(view, R.id.rl_return, "field 'rlReturn'");
    // The list field comes from rv_first_buyact and the refresh wrapper from xv_refresh_buyact. If
    // either id is missing, the required lookup fails and names the quoted field.
    view = finder.findRequiredView(source, R.id.rv_first_buyact, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_first_buyact, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.xv_refresh_buyact, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh_buyact, "field 'xRefreshView'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.rlReturn = null;
    target.recyclerView = null;
    target.xRefreshView = null;
  }
}
