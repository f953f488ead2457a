/*
 * Binds the nine shopping-cart views from the layout into ShopCarActivity's package-private fields
 * through ButterKnife's Finder, and clears them again on unbind. bind looks up each id in source
 * and then casts the view to the declared type of its field.
 */
package com.galnovex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class ShopCarActivity$$ViewBinder<T extends ShopCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, so the layout must contain all
    // nine ids. The quoted text names the field in that error message.
    view = finder.findRequiredView(source, R.id.rv_shopcar, "field 'rvShopCar'");
    target.rvShopCar = finder.castView(view, R.id.rv_shopcar, "field 'rvShopCar'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    // The id rl_return feeds a field named ivReturn. castView returns whatever type that field
    // declares, which is RelativeLayout in ShopCarActivity.
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_title, "field 'btnTitle'");
    target.btnTitle = finder.castView(view, R.id.btn_title, "field 'btnTitle'");
    view = finder.findRequiredView(source, R.id.checkbox_all, "field 'checkBoxAll'");
    target.checkBoxAll = finder.castView(view, R.id.checkbox_all, "field 'checkBoxAll'");
    view = finder.findRequiredView(source, R.id.txt_totalmoney, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.txt_totalmoney, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.tv_surplusjifen_shopcar, "field 'tvSurplusJifen'");
    target.tvSurplusJifen = finder.castView(view, R.id.tv_surplusjifen_shopcar, "field 'tvSurplusJifen'");
    view = finder.findRequiredView(source, R.id.tv_account_shopcar, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.tv_account_shopcar, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.txt_total, "field 'tvTxtTotal'");
    target.tvTxtTotal = finder.castView(view, R.id.txt_total, "field 'tvTxtTotal'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every field is null, so the activity must not touch these views afterwards or
    // it will hit a NullPointerException.
    target.rvShopCar = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.btnTitle = null;
    target.checkBoxAll = null;
    target.totalMoney = null;
    target.tvSurplusJifen = null;
    target.tvAccount = null;
    target.tvTxtTotal = null;
  }
}
