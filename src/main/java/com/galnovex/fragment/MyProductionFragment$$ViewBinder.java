package com.galnovex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class MyProductionFragment$$ViewBinder<T extends com.galnovex.fragment.MyProductionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted field description if its ID is absent, and
    // castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_p_name, "field 'tvPName'");
    target.tvPName = finder.castView(view, R.id.tv_p_name, "field 'tvPName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_my_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_my_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_shenqing, "field 'tvShenqing'");
    target.tvShenqing = finder.castView(view, R.id.tv_shenqing, "field 'tvShenqing'");
    view = finder.findRequiredView(source, R.id.iv_my_shenqing, "field 'ivShenQing'");
    target.ivShenQing = finder.castView(view, R.id.iv_my_shenqing, "field 'ivShenQing'");
    view = finder.findRequiredView(source, R.id.tv_my_dream, "field 'tvDream'");
    target.tvDream = finder.castView(view, R.id.tv_my_dream, "field 'tvDream'");
    view = finder.findRequiredView(source, R.id.lv_product_image, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.lv_product_image, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.tvPName = null;
    target.tvNumber = null;
    target.tvAddress = null;
    target.tvShenqing = null;
    target.ivShenQing = null;
    target.tvDream = null;
    target.recyclerView = null;
  }
}
