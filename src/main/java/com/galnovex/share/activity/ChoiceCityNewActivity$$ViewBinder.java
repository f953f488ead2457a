/*
 * Connects ChoiceCityNewActivity's five view fields to views in the bound source, and disconnects
 * them later. bind looks up each id as a required view, so a layout missing any of them fails at
 * bind time, and castView converts the view to the field's declared type. unbind sets the same
 * five fields to null.
 */
package com.galnovex.share.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ChoiceCityNewActivity$$ViewBinder<T extends ChoiceCityNewActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names differ from the ids they bind: rvCityList takes rv_school_list and
    // schoolTitleList takes rv_h.
    view = finder.findRequiredView(source, R.id.rv_school_list, "field 'rvCityList'");
    target.rvCityList = finder.castView(view, R.id.rv_school_list, "field 'rvCityList'");
    view = finder.findRequiredView(source, R.id.rv_h, "field 'schoolTitleList'");
    target.schoolTitleList = finder.castView(view, R.id.rv_h, "field 'schoolTitleList'");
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
    target.schoolTitleList = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.btnTitle = null;
  }
}
