/*
 * Binds the store header holder's banner, its four button layouts and its divider to the views in
 * adapter_storeheader. The holder's constructor triggers this binding, and unbind nulls the same
 * six fields. All lookups are required, so a missing id fails when the header is created.
 */
package com.galnovex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class StorefirstAdapter$HeaderViewHolder$$ViewBinder<T extends StorefirstAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.storebanner, "field 'banner'");
    target.banner = finder.castView(view, R.id.storebanner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.ll_classify_storelist, "field 'llClassify'");
    target.llClassify = finder.castView(view, R.id.ll_classify_storelist, "field 'llClassify'");
    view = finder.findRequiredView(source, R.id.ll_sales_storelist, "field 'llSales'");
    target.llSales = finder.castView(view, R.id.ll_sales_storelist, "field 'llSales'");
    view = finder.findRequiredView(source, R.id.ll_pricesorts_storelist, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.ll_pricesorts_storelist, "field 'llPrice'");
    view = finder.findRequiredView(source, R.id.ll_defaulsort_storelist, "field 'llDefaul'");
    target.llDefaul = finder.castView(view, R.id.ll_defaulsort_storelist, "field 'llDefaul'");
    // divLine gets no castView and is stored as a plain View, so its layout element may be any
    // View type. The adapter uses it only as the anchor the category popup drops down from.
    view = finder.findRequiredView(source, R.id.main_div_line, "field 'divLine'");
    target.divLine = view;
  }

  @Override
  public void unbind(T target) {
    target.banner = null;
    target.llClassify = null;
    target.llSales = null;
    target.llPrice = null;
    target.llDefaul = null;
    target.divLine = null;
  }
}
