/*
 * Connects the fourteen views of a NowBuyOrderAdapter order row to its ContentViewHolder's fields,
 * and releases them again. bind looks each id up under source and casts it to the declared type of
 * the field it fills. unbind nulls those same fields. The two methods must name the same fields,
 * or a released holder keeps a view reference.
 */
package com.galnovex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class NowBuyOrderAdapter$ContentViewHolder$$ViewBinder<T extends NowBuyOrderAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair runs a lookup, then a cast, and the description string names the field in any
    // error. A missing id fails at findRequiredView, while a view of the wrong type fails at
    // castView.
    View view;
    view = finder.findRequiredView(source, R.id.tv_realprice_storelist, "field 'tvRealPrice'");
    target.tvRealPrice = finder.castView(view, R.id.tv_realprice_storelist, "field 'tvRealPrice'");
    view = finder.findRequiredView(source, R.id.tv_oldprice_storelist, "field 'tvOldPrice'");
    target.tvOldPrice = finder.castView(view, R.id.tv_oldprice_storelist, "field 'tvOldPrice'");
    view = finder.findRequiredView(source, R.id.iv_discountpic_storelist, "field 'ivDisCountPic'");
    target.ivDisCountPic = finder.castView(view, R.id.iv_discountpic_storelist, "field 'ivDisCountPic'");
    // The id is spelled tvdiscoounttext_storelist, and it has to match the layout's id exactly or
    // the lookup fails.
    view = finder.findRequiredView(source, R.id.tvdiscoounttext_storelist, "field 'tvDisCountText'");
    target.tvDisCountText = finder.castView(view, R.id.tvdiscoounttext_storelist, "field 'tvDisCountText'");
    view = finder.findRequiredView(source, R.id.iv_integralpic_storelist, "field 'ivIntegrelpic'");
    target.ivIntegrelpic = finder.castView(view, R.id.iv_integralpic_storelist, "field 'ivIntegrelpic'");
    view = finder.findRequiredView(source, R.id.tv_integraltext_storelist, "field 'tvIntegraltext'");
    target.tvIntegraltext = finder.castView(view, R.id.tv_integraltext_storelist, "field 'tvIntegraltext'");
    view = finder.findRequiredView(source, R.id.tv_goodsname_storelist, "field 'tvGoodsName'");
    // The cast target here is MixtureTextView, the type of tvGoodsName, so the layout view must be
    // that class or a subclass.
    target.tvGoodsName = finder.castView(view, R.id.tv_goodsname_storelist, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.iv_goodspic_storelist, "field 'ivGoodsPic'");
    target.ivGoodsPic = finder.castView(view, R.id.iv_goodspic_storelist, "field 'ivGoodsPic'");
    view = finder.findRequiredView(source, R.id.tv_soldnum_storelist, "field 'tvSoldNum'");
    target.tvSoldNum = finder.castView(view, R.id.tv_soldnum_storelist, "field 'tvSoldNum'");
    view = finder.findRequiredView(source, R.id.iv_rmb_goodslist, "field 'ivRmb'");
    target.ivRmb = finder.castView(view, R.id.iv_rmb_goodslist, "field 'ivRmb'");
    view = finder.findRequiredView(source, R.id.tv_pricepoint, "field 'tvPricePoint'");
    target.tvPricePoint = finder.castView(view, R.id.tv_pricepoint, "field 'tvPricePoint'");
    view = finder.findRequiredView(source, R.id.iv_oldRmb_goodslist, "field 'ivOldRmb'");
    target.ivOldRmb = finder.castView(view, R.id.iv_oldRmb_goodslist, "field 'ivOldRmb'");
    view = finder.findRequiredView(source, R.id.iv_goodsdazhe, "field 'ivDazhe'");
    target.ivDazhe = finder.castView(view, R.id.iv_goodsdazhe, "field 'ivDazhe'");
    view = finder.findRequiredView(source, R.id.tv_acttime_goodslist, "field 'tvActTime'");
    target.tvActTime = finder.castView(view, R.id.tv_acttime_goodslist, "field 'tvActTime'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets the views be collected once the holder is unbound. A field
    // added to bind needs a matching line here.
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
  }
}
