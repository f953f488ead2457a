/*
 * Binds the fourteen views of an AffirmOrderAdapter.ContentViewHolder to their ids in the row
 * layout, and clears them again. bind runs when the holder's constructor calls ButterKnife.bind.
 * It finds each id inside source, casts the view to the field's type and stores it in the field.
 * unbind sets the same fields back to null.
 */
package com.galnovex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.view.MixtureTextView;

public class AffirmOrderAdapter$ContentViewHolder$$ViewBinder<T extends com.galnovex.adapter.AffirmOrderAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
    public AffirmOrderAdapter$ContentViewHolder$$ViewBinder() {
    }

    /**
     * Each lookup uses findRequiredView, so a layout that lacks any of these ids makes binding
     * fail at once instead of leaving a null field. The quoted field name only labels that
     * failure. The single local view is reused for every pair. castView then checks that the found
     * view fits the field's type; for example, tvGoodsName must be a MixtureTextView and not a
     * plain TextView.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.tv_realprice_storelist, "field 'tvRealPrice'");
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
    target.tvGoodsName = (MixtureTextView) finder.castView(view, R.id.tv_goodsname_storelist, "field 'tvGoodsName'");
    view = (View) finder.findRequiredView(source, R.id.iv_goodspic_storelist, "field 'ivGoodsPic'");
    target.ivGoodsPic = (ImageView) finder.castView(view, R.id.iv_goodspic_storelist, "field 'ivGoodsPic'");
    view = (View) finder.findRequiredView(source, R.id.tv_soldnum_storelist, "field 'tvSoldNum'");
    target.tvSoldNum = (TextView) finder.castView(view, R.id.tv_soldnum_storelist, "field 'tvSoldNum'");
    view = (View) finder.findRequiredView(source, R.id.iv_rmb_goodslist, "field 'ivRmb'");
    target.ivRmb = (ImageView) finder.castView(view, R.id.iv_rmb_goodslist, "field 'ivRmb'");
    view = (View) finder.findRequiredView(source, R.id.tv_pricepoint, "field 'tvPricePoint'");
    target.tvPricePoint = (TextView) finder.castView(view, R.id.tv_pricepoint, "field 'tvPricePoint'");
    view = (View) finder.findRequiredView(source, R.id.iv_oldRmb_goodslist, "field 'ivOldRmb'");
    target.ivOldRmb = (ImageView) finder.castView(view, R.id.iv_oldRmb_goodslist, "field 'ivOldRmb'");
    view = (View) finder.findRequiredView(source, R.id.iv_goodsdazhe, "field 'ivDazhe'");
    target.ivDazhe = (ImageView) finder.castView(view, R.id.iv_goodsdazhe, "field 'ivDazhe'");
    view = (View) finder.findRequiredView(source, R.id.tv_acttime_goodslist, "field 'tvActTime'");
    target.tvActTime = (TextView) finder.castView(view, R.id.tv_acttime_goodslist, "field 'tvActTime'");
    }

    /**
     * Nulls every field that bind sets, in the same order, so the holder no longer refers to the
     * row's views; a field added to bind needs a matching line here.
     */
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
    }
}
