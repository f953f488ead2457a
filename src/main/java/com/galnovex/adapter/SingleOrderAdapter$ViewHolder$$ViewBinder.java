/*
 * Binds the fifteen view fields of SingleOrderAdapter.ViewHolder to views in an inflated row and
 * later releases them. bind handles one field at a time: findRequiredView locates the view by
 * resource id, with a text naming the field for ButterKnife's error message when the view is
 * missing, and castView converts it to the field's declared type before assignment. unbind sets
 * the same fifteen fields to null. The holder's constructor reaches this class through
 * ButterKnife.bind, so every id listed here has to exist in the item_storedefault layout the
 * adapter inflates.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.view.MixtureTextView;

public class SingleOrderAdapter$ViewHolder$$ViewBinder<T extends SingleOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup; each found view is cast and stored before the
    // next lookup, so the order of the pairs has no effect.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_realprice_storelist, "field 'tvRealPrice'");
    target.tvRealPrice = (TextView) finder.castView(view, R.id.tv_realprice_storelist, "field 'tvRealPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_oldprice_storelist, "field 'tvOldPrice'");
    target.tvOldPrice = (TextView) finder.castView(view, R.id.tv_oldprice_storelist, "field 'tvOldPrice'");
    view = (View) finder.findRequiredView(source, R.id.iv_discountpic_storelist, "field 'ivDisCountPic'");
    target.ivDisCountPic = (ImageView) finder.castView(view, R.id.iv_discountpic_storelist, "field 'ivDisCountPic'");
    view = (View) finder.findRequiredView(source, R.id.tvdiscoounttext_storelist, "field 'tvDisCountText'");
    target.tvDisCountText = (TextView) finder.castView(view, R.id.tvdiscoounttext_storelist, "field 'tvDisCountText'");
    view = (View) finder.findRequiredView(source, R.id.iv_integralpic_storelist, "field 'ivIntegrelpic'");
    target.ivIntegrelpic = (ImageView) finder.castView(view, R.id.iv_integralpic_storelist, "field 'ivIntegrelpic'");
    view = (View) finder.findRequiredView(source, R.id.tv_integraltext_storelist, "field 'tvIntegraltext'");
    target.tvIntegraltext = (TextView) finder.castView(view, R.id.tv_integraltext_storelist, "field 'tvIntegraltext'");
    view = (View) finder.findRequiredView(source, R.id.tv_goodsname_storelist, "field 'tvGoodsName'");
    // tvGoodsName is cast to MixtureTextView, matching its declared type in the holder; a plain
    // TextView at this id would fail the cast.
    target.tvGoodsName = (MixtureTextView) finder.castView(view, R.id.tv_goodsname_storelist, "field 'tvGoodsName'");
    view = (View) finder.findRequiredView(source, R.id.iv_goodspic_storelist, "field 'ivGoodsPic'");
    target.ivGoodsPic = (ImageView) finder.castView(view, R.id.iv_goodspic_storelist, "field 'ivGoodsPic'");
    view = (View) finder.findRequiredView(source, R.id.tv_soldnum_storelist, "field 'tvSoldNum'");
    target.tvSoldNum = (TextView) finder.castView(view, R.id.tv_soldnum_storelist, "field 'tvSoldNum'");
    // ivRmb and ivOldRmb use ids with a goodslist suffix unlike most others here; they are still
    // looked up in the same row and are required like the rest.
    view = (View) finder.findRequiredView(source, R.id.iv_rmb_goodslist, "field 'ivRmb'");
    target.ivRmb = (ImageView) finder.castView(view, R.id.iv_rmb_goodslist, "field 'ivRmb'");
    view = (View) finder.findRequiredView(source, R.id.tv_pricepoint, "field 'tvPricePoint'");
    target.tvPricePoint = (TextView) finder.castView(view, R.id.tv_pricepoint, "field 'tvPricePoint'");
    view = (View) finder.findRequiredView(source, R.id.iv_oldRmb_goodslist, "field 'ivOldRmb'");
    target.ivOldRmb = (ImageView) finder.castView(view, R.id.iv_oldRmb_goodslist, "field 'ivOldRmb'");
    // ivDazhe and tvActTime are shown by the adapter only for discounted statuses, yet they are
    // still required views here.
    view = (View) finder.findRequiredView(source, R.id.iv_goodsdazhe, "field 'ivDazhe'");
    target.ivDazhe = (ImageView) finder.castView(view, R.id.iv_goodsdazhe, "field 'ivDazhe'");
    view = (View) finder.findRequiredView(source, R.id.tv_acttime_goodslist, "field 'tvActTime'");
    target.tvActTime = (TextView) finder.castView(view, R.id.tv_acttime_goodslist, "field 'tvActTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_dikou_goodslist, "field 'tvDikou'");
    target.tvDikou = (TextView) finder.castView(view, R.id.tv_dikou_goodslist, "field 'tvDikou'");
  }

  @Override
  public void unbind(T target) {
    target.tvRealPrice = null;
    target.tvOldPrice = null;
    target.ivDisCountPic = null;
    target.tvDisCountText = null;
    target.ivIntegrelpic = null;
    target.tvIntegraltext = null;
    target.tvGoodsName = null;
    target.ivGoodsPic = null;
    target.tvSoldNum = null;
    target.ivRmb = null;
    target.tvPricePoint = null;
    target.ivOldRmb = null;
    target.ivDazhe = null;
    target.tvActTime = null;
    target.tvDikou = null;
  }
}
