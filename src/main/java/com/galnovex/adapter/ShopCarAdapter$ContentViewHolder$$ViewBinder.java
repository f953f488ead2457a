/*
 * Implements ButterKnife's view binder for ShopCarAdapter's content rows. bind looks up each child
 * view of the inflated row by resource id and stores it in the holder, cast to the field's type,
 * and unbind sets the same fields back to null. ContentViewHolder's constructor starts bind
 * through ButterKnife.bind, so the row layout must contain every id listed here.
 */
package com.galnovex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

/**
 * ButterKnife finds this class from the holder's class name plus the $$ViewBinder suffix, so
 * renaming or moving ContentViewHolder needs a matching binder.
 */
public class ShopCarAdapter$ContentViewHolder$$ViewBinder<T extends ShopCarAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view passed to ButterKnife.bind. One local view is reused for each lookup,
   * and each field is assigned right after its lookup, so a failure partway through leaves the
   * later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // is not of the field's type; the quoted field name goes into that error message.
    view = finder.findRequiredView(source, R.id.iv_goodspic_shopcar, "field 'goodsPic'");
    target.goodsPic = finder.castView(view, R.id.iv_goodspic_shopcar, "field 'goodsPic'");
    view = finder.findRequiredView(source, R.id.tv_goodstitle_shopcar, "field 'tvGoodsTitle'");
    target.tvGoodsTitle = finder.castView(view, R.id.tv_goodstitle_shopcar, "field 'tvGoodsTitle'");
    view = finder.findRequiredView(source, R.id.cb_shopcar_item, "field 'cbShopCar'");
    target.cbShopCar = finder.castView(view, R.id.cb_shopcar_item, "field 'cbShopCar'");
    view = finder.findRequiredView(source, R.id.amountGoodsNum, "field 'amountView'");
    target.amountView = finder.castView(view, R.id.amountGoodsNum, "field 'amountView'");
    view = finder.findRequiredView(source, R.id.tv_amountGoodsNum, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amountGoodsNum, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_unitprice_shopcar, "field 'tvUnitPrice'");
    target.tvUnitPrice = finder.castView(view, R.id.tv_unitprice_shopcar, "field 'tvUnitPrice'");
    view = finder.findRequiredView(source, R.id.iv_goodsdazhe_shopcar, "field 'ivGoodsDazhe'");
    target.ivGoodsDazhe = finder.castView(view, R.id.iv_goodsdazhe_shopcar, "field 'ivGoodsDazhe'");
    view = finder.findRequiredView(source, R.id.iv_rmb_shopcar, "field 'ivRmb'");
    target.ivRmb = finder.castView(view, R.id.iv_rmb_shopcar, "field 'ivRmb'");
    view = finder.findRequiredView(source, R.id.tv_unit1_shopcar, "field 'tvUnit1'");
    target.tvUnit1 = finder.castView(view, R.id.tv_unit1_shopcar, "field 'tvUnit1'");
    view = finder.findRequiredView(source, R.id.tv_unit2_shopcar, "field 'tvUnit2'");
    target.tvUnit2 = finder.castView(view, R.id.tv_unit2_shopcar, "field 'tvUnit2'");
    view = finder.findRequiredView(source, R.id.iv_oldRmb_shopcar, "field 'ivOldRmb'");
    target.ivOldRmb = finder.castView(view, R.id.iv_oldRmb_shopcar, "field 'ivOldRmb'");
    view = finder.findRequiredView(source, R.id.tv_oldprice_shopcar, "field 'tvOldprice'");
    target.tvOldprice = finder.castView(view, R.id.tv_oldprice_shopcar, "field 'tvOldprice'");
    view = finder.findRequiredView(source, R.id.tv_dikou_shopcar, "field 'tvDikou'");
    target.tvDikou = finder.castView(view, R.id.tv_dikou_shopcar, "field 'tvDikou'");
    view = finder.findRequiredView(source, R.id.tv_jifendixian_shopcar, "field 'tvJiFenDiXian'");
    target.tvJiFenDiXian = finder.castView(view, R.id.tv_jifendixian_shopcar, "field 'tvJiFenDiXian'");
    view = finder.findRequiredView(source, R.id.tv_sendjifen_shopcar, "field 'tvSendJiFen'");
    target.tvSendJiFen = finder.castView(view, R.id.tv_sendjifen_shopcar, "field 'tvSendJiFen'");
    view = finder.findRequiredView(source, R.id.tv_surplustime_shopcar, "field 'tvSurPlusTime'");
    target.tvSurPlusTime = finder.castView(view, R.id.tv_surplustime_shopcar, "field 'tvSurPlusTime'");
  }

  /**
   * Clears all sixteen fields so the holder drops its references to the row's views; bind has to
   * run again before those views are used.
   */
  @Override public void unbind(T target) {
    target.goodsPic = null;
    target.tvGoodsTitle = null;
    target.cbShopCar = null;
    target.amountView = null;
    target.tvAmount = null;
    target.tvUnitPrice = null;
    target.ivGoodsDazhe = null;
    target.ivRmb = null;
    target.tvUnit1 = null;
    target.tvUnit2 = null;
    target.ivOldRmb = null;
    target.tvOldprice = null;
    target.tvDikou = null;
    target.tvJiFenDiXian = null;
    target.tvSendJiFen = null;
    target.tvSurPlusTime = null;
  }
}
