/*
 * Connects ChoiceClassActivity's four view fields to views in the bound source, and disconnects
 * them. Each id is looked up as a required view, so a missing one fails bind, and castView
 * converts it to the field type. unbind nulls the same four fields.
 */
package com.galnovex.share.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ChoiceClassActivity$$ViewBinder<T extends ChoiceClassActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The class list is held in a field named rvCityList and bound to the rv_school_list id, the
    // same ids the city screens use.
    view = finder.findRequiredView(source, R.id.rv_school_list, "field 'rvCityList'");
    target.rvCityList = finder.castView(view, R.id.rv_school_list, "field 'rvCityList'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_title, "field 'btnTitle'");
    target.btnTitle = finder.castView(view, R.id.btn_title, "field 'btnTitle'");
  }

  @Override
  public void unbind(T target) {
    target.rvCityList = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.btnTitle = null;
  }
}
