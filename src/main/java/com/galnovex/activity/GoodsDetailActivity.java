/*
 * Shows one product's detail screen and lets the user favourite the product, add it to the cart or
 * start a purchase. initView sets up the views and listeners. initData then starts two signed
 * Retrofit requests: one for the product detail and one for a page of recommended products, which
 * are appended to the grid each time the user pulls up to load more. The detail response is kept
 * in body, and the strings derived from it (price, old price, points, stock, status, discount) are
 * shared with showDialog. showDialog builds the buy sheet and forwards the data to the order
 * screen. The HTML description is parsed off the main thread and handed back through handler.
 */
package com.galnovex.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.RecomdGoodsAdapter;
import com.galnovex.bean.AddWorkBean;
import com.galnovex.bean.GoodsDetailBean;
import com.galnovex.bean.RecomdGoodsBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.GlidaImageLoader;
import com.galnovex.view.AmountView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsDetailActivity extends ActivityExe {
    Banner banner;
    TextView webView;
    RecyclerView gridview;
    XRefreshView xRefreshView;
    LinearLayout llShopCar;
    LinearLayout llCollect;
    TextView tvCollect;
    TextView tvAddShopCar;
    TextView tvNowBuy;

    RelativeLayout ivReturn;
    TextView tvTitle;
    ImageView ivMore;
    TextView tvGoodsName;
    ImageView ivGoodsDazhe;
    TextView tvGoodsDesc;
    ImageView ivRmb;
    TextView tvRealPrice;
    TextView tvJifen;
    TextView tvDikou;
    TextView tvOldPrice;
    LinearLayout llOldPrice;
    TextView tvOldpriceText;
    LinearLayout llDazhetime;
    TextView tvDazhelv;
    TextView tvDazheDate;
    TextView tvSales;
    TextView tvYouFei;
    TextView tvSendjifen;
    TextView tvGoodsGood;
    /**
     * Holds the latest detail response. It stays null until getData succeeds, and the buy sheet's
     * confirm button reads it later.
     */
    private GoodsDetailBean body;
    /**
     * goodsPrice through zhekou are filled from body in switchOfGoodsDetailResult. While num and
     * status are still null, showDialog knows that no detail has loaded yet.
     */
    private String goodsPrice;
    private String oldPrice;
    private String num;
    private String jifen;
    private String status;
    /**
     * zhekou is computed only for product status 3 and 6; for every other status it stays null.
     */
    private String zhekou;
    /**
     * This is the fallback product id, used when the launching intent carries no goods_id extra.
     */
    private String goods_id = "2";
    /**
     * Mirrors the server's favourite flag. It decides whether a tap on llCollect calls collect or
     * cancelCollect.
     */
    private boolean isCollect;
    private String user_id;
    private ArrayList<RecomdGoodsBean.DataBean> datalist = new ArrayList<>();
    private RecomdGoodsAdapter adapter;
    /**
     * Screen width in pixels. It is used as both the width and the height of each image embedded
     * in the HTML description.
     */
    private int width;
    private String image;
    private String os;
    private String index;
    /**
     * Page value sent with the recommendation request. It starts at 1 and grows by one after each
     * successful load, so each load-more call sends the next value.
     */
    private int limit = 1;
    private String token;
    /**
     * Quantity chosen in the buy sheet. It starts at 1, the AmountView listener updates it, and it
     * is passed to the order screen.
     */
    private int numOfbuy = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_goodsdetail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("");
        ivMore.setVisibility(View.VISIBLE);

        // A null extra keeps the default goods_id. image is used only to show in the buy sheet and
        // to pass on to the order screen.
        String goods_id = getIntent().getStringExtra("goods_id");
        if (goods_id != null) {
            this.goods_id = goods_id;
        }
        image = getIntent().getStringExtra("image");
        user_id = CacheUtil.getString(act, "user_id", "");
        webView.setMovementMethod(ScrollingMovementMethod.getInstance());
        webView.setMovementMethod(LinkMovementMethod.getInstance());

        WindowManager wm = (WindowManager) this.getSystemService(this.WINDOW_SERVICE);

        width = wm.getDefaultDisplay().getWidth();
        banner.setImageLoader(new GlidaImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.setIndicatorGravity(6);
        // Only pull-up loading is enabled. onLoadMore fetches another recommendation page, and
        // getRecomdData calls stopLoadMore in both of its callbacks to end the loading state.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                getRecomdData();
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }

            @Override
            public void onRefresh() {
            }
        });
        // The grid has two columns, and the adapter is later given the accumulated datalist.
        gridview.setLayoutManager(new GridLayoutManager(act, 2));
        adapter = new RecomdGoodsAdapter(act);
        gridview.setAdapter(adapter);
        llShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(act, ShopCarActivity.class);
                startActivity(intent);
            }
        });
        llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isCollect only flips after the server replies with status 0. The label and the
                // flag therefore follow the last state the server confirmed.
                if (isCollect) {
                    cancelCollect();
                } else {
                    collect();
                }
            }
        });
        tvAddShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addShopCar();
            }
        });
        tvNowBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet opens only after the detail has loaded; showDialog returns early
                // before that.
                showDialog();
            }
        });
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests run at the same time. Their callbacks update separate parts of the screen,
        // so the order in which they complete does not matter.
        getData();
        getRecomdData();
    }

    /**
     * token is the md5 of os, index and limit concatenated in that order, followed by the fixed
     * suffix. For the first call that is the md5 of "1goods_recom1" plus the suffix. Changing any
     * parameter or its position means the signed string must change with it.
     */
    private void getRecomdData() {
        //进行网络请求
        os = "1";
        index = "goods_recom";
        token = UiUtils.md5(os + index + limit + "YOUR_SIGN_SALT");
        Call<RecomdGoodsBean> call = MyApp.getNetApi().getRecomdGoods(os, index, limit, token);

        call.enqueue(new Callback<RecomdGoodsBean>() {
            @Override
            public void onResponse(Call<RecomdGoodsBean> call, Response<RecomdGoodsBean> response) {
                // stopLoadMore is called on both success and failure, so the footer leaves its
                // loading state either way. A non-2xx response adds no items.
                xRefreshView.stopLoadMore();
                if (response.isSuccessful()) {
                    switchOfRecomdResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<RecomdGoodsBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
            }
        });

    }

    /**
     * Only status 0 is handled. limit advances, the new items are appended to datalist, and the
     * adapter receives the whole list again. Any other status leaves the list and the page value
     * unchanged, so the next load-more sends the same value. The code assumes that body and its
     * data list are non-null.
     */
    private void switchOfRecomdResult(RecomdGoodsBean body) {
        String result = String.valueOf(body.getStatus());
        switch (result) {
            case "0":
                limit++;
                List<RecomdGoodsBean.DataBean> data = body.getData();
                datalist.addAll(data);
                adapter.setFirstData(datalist);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The local os, index, user_id and token shadow the fields with the same names. The token
     * signs os, index, goods_id, user_id and auth_id in that order, then the suffix. When user_id
     * or auth_id is not cached, the empty default from CacheUtil is sent.
     */
    private void getData() {
        //进行网络请求
        String os = "1";
        String index = "goods_detil";

        String user_id = CacheUtil.getString(act, "user_id", "");
        String auth_id = CacheUtil.getString(act, "auth_id", "");


        String token = UiUtils.md5(os + index + goods_id + user_id + auth_id + "YOUR_SIGN_SALT");


        Call<GoodsDetailBean> call =
                MyApp.getNetApi().getGoodsDetail(os, index, goods_id, user_id, auth_id, token);
        call.enqueue(new Callback<GoodsDetailBean>() {
            @Override
            public void onResponse(Call<GoodsDetailBean> call, Response<GoodsDetailBean> response) {
                if (response.isSuccessful()) {
                    // body must be assigned before switchOfGoodsDetailResult reads it. A failure
                    // or a non-2xx response leaves the screen unfilled and num and status null,
                    // which keeps the buy sheet from opening.
                    body = response.body();
                    switchOfGoodsDetailResult();
                }
            }

            @Override
            public void onFailure(Call<GoodsDetailBean> call, Throwable t) {

            }
        });
    }

    /**
     * Only status 0 fills the screen. This path records the favourite state, starts the HTML
     * rendering thread, loads the banner, caches prices and points in fields for showDialog, and
     * sets the shared labels. It then adjusts visibility and text by product status: 0 is a cash
     * price with a points reward, 5 is a points price with stock and freight, 4 lets points offset
     * cash, 3 is a timed discount, and 6 combines the discount with the points offset. Any other
     * product status keeps the layout's default visibility.
     */
    private void switchOfGoodsDetailResult() {
        String result = String.valueOf(body.getStatus());
        switch (result) {
            case "0":
                GoodsDetailBean.DataBean data = body.getData();
                List<String> pro_image = data.getPro_image();
                // Only the collected case changes the label; when the flag is 0, the layout's own
                // text stays.
                if (data.getCollection_if() == 0) {
                    isCollect = false;
                } else {
                    isCollect = true;
                    tvCollect.setText("取消收藏");
                }
                // Parsing runs on a new thread because the ImageGetter downloads each embedded
                // image synchronously, and Android forbids network I/O on the main thread. The
                // result is posted to handler because only the main thread may update webView.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Spanned sp = Html.fromHtml(body.getData().getContent(), new Html.ImageGetter() {
                            @Override
                            public Drawable getDrawable(String source) {
                                InputStream is = null;
                                try {
                                    is = (InputStream) new URL(source).getContent();
                                    Drawable d = Drawable.createFromStream(is, "src");
                                    d.setBounds(0, 0, width, width);
                                    is.close();
                                    return d;
                                } catch (Exception e) {
                                    if (is != null) {
                                        try {
                                            is.close();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    return null;
                                }
                            }
                        }, null);
                        //将Spanned类型通过handle传递出去
                        Message message = new Message();
                        message.obj = sp;
                        // 111 is the what value that handleMessage checks for.
                        message.what = 111;
                        handler.sendMessage(message);
                    }
                }).start();


                // The banner starts right away and may show before the HTML description arrives.
                banner.setImages(pro_image);
                banner.start();
                goodsPrice = UiUtils.getprice(data.getReal_price());
                oldPrice = UiUtils.getprice(data.getPrice());
                jifen = String.valueOf(data.getIntegral());
                num = data.getNum();
                status = data.getStatus();
                tvGoodsDesc.setText(data.getDescribes());
                tvRealPrice.setText(goodsPrice);
                // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's existing flags while drawing
                // the old price crossed out.
                tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.setText("￥" + oldPrice);
                // These sales and shipping labels are defaults; status 5 overwrites both of them
                // below.
                tvSales.setText("已售" + data.getDefu_sales() + "件");
                tvYouFei.setText("积分抵现商品全国免邮");
                tvGoodsGood.setText(UiUtils.getPraiseRate(data.getPraise_rate()) + "好评");

                // status is a String read from the data, and a switch on a null String throws
                // NullPointerException.
                switch (status) {
                    case "0":
                        tvGoodsName.setText(data.getTitle());
                        ivGoodsDazhe.setVisibility(View.GONE);
                        ivRmb.setVisibility(View.VISIBLE);
                        tvJifen.setVisibility(View.GONE);
                        tvDikou.setVisibility(View.GONE);
                        llOldPrice.setVisibility(View.GONE);
                        llDazhetime.setVisibility(View.GONE);
                        tvSendjifen.setVisibility(View.VISIBLE);
                        tvSendjifen.setText("送" + jifen + "积分");
                        break;
                    // For status 5 the price is shown in points. The currency icon and the points
                    // reward are hidden, the list-price row is labelled as the price, and stock
                    // and freight replace the sales and free-shipping text.
                    case "5":
                        tvGoodsName.setText(data.getTitle());
                        ivGoodsDazhe.setVisibility(View.GONE);
                        ivRmb.setVisibility(View.GONE);
                        tvJifen.setVisibility(View.VISIBLE);
                        tvDikou.setVisibility(View.GONE);
                        llOldPrice.setVisibility(View.VISIBLE);
                        tvOldpriceText.setText("价格");
                        llDazhetime.setVisibility(View.GONE);
                        tvSales.setText("仅剩" + data.getNum() + "件");
                        tvYouFei.setText("限量兑换商品邮费:" +body.getFreight()+"元");
                        tvSendjifen.setVisibility(View.GONE);
                        break;
                    case "4":
                        tvGoodsName.setText(data.getTitle());
                        ivGoodsDazhe.setVisibility(View.GONE);
                        ivRmb.setVisibility(View.VISIBLE);
                        tvJifen.setVisibility(View.GONE);
                        tvDikou.setVisibility(View.VISIBLE);
                        tvDikou.setText("积分可抵" + data.getUppers() + "元");
                        llOldPrice.setVisibility(View.GONE);
                        llDazhetime.setVisibility(View.GONE);
                        tvSendjifen.setVisibility(View.VISIBLE);
                        tvSendjifen.setText("最高送" + jifen + "积分");
                        break;
                    // Statuses 6 and 3 show the same discount row. zhekou comes from
                    // UiUtils.getDiscount of the list price and the real price, and the period
                    // text comes from the start and end times. Status 6 also shows the points
                    // offset from getUppers and the "up to" reward wording.
                    case "6":
                        tvGoodsName.setText(data.getTitle());
                        ivGoodsDazhe.setVisibility(View.VISIBLE);
                        ivRmb.setVisibility(View.VISIBLE);
                        tvJifen.setVisibility(View.GONE);
                        tvDikou.setVisibility(View.VISIBLE);
                        tvDikou.setText("积分可抵" + data.getUppers() + "元");
                        llOldPrice.setVisibility(View.VISIBLE);
                        tvOldpriceText.setText("原价");
                        llDazhetime.setVisibility(View.VISIBLE);
                        zhekou = UiUtils.getDiscount(data.getPrice(), data.getReal_price());
                        tvDazhelv.setText(zhekou + "折期限:");
                        tvDazheDate.setText(UiUtils.getActivityTime(data.getStart_time(), data.getEnd_time()));
                        tvSendjifen.setVisibility(View.VISIBLE);
                        tvSendjifen.setText("最高送" + jifen + "积分");
                        break;
                    case "3":
                        tvGoodsName.setText(data.getTitle());
                        ivGoodsDazhe.setVisibility(View.VISIBLE);
                        ivRmb.setVisibility(View.VISIBLE);
                        tvJifen.setVisibility(View.GONE);
                        tvDikou.setVisibility(View.GONE);
                        llOldPrice.setVisibility(View.VISIBLE);
                        tvOldpriceText.setText("原价");
                        llDazhetime.setVisibility(View.VISIBLE);
                        zhekou = UiUtils.getDiscount(data.getPrice(), data.getReal_price());
                        tvDazhelv.setText(zhekou + "折期限:");
                        tvDazheDate.setText(UiUtils.getActivityTime(data.getStart_time(), data.getEnd_time()));
                        tvSendjifen.setVisibility(View.VISIBLE);
                        tvSendjifen.setText("送" + jifen + "积分");
                        break;
                }
        }
    }

    /**
     * Marks the product as a favourite, signing os, index, goods_id and user_id in that order.
     * user_id is the value cached when initView ran.
     */
    private void collect() {
        //进行网络请求
        String os = "1";
        String index = "collection_up";
        String token = UiUtils.md5(os + index + goods_id + user_id + "YOUR_SIGN_SALT");

        Call<AddWorkBean> call = MyApp.getNetApi().getclickCollect(os, index, goods_id, user_id, token);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if (response.isSuccessful()) {
                    switchOfCollectResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {

            }
        });
    }

    private void switchOfCollectResult(AddWorkBean body) {
        // Status 0 marks the item as collected and switches the label to the cancel text. Other
        // statuses and failed calls change nothing.
        String result = String.valueOf(body.getStatus());
        switch (result) {
            case "0":
                isCollect = true;
                tvCollect.setText("取消收藏");
        }
    }

    private void cancelCollect() {
        //进行网络请求
        String os = "1";
        // Removes the favourite. The fixed colle_id and type values are sent as parameters and are
        // also placed in the signed string, between user_id and the suffix.
        String index = "collection_down";
        String colle_id = "";
        String type = "0";

        String token = UiUtils.md5(os + index + goods_id + user_id + colle_id + type + "YOUR_SIGN_SALT");

        Call<AddWorkBean> call =
                MyApp.getNetApi().getCancelCollect(os, index, goods_id, user_id, colle_id, type, token);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if (response.isSuccessful()) {
                    switchOfCancelCollectResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {

            }
        });
    }

    private void switchOfCancelCollectResult(AddWorkBean body) {
        // Status 0 resets the flag and the label, so the next tap calls collect again.
        String result = String.valueOf(body.getStatus());
        switch (result) {
            case "0":
                isCollect = false;
                tvCollect.setText("收藏");
        }
    }

    /**
     * Sends goods_id and user_id with no quantity; the amount chosen in the buy sheet is not used
     * here.
     */
    private void addShopCar() {
        //进行网络请求
        String os = "1";
        String index = "add_shop_car";
        String token = UiUtils.md5(os + index + goods_id + user_id + "YOUR_SIGN_SALT");

        Call<AddWorkBean> call = MyApp.getNetApi().getAddShopCar(os, index, goods_id, user_id, token);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if (response.isSuccessful()) {
                    switchOfAddShopCarResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {

            }
        });
    }

    private void switchOfAddShopCarResult(AddWorkBean body) {
        // A success toast appears only on status 0; other results give no feedback.
        String result = String.valueOf(body.getStatus());
        switch (result) {
            case "0":
                UiUtils.showToast("加入购物车成功");

        }
    }

    /**
     * Builds the bottom sheet for buying now. num and status are set together in
     * switchOfGoodsDetailResult, so either one being null means there is nothing to show yet.
     */
    private void showDialog() {
        if (num == null || status == null) {
            return;
        }
        View view = LayoutInflater.from(act).inflate(R.layout.dialog_nowbuy, null);
        final Dialog dialog = new Dialog(act, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialogStyle);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.x = 0;
        // y is set to the full display height to push the sheet toward the bottom edge. The
        // MATCH_PARENT width makes it span the screen.
        wl.y = act.getWindowManager().getDefaultDisplay().getHeight();

        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);

        // 设置点击外围解散
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        ImageView ivGoodsPic = (ImageView) view.findViewById(R.id.iv_goodspic_nowbuy);
        Glide.with(act).load(image).into(ivGoodsPic);
        RelativeLayout ivDialog = (RelativeLayout) view.findViewById(R.id.rl_dialogmiss);
        ivDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price_nowbuy);
        TextView tvOldprice = (TextView) view.findViewById(R.id.tv_oldprice_nowbuy);
        TextView tvDazhe = (TextView) view.findViewById(R.id.tv_dazhe_nowbuy);
        TextView tvJifen = (TextView) view.findViewById(R.id.tv_jifen_nowbuy);
        AmountView avNum = (AmountView) view.findViewById(R.id.av_nowbug);
        ImageView ivPrice = (ImageView) view.findViewById(R.id.iv_price_nowbuy);
        TextView tvUnitJifen = (TextView) view.findViewById(R.id.tv_unitjifen_nowbuy);
        TextView tvFourprice = (TextView) view.findViewById(R.id.tv_fourprice_nowbuy);
        TextView tvAffrim = (TextView) view.findViewById(R.id.tv_affirm_nowbuy);
        tvPrice.setText(goodsPrice);
        // num becomes the AmountView's stock limit. Integer.valueOf throws NumberFormatException
        // if num is not an integer string.
        avNum.setGoods_storage(Integer.valueOf(num));
        // Follows the detail screen's status cases for the sheet's labels. zhekou is used only in
        // cases 3 and 6, which are the statuses that compute it.
        switch (status) {
            case "0":
                tvOldprice.setVisibility(View.GONE);
                tvDazhe.setVisibility(View.GONE);
                tvJifen.setText("送" + jifen + "积分");
                tvJifen.setVisibility(View.VISIBLE);
                ivPrice.setVisibility(View.VISIBLE);
                tvUnitJifen.setVisibility(View.GONE);
                tvFourprice.setVisibility(View.GONE);
                break;
            case "5":
                tvOldprice.setText("原价" + oldPrice);
                tvOldprice.setVisibility(View.VISIBLE);
                tvDazhe.setVisibility(View.GONE);
                tvJifen.setVisibility(View.GONE);
                ivPrice.setVisibility(View.GONE);
                tvUnitJifen.setVisibility(View.VISIBLE);
                tvFourprice.setVisibility(View.GONE);
                break;
            case "4":
                tvOldprice.setVisibility(View.VISIBLE);
                tvOldprice.setText("积分抵现");
                tvDazhe.setVisibility(View.GONE);
                tvJifen.setText("最高送" + jifen + "积分");
                tvJifen.setVisibility(View.VISIBLE);
                ivPrice.setVisibility(View.VISIBLE);
                tvUnitJifen.setVisibility(View.GONE);
                tvFourprice.setVisibility(View.GONE);
                break;
            case "3":
                tvOldprice.setText("原价" + oldPrice);
                tvOldprice.setVisibility(View.VISIBLE);
                tvDazhe.setVisibility(View.VISIBLE);
                tvDazhe.setText(zhekou + "折优惠");
                tvJifen.setText("送" + jifen + "积分");
                tvJifen.setVisibility(View.VISIBLE);
                ivPrice.setVisibility(View.VISIBLE);
                tvUnitJifen.setVisibility(View.GONE);
                tvFourprice.setVisibility(View.GONE);
                break;
            case "6":
                tvOldprice.setText("原价" + oldPrice);
                tvOldprice.setVisibility(View.VISIBLE);
                tvOldprice.setText("积分抵现");
                tvDazhe.setVisibility(View.VISIBLE);
                tvDazhe.setText(zhekou + "折优惠");
                tvJifen.setVisibility(View.VISIBLE);
                ivPrice.setVisibility(View.VISIBLE);
                tvUnitJifen.setVisibility(View.GONE);
                tvFourprice.setVisibility(View.VISIBLE);
                tvFourprice.setText("原价" + oldPrice);
                tvFourprice.getPaint().setFlags(tvFourprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvJifen.setText("最高送" + jifen + "积分");
                break;
        }
        // numOfbuy is a field, so it keeps the last amount chosen even after the sheet closes.
        avNum.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                numOfbuy = amount;
            }
        });
        tvAffrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For status 5 the purchase is paid in points. The user's integral from the
                // response must be at least UiUtils.getAllMoney of the unit real price and the
                // quantity. If it is not, a toast is shown and the sheet stays open.
                if (body.getData().getStatus().equals("5")){
                    if (Double.valueOf(body.getIntegral()) < UiUtils.getAllMoney(body.getData().getReal_price(), String.valueOf(numOfbuy))){
                        UiUtils.showToast("没有足够的积分");
                        return;
                    }
                }
                // The order screen receives the whole data bean, the freight, the points figures,
                // image and numOfbuy. The sheet is dismissed after the order screen starts.
                Intent intent = new Intent(act, NowBuyOrderActivity.class);
                GoodsDetailBean.DataBean data = body.getData();
                intent.putExtra("data", data);
                intent.putExtra("freight", body.getFreight());
                intent.putExtra("integral", body.getIntegral());
                intent.putExtra("getIntegral", body.getShop_get_integral());
                intent.putExtra("putIntegral", body.getShop_put_integral());
                intent.putExtra("image", image);
                intent.putExtra("numOfbuy",numOfbuy);
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    /**
     * The handler is created while the activity is constructed on the main thread, so
     * handleMessage runs there. That lets it set webView's text from the parsing thread's result.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 111) {
                Spanned sp = (Spanned) msg.obj;
                webView.setText(sp);
            }
        }
    };

}
