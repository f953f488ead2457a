/*
 * Binds each view field of a StorefirstAdapter.ContentViewHolder to the child view with the
 * matching id in its row layout, and clears those fields again. ButterKnife.bind in the holder's
 * constructor finds this class by its name and calls bind once for each new holder. bind looks up
 * and casts all fifteen fields. unbind nulls the same fifteen, so the holder stops pointing at the
 * views.
 */
package com.galnovex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galnovex.R;

public class StorefirstAdapter$ContentViewHolder$$ViewBinder<T extends StorefirstAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup. Every field is filled in two steps: find the view
    // by id, then cast it to the field's declared type.
    View view;
    // Every lookup is required. findRequiredView throws, quoting the field text, if the id is
    // missing from source. castView throws if the found view is not of the field's type. So a
    // layout edit that drops or retypes one of these ids breaks holder creation rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_realprice_storelist, "field 'tvRealPrice'");
    target.tvRealPrice = finder.castView(view, R.id.tv_realprice_storelist, "field 'tvRealPrice'");
    view = finder.findRequiredView(source, R.id.tv_oldprice_storelist, "field 'tvOldPrice'");
    target.tvOldPrice = finder.castView(view, R.id.tv_oldprice_storelist, "field 'tvOldPrice'");
    view = finder.findRequiredView(source, R.id.iv_discountpic_storelist, "field 'ivDisCountPic'");
    target.ivDisCountPic = finder.castView(view, R.id.iv_discountpic_storelist, "field 'ivDisCountPic'");
    view = finder.findRequiredView(source, R.id.tvdiscoounttext_storelist, "field 'tvDisCountText'");
    target.tvDisCountText = finder.castView(view, R.id.tvdiscoounttext_storelist, "field 'tvDisCountText'");
    view = finder.findRequiredView(source, R.id.iv_integralpic_storelist, "field 'ivIntegrelpic'");
    target.ivIntegrelpic = finder.castView(view, R.id.iv_integralpic_storelist, "field 'ivIntegrelpic'");
    view = finder.findRequiredView(source, R.id.tv_integraltext_storelist, "field 'tvIntegraltext'");
    target.tvIntegraltext = finder.castView(view, R.id.tv_integraltext_storelist, "field 'tvIntegraltext'");
    view = finder.findRequiredView(source, R.id.tv_goodsname_storelist, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goodsname_storelist, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.iv_goodspic_storelist, "field 'ivGoodsPic'");
    target.ivGoodsPic = finder.castView(view, R.id.iv_goodspic_storelist, "field 'ivGoodsPic'");
    view = finder.findRequiredView(source, R.id.tv_soldnum_storelist, "field 'tvSoldNum'");
    target.tvSoldNum = finder.castView(view, R.id.tv_soldnum_storelist, "field 'tvSoldNum'");
    // ivRmb, ivOldRmb, tvActTime and tvDikou use ids ending in _goodslist, and two ids carry no
    // suffix. All of them must still exist in item_storedefault, the layout ContentViewHolder is
    // inflated from.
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
    view = finder.findRequiredView(source, R.id.tv_dikou_goodslist, "field 'tvDikou'");
    target.tvDikou = finder.castView(view, R.id.tv_dikou_goodslist, "field 'tvDikou'");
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
