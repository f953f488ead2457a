/*
 * Connects GoodsDetailActivity's view fields to the inflated layout and disconnects them again.
 * bind works through twenty-nine fields, one at a time: it looks up the view by resource id in
 * source through the finder, casts it to the field's declared type and stores it on the target.
 * unbind sets the same fields back to null. The activity reads these fields in its setup code and
 * its network callbacks, so they hold views only between bind and unbind.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.youth.banner.Banner;
import com.galnovex.R;

/**
 * The binder is generic in T, so it serves GoodsDetailActivity and any subclass of it. The fields
 * it writes are package-private in the activity, so the binder has to be in the same package.
 */
public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Every view in this list must exist in source. When an id is absent, findRequiredView fails
    // with the quoted description, such as field 'banner'. A layout change that drops any of these
    // ids therefore breaks binding for the whole screen; it does not just leave one field null.
    // The view variable is reused for every lookup, and each pair of lines finds one view and then
    // casts it.
    View view;
    view = finder.findRequiredView(source, R.id.banner_goodsdetail, "field 'banner'");
    // castView takes its target type from the field being assigned. Here the view with id
    // banner_goodsdetail must be a Banner, and a type mismatch in the layout fails at this cast.
    target.banner = finder.castView(view, R.id.banner_goodsdetail, "field 'banner'");
    view = finder.findRequiredView(source, R.id.fragment3_webview, "field 'webView'");
    // This id is bound to a TextView field. The activity renders the product's HTML content into
    // it as Spanned text.
    target.webView = finder.castView(view, R.id.fragment3_webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.rv_fragment3_recycle, "field 'gridview'");
    // gridview is a RecyclerView, and the activity later gives it a two-column GridLayoutManager.
    target.gridview = finder.castView(view, R.id.rv_fragment3_recycle, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.xv_refresh, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.xv_refresh, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.ll_shopcar_goodsdetail, "field 'llShopCar'");
    target.llShopCar = finder.castView(view, R.id.ll_shopcar_goodsdetail, "field 'llShopCar'");
    view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect'");
    target.llCollect = finder.castView(view, R.id.ll_collect, "field 'llCollect'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    view = finder.findRequiredView(source, R.id.tv_addShopCar, "field 'tvAddShopCar'");
    target.tvAddShopCar = finder.castView(view, R.id.tv_addShopCar, "field 'tvAddShopCar'");
    view = finder.findRequiredView(source, R.id.tv_nowbuy, "field 'tvNowBuy'");
    target.tvNowBuy = finder.castView(view, R.id.tv_nowbuy, "field 'tvNowBuy'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'ivReturn'");
    // The return control is the element with id rl_return, and it is cast to RelativeLayout. The
    // layout element must therefore be a RelativeLayout or a subclass of it.
    target.ivReturn = finder.castView(view, R.id.rl_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.tv_goodsname_detail, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goodsname_detail, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.iv_goodsdazhe_detail, "field 'ivGoodsDazhe'");
    target.ivGoodsDazhe = finder.castView(view, R.id.iv_goodsdazhe_detail, "field 'ivGoodsDazhe'");
    view = finder.findRequiredView(source, R.id.tv_goodsdesc_detail, "field 'tvGoodsDesc'");
    target.tvGoodsDesc = finder.castView(view, R.id.tv_goodsdesc_detail, "field 'tvGoodsDesc'");
    view = finder.findRequiredView(source, R.id.iv_rmb_goodsdetail, "field 'ivRmb'");
    target.ivRmb = finder.castView(view, R.id.iv_rmb_goodsdetail, "field 'ivRmb'");
    view = finder.findRequiredView(source, R.id.tv_realprice_goodsdetail, "field 'tvRealPrice'");
    target.tvRealPrice = finder.castView(view, R.id.tv_realprice_goodsdetail, "field 'tvRealPrice'");
    view = finder.findRequiredView(source, R.id.tv_jifen_goodsdetail, "field 'tvJifen'");
    target.tvJifen = finder.castView(view, R.id.tv_jifen_goodsdetail, "field 'tvJifen'");
    view = finder.findRequiredView(source, R.id.tv_dikou_goodsdetail, "field 'tvDikou'");
    target.tvDikou = finder.castView(view, R.id.tv_dikou_goodsdetail, "field 'tvDikou'");
    view = finder.findRequiredView(source, R.id.tv_oldprice_goodsdetail, "field 'tvOldPrice'");
    target.tvOldPrice = finder.castView(view, R.id.tv_oldprice_goodsdetail, "field 'tvOldPrice'");
    view = finder.findRequiredView(source, R.id.ll_oldprice_goodsdetail, "field 'llOldPrice'");
    target.llOldPrice = finder.castView(view, R.id.ll_oldprice_goodsdetail, "field 'llOldPrice'");
    view = finder.findRequiredView(source, R.id.tv_oldpricetext_goodsdetail, "field 'tvOldpriceText'");
    target.tvOldpriceText = finder.castView(view, R.id.tv_oldpricetext_goodsdetail, "field 'tvOldpriceText'");
    view = finder.findRequiredView(source, R.id.ll_dazhetime_goodsdetail, "field 'llDazhetime'");
    target.llDazhetime = finder.castView(view, R.id.ll_dazhetime_goodsdetail, "field 'llDazhetime'");
    view = finder.findRequiredView(source, R.id.tv_dazhelv_goodsdetail, "field 'tvDazhelv'");
    target.tvDazhelv = finder.castView(view, R.id.tv_dazhelv_goodsdetail, "field 'tvDazhelv'");
    view = finder.findRequiredView(source, R.id.tv_dazhedate_goodsdetail, "field 'tvDazheDate'");
    target.tvDazheDate = finder.castView(view, R.id.tv_dazhedate_goodsdetail, "field 'tvDazheDate'");
    view = finder.findRequiredView(source, R.id.tv_sales_goodsdetail, "field 'tvSales'");
    target.tvSales = finder.castView(view, R.id.tv_sales_goodsdetail, "field 'tvSales'");
    view = finder.findRequiredView(source, R.id.tv_youfei_goodsdetail, "field 'tvYouFei'");
    target.tvYouFei = finder.castView(view, R.id.tv_youfei_goodsdetail, "field 'tvYouFei'");
    view = finder.findRequiredView(source, R.id.tv_sendjifen_goodsdetail, "field 'tvSendjifen'");
    target.tvSendjifen = finder.castView(view, R.id.tv_sendjifen_goodsdetail, "field 'tvSendjifen'");
    view = finder.findRequiredView(source, R.id.tv_goodsgood_goodsdetail, "field 'tvGoodsGood'");
    target.tvGoodsGood = finder.castView(view, R.id.tv_goodsgood_goodsdetail, "field 'tvGoodsGood'");
  }

  @Override
  public void unbind(T target) {
    target.banner = null;
    target.webView = null;
    target.gridview = null;
    target.xRefreshView = null;
    target.llShopCar = null;
    target.llCollect = null;
    target.tvCollect = null;
    target.tvAddShopCar = null;
    target.tvNowBuy = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvGoodsName = null;
    target.ivGoodsDazhe = null;
    target.tvGoodsDesc = null;
    target.ivRmb = null;
    target.tvRealPrice = null;
    target.tvJifen = null;
    target.tvDikou = null;
    target.tvOldPrice = null;
    target.llOldPrice = null;
    target.tvOldpriceText = null;
    target.llDazhetime = null;
    target.tvDazhelv = null;
    target.tvDazheDate = null;
    target.tvSales = null;
    target.tvYouFei = null;
    target.tvSendjifen = null;
    target.tvGoodsGood = null;
  }
}
