/*
 * Binds the MineNewFragment's views: bind looks up fifteen views in the source by resource id and
 * stores each, cast to its field's type, in the matching field of the target, and unbind sets
 * those same fifteen fields back to null. The fragment's code reads these fields directly, so they
 * hold views only between a bind call and the next unbind.
 */
package com.galnovex.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.galnovex.R;
import com.galnovex.view.RoundImageView;

/**
 * The type parameter is bounded by MineNewFragment so bind and unbind can write its
 * package-private view fields directly, which works only because both classes sit in the same
 * package.
 */
public class MineNewFragment$$ViewBinder<T extends com.galnovex.fragment.MineNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each id is resolved and then immediately cast into its
    // field before the next id is looked up.
    View view;
    // The quoted text names the field the view is meant for; ButterKnife's findRequiredView puts
    // it in the exception it throws when the id is not found. As a result, a layout missing any
    // one of these ids fails here, during binding.
    view = finder.findRequiredView(source, R.id.rl_header_mine, "field 'rlHeader'");
    // castView takes its target type from the field being assigned, so a view whose class does not
    // match the declared field type fails at this point.
    target.rlHeader = finder.castView(view, R.id.rl_header_mine, "field 'rlHeader'");
    view = finder.findRequiredView(source, R.id.iv_titlepic_mine, "field 'ivTitlepic'");
    target.ivTitlepic = finder.castView(view, R.id.iv_titlepic_mine, "field 'ivTitlepic'");
    view = finder.findRequiredView(source, R.id.tv_name_mine, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name_mine, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address_mine, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address_mine, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_my_yxq, "field 'll_my_yxq'");
    target.ll_my_yxq = finder.castView(view, R.id.ll_my_yxq, "field 'll_my_yxq'");
    view = finder.findRequiredView(source, R.id.ll_my_favorite, "field 'llFavorite'");
    target.llFavorite = finder.castView(view, R.id.ll_my_favorite, "field 'llFavorite'");
    view = finder.findRequiredView(source, R.id.zs_btn, "field 'zs_btn'");
    target.zs_btn = finder.castView(view, R.id.zs_btn, "field 'zs_btn'");
    view = finder.findRequiredView(source, R.id.xv_mine, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_mine, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.order_fk_ll, "field 'order_fk_ll'");
    target.order_fk_ll = finder.castView(view, R.id.order_fk_ll, "field 'order_fk_ll'");
    view = finder.findRequiredView(source, R.id.order_dcx_ll, "field 'order_dcx_ll'");
    target.order_dcx_ll = finder.castView(view, R.id.order_dcx_ll, "field 'order_dcx_ll'");
    view = finder.findRequiredView(source, R.id.order_wc_ll, "field 'order_wc_ll'");
    target.order_wc_ll = finder.castView(view, R.id.order_wc_ll, "field 'order_wc_ll'");
    view = finder.findRequiredView(source, R.id.ll_my_config, "field 'll_my_config'");
    target.ll_my_config = finder.castView(view, R.id.ll_my_config, "field 'll_my_config'");
    view = finder.findRequiredView(source, R.id.fwxy, "field 'fwxy'");
    target.fwxy = finder.castView(view, R.id.fwxy, "field 'fwxy'");
    view = finder.findRequiredView(source, R.id.yszc, "field 'yszc'");
    target.yszc = finder.castView(view, R.id.yszc, "field 'yszc'");
    view = finder.findRequiredView(source, R.id.ll_kf_dh, "field 'll_kf_dh'");
    target.ll_kf_dh = finder.castView(view, R.id.ll_kf_dh, "field 'll_kf_dh'");
  }

  /**
   * Clears all fifteen fields that bind set. After this, any fragment code that still touches one
   * of them will see null.
   */
  @Override
  public void unbind(T target) {
    target.rlHeader = null;
    target.ivTitlepic = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ll_my_yxq = null;
    target.llFavorite = null;
    target.zs_btn = null;
    target.xRefreshView = null;
    target.order_fk_ll = null;
    target.order_dcx_ll = null;
    target.order_wc_ll = null;
    target.ll_my_config = null;
    target.fwxy = null;
    target.yszc = null;
    target.ll_kf_dh = null;
  }
}
