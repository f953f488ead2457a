/*
 * Runs a payment screen. The intent sets the order type, the user picks WeChat (source 1) or
 * Alipay (source 2), and confirming posts a signed order request to the server. On a success
 * reply, orderId and payId are stored and control passes to the WeChat SDK through WXPay, or to
 * the Alipay SDK through getZFBdata and switchOfPayResult. Both SDK outcomes arrive at mHandler:
 * Alipay as message 1 from a worker thread, WeChat as 999 or 1000 from WXPayResultReceiver. On
 * success the handler sends a follow-up request chosen by OrderType (shop, rental or course
 * order), and a success reply to that request closes the screen.
 */
package com.galnovex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.AddWorkBean;
import com.galnovex.bean.CallBackOfZFB;
import com.galnovex.share.bean.HireSuccessBean;
import com.galnovex.share.bean.HttpBean;
import com.galnovex.share.bean.OrderDateBean;
import com.galnovex.share.bean.PostResultBean;
import com.galnovex.share.bean.RelatEquirmentBean;
import com.galnovex.share.bean.ShopOkResultBean;
import com.galnovex.share.bean.ShoppingResultBean;
import com.galnovex.share.bean.ZFBOrder;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.DialogUtils;
import com.galnovex.utils.IpUtils;
import com.galnovex.utils.ToastUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class PayActivity extends ActivityExe {
    /**
     * These view fields are package-visible so that PayActivity$$ViewBinder can assign them in
     * bind and null them in unbind.
     */
    RelativeLayout rlReturn;

    TextView tvTitle;
    LinearLayout llPayweixin;
    LinearLayout llPayzhifubao;
    ImageView ivCheckWeixin;
    ImageView ivCheckZzhifubao;
    TextView tvAffirm;
    private String title;
    private String price;
    private String m_id;
    private String realia_id;

    /**
     * Read from the intent extra "Type". 10005 selects the rental order on confirm and the rental
     * notification after payment. 10000 selects the shop notification after payment. Any other
     * value, including the default 0, ends in a course order after payment.
     */
    private int OrderType = 0;
    /**
     * Set by the two option rows: 1 for WeChat, 2 for Alipay. It stays 0 until a row is tapped,
     * and with 0 a successful order reply starts neither SDK. It is also sent as the pay field.
     */
    private int source = 0;
    /**
     * Filled from the server's order reply and reused by every post-payment request. It stays 0 if
     * no order reply has arrived.
     */
    private int orderId;
    private int hireDate;
    private int hire_num;
    private int user_realia_id;

    private String payId;

    @Override
    protected int getContentView() {
        return R.layout.activity_pay;
    }


    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        // Only the rental type (10005) reads realia_id and the day, quantity and user_realia_id
        // extras. For other types those fields keep their defaults: null for realia_id, 0 for the
        // ints.
        Intent payIntent = getIntent();
        title = payIntent.getStringExtra("title");
        // The price is fixed at "0.01" rather than read from the intent. This one string goes into
        // the shop and rental order beans, the Alipay request and the course order token.
        price="0.01";
        m_id = payIntent.getStringExtra("m_id");
        OrderType = payIntent.getIntExtra("Type", 0);
        if (OrderType == 10005) {
            realia_id = payIntent.getStringExtra("realia_id");
            // Missing extras default to 1, so a rental without daynumber or realia_num is sent as
            // one day and one item.
            hireDate = payIntent.getIntExtra("daynumber", 1);
            hire_num = payIntent.getIntExtra("realia_num", 1);
            user_realia_id = payIntent.getIntExtra("user_realia_id", 1);
        }
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("确认支付");


        llPayweixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row sets source and shows only its own check mark, so the two handlers keep
                // exactly one method marked after any tap.
                source = 1;
                ivCheckWeixin.setVisibility(View.VISIBLE);
                ivCheckZzhifubao.setVisibility(View.GONE);
            }
        });
        llPayzhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                source = 2;
                ivCheckWeixin.setVisibility(View.GONE);
                ivCheckZzhifubao.setVisibility(View.VISIBLE);
            }
        });
        //如果是租赁用户
        /* 确认支付*/
        tvAffirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.e("TAG", OrderType + "    " + source);
                // The rental type creates its order through the relet request. Every other type
                // goes through go_shopping, which also carries delivery extras and cart ids from
                // the intent.
                if (OrderType == 10005) {
                    getHireEquimentPayInfo();
                } else {
                    //购买设备
                    getEquimentPayInfo();
                }
            }
        });
    }


    /**
     * 微信支付
     */
    private void getWXPayInfo() {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(act, "YOUR_WX_APP_ID");
        boolean b = msgApi.getWXAppSupportAPI() >= 570425345;

    }

    /**
     * 支付宝支付
     */
    private void getZFBdata() {

        String ip = "1";
        String service = "alipay";
        String body = "购买会员永久免费使用视、音频观看服务";
        String sub = title;
        String price1 = price;
        // The MD5 covers the five request values in this exact order plus a salt. The server's
        // check depends on the same concatenation, so reordering or changing any value breaks it.
        String token = UiUtils.md5(ip + service + body + sub + price1 + "YOUR_TOKEN_SALT");
        Call<String> zfbInfo = MyApp.getNetApi().getZFBInfo(
                ip,
                service,
                body,
                sub,
                price1, token);
        KLog.e(zfbInfo.request().url());
        zfbInfo.enqueue(new retrofit2.Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    KLog.e(response.body());
                    // The reply body is the order string that switchOfPayResult passes to PayTask;
                    // replies with a failing HTTP status go no further.
                    switchOfPayResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 支付宝
     *
     * @param body 支付宝订单信息
     */
    private void switchOfPayResult(final String body) {
        // payV2 waits for the Alipay flow to finish and returns its result, so it runs on a new
        // thread. The result map returns to mHandler as message what 1, where switchCallBackOfZFB
        // reads it.
        Log.e("TAG", body + "     " + "123");
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(PayActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(body, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();

    }

    /**
     * 初始化data
     */
    @Override
    protected void initData() {
        // The WeChat result receiver must be registered here, before any payment starts; otherwise
        // a result broadcast arriving earlier would be missed.
        initWxReceive();
    }

    private void initWxReceive() {
        IntentFilter filter = new IntentFilter();
        // The WeChat result is heard only when broadcast with the action "WXPay_onResp" and an
        // errCode extra.
        filter.setPriority(1000);
        filter.addAction("WXPay_onResp");
        wxPayResultReceiver = new WXPayResultReceiver(mHandler);
        // On API 33 and later, RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this
        // app. Older versions use the two-argument form, which has no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            act.registerReceiver(wxPayResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            act.registerReceiver(wxPayResultReceiver, filter);
        }
    }

    /**
     * Kept so onDestroy can unregister the same instance that initWxReceive registered.
     */
    private WXPayResultReceiver wxPayResultReceiver;

    /**
     * 是否安装微信和微信api版本支持
     */
    private boolean isWXAppInstalledAndSupported() {
        // Returns true only when the WeChat app is installed and reports support for the SDK API.
        // Both order replies check it before WXPay, and show a toast instead when it is false.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WX_APP_ID");
        boolean sIsWXAppInstalledAndSupported = msgApi.isWXAppInstalled()
                && msgApi.isWXAppSupportAPI();
        return sIsWXAppInstalledAndSupported;
    }

    private void switchOfBoughtMukeResult(AddWorkBean body) {

        switch (String.valueOf(body.getStatus())) {
            case "0":
                break;

            default:
                break;
        }
    }


    /**
     * 支付宝支付回调成功
     */
    private void switchCallBackOfZFB(Map<String, String> result) {
        // Only resultStatus "9000" goes on; every other status falls to default and does nothing.
        // For 9000, the "result" JSON is parsed into CallBackOfZFB before the follow-up request is
        // sent.
        String resultStatus = result.get("resultStatus");
        Log.e("TAG", "支付宝：     " + resultStatus);
        switch (resultStatus) {
            //调用服务接口
            case "9000":
                String dataOfSuc = result.get("result");
                Gson gsonOfzfb = new Gson();
                Type typeOfZfb = new TypeToken<CallBackOfZFB>() {
                }.getType();

                //支付宝回调的
                CallBackOfZFB dataOdZfb = gsonOfzfb.fromJson(dataOfSuc, typeOfZfb);
                dataOdZfb.getAlipay_trade_app_pay_response();
                // Routes the same way as the WeChat success case in mHandler: 10000 to the shop
                // notification, 10005 to the rental one, anything else to orderMuke with the
                // stored orderId.
                if (OrderType != 0 && OrderType == 10000) {
                    ToSendOrderToService();
                } else if (OrderType != 0 && OrderType == 10005) {
                    TosendRealiaToSercice();
                } else {
                    orderMuke(orderId);
                }
                break;

            default:
                break;
        }
    }

    /**
     * 支付成功后给装备租赁服务器发送信号
     */
    private void TosendRealiaToSercice() {
        // If the timestamp cannot be built, the exception is printed and the request still goes
        // out with currentTime left empty.
        String currentTime = "";
        try {
            currentTime = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The inner data holds the stored orderId, user_realia_id and tenancy (the day count from
        // the intent), with sign fixed to "beta".
        HireSuccessBean hireSuccessBean = new HireSuccessBean();
        hireSuccessBean.sign = "beta";
        hireSuccessBean.order_id = orderId;
        hireSuccessBean.user_realia_id = user_realia_id;
        hireSuccessBean.tenancy = hireDate;
        Gson gson = new Gson();
        String data = gson.toJson(hireSuccessBean);
        String op = "relet_notify";
        // The token is an MD5 of data, op and time joined with a salt. HttpBean then wraps all
        // four, so data travels as a JSON string nested inside the outer JSON.
        String token = UiUtils.md5(data + op + currentTime + "YOUR_TOKEN_SALT");
        HttpBean httpBean = new HttpBean();
        httpBean.time = currentTime;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData = gson.toJson(httpBean);
        KLog.e(finalData);

        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        Request request = new Request.Builder()
                .url(getString(R.string.server_url) + "relet_notify").post(body).build();
        // OkHttp calls this on a background thread. Only a reply whose status equals "success"
        // closes the screen. A body read error, parse error or missing status throws, is caught
        // and printed, and the screen stays open.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                try {
                    String string = response.body().string();

                    KLog.e(string);
                    Gson gson = new Gson();
                    PostResultBean postResultBean = gson.fromJson(string, PostResultBean.class);
                    KLog.e(postResultBean.getMsg());
                    if (postResultBean.getStatus().equals("success")) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 支付成功后给商城发送信号
     */
    private void ToSendOrderToService() {
        String currentTime = "";
        try {
            currentTime = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the same envelope as the rental notification. Here data carries order_id, pay (the
        // chosen source) and the cached user_id, which defaults to "0" when none is stored.
        ShopOkResultBean zfb = new ShopOkResultBean();
        zfb.sign = "beta";
        zfb.order_id = orderId;
        zfb.pay = source;
        zfb.user_id = CacheUtil.getString(act, "user_id", "0");
        Gson gson = new Gson();
        String data = gson.toJson(zfb);
        String op = "go_shopping_notify";
        String token = UiUtils.md5(data + op + currentTime + "YOUR_TOKEN_SALT");
        HttpBean httpBean = new HttpBean();
        httpBean.time = currentTime;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData = gson.toJson(httpBean);
        Log.e("TAG", finalData);

        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        Request request = new Request.Builder()
                .url(getString(R.string.server_url) + "go_shopping_notify").post(body).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                try {
                    String string = response.body().string();
                    KLog.e(string);
                    Gson gson = new Gson();
                    PostResultBean postResultBean = gson.fromJson(string, PostResultBean.class);
                    KLog.e(postResultBean.getMsg());
                    Log.e("TAG", postResultBean.getStatus());
                    if (postResultBean.getStatus().equals("success")) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 提交课程订单
     */
    private void orderMuke(int orderId) {
        // Places the course order through the Retrofit API with ip "1", source "2" and type "0".
        // The local source string hides the payment-method field, so this request reports 2
        // whichever method the user chose.
        String ip = "1";
        String service = "place_muke_order";

        String user_id = CacheUtil.getString(act, "user_id", "");
        String source = "2";
        String type = "0";
        // The token hashes the values in the same order as the call arguments, with orderId turned
        // into text by string concatenation. Here user_id defaults to an empty string, not "0" as
        // in the other requests.
        String token = UiUtils.md5(ip + service + m_id + user_id + orderId + price + source + type + "YOUR_TOKEN_SALT");
        Log.e("TAG time", "time     "
                + System.currentTimeMillis()
                + "      os     " + ip + "    " + service + "   " + m_id + "   " + user_id + "   " + orderId + "   " + price + "      " + source + "    " + type + "    " + token);
        Call<AddWorkBean> orderMuke = MyApp.getNetApi().getorderMuke(ip, service, m_id, user_id, orderId + "", price, source, type, token);

        orderMuke.enqueue(new retrofit2.Callback<AddWorkBean>() {

            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if (response.isSuccessful()) {
                    switchOfOrderMukeResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                UiUtils.showToast("1");
            }
        });
    }


    /**
     * 处理课程下单结果
     */
    private void switchOfOrderMukeResult(AddWorkBean body) {
        Log.e("TAG time", "time;     " + System.currentTimeMillis());
        // Status 0 (purchase succeeded) and 1014 (already bought) both set the payCallBack flag in
        // the cache and close the screen, differing only in the toast. Any other status leaves the
        // screen open with no message.
        if ("0".equals(String.valueOf(body.getStatus()))) {
            CacheUtil.putBoolean(act, "payCallBack", true);
            ToastUtils.showMessage(act, "课程购买成功");
            finish();
        } else if ("1014".equals(String.valueOf(body.getStatus()))) {
            CacheUtil.putBoolean(act, "payCallBack", true);
            ToastUtils.showMessage(act, "课程已经购买");
            finish();
        }
    }


    /*
      购买装备
    */
    public void getEquimentPayInfo() {
        String currentTime = "";
        try {
            currentTime = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Builds the go_shopping order from price, source, the cached user_id and the delivery
        // extras Address, Name and Phone. The title text is fixed.
        ZFBOrder zfb = new ZFBOrder();
        zfb.sign = "beta";
        zfb.price = price;
        zfb.title = "装备租借";
        zfb.pay = source;
        zfb.address = getIntent().getStringExtra("Address");
        zfb.name = getIntent().getStringExtra("Name");
        zfb.phone = getIntent().getStringExtra("Phone");
        zfb.user_id = CacheUtil.getString(act, "user_id", "0");
        // Value is an optional serialized cart whose entries each add their shop_car_id. Without
        // it an empty list is sent, so car_id_list is never null.
        ShoppingResultBean value = (ShoppingResultBean) getIntent().getSerializableExtra("Value");
        if (value != null) {
            ArrayList<String> list = new ArrayList<>();
            for (ShoppingResultBean.DataBean allListBean : value.getData()) {
                list.add(allListBean.getShop_car_id());
            }

            zfb.car_id_list = list;
        } else
            zfb.car_id_list = new ArrayList<>();

        // Only the WeChat path sets spbill_create_ip, to the device IP; for Alipay this class
        // leaves that field unset.
        if (source == 1) {
            zfb.spbill_create_ip = IpUtils.getIPAddress(act);
        }
        Gson gson = new Gson();
        String data = gson.toJson(zfb);
        String op = "go_shopping";
        String token = UiUtils.md5(data + op + currentTime + "YOUR_TOKEN_SALT");
        HttpBean httpBean = new HttpBean();
        httpBean.time = currentTime;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData = gson.toJson(httpBean);

        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        Request request = new Request.Builder()
                .url(getString(R.string.server_url) + "go_shopping").post(body).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                try {
                    String string = response.body().string();
                    Log.e("TAG", string);
                    KLog.e(string);
                    Gson gson = new Gson();
                    OrderDateBean orderDateBean = gson.fromJson(string, OrderDateBean.class);
                    if (orderDateBean.getStatus().equals("success")) {
                        Log.e("TAG", "微信支付" + "    success    " + orderDateBean.getData().getOrder_id());
                        // orderId and payId are stored before any SDK starts, because every
                        // post-payment request reads orderId. The SDK is then chosen by source.
                        orderId = orderDateBean.getData().getOrder_id();
                        payId = orderDateBean.getData().getPay_id();
                        if (source == 1) {
                            if (isWXAppInstalledAndSupported()) {
                                WXPay(orderDateBean);
                            } else {
                                ToastUtils.showMessage(act, "手机中没有发现微信，请先安装微信客户端。");

                            }
                        } else if (source == 2) {
                            getZFBdata();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Rental version of getEquimentPayInfo: sends op relet with realia_id, num and tenancy instead
     * of delivery and cart fields, then handles the reply the same way.
     */
    private void getHireEquimentPayInfo() {
        String currentTime = "";
        try {
            currentTime = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RelatEquirmentBean zfb = new RelatEquirmentBean();
        zfb.sign = "beta";
        zfb.price = price;
        zfb.pay = source;
        zfb.user_id = CacheUtil.getString(act, "user_id", "0");
        // realia_id is copied only when the intent carried it; otherwise the bean's own value is
        // sent.
        if (realia_id != null) {
            zfb.realia_id = realia_id;
        }
        zfb.num = hire_num;
        zfb.tenancy = hireDate;
        Gson gson = new Gson();
        String data = gson.toJson(zfb);
        String op = "relet";
        String token = UiUtils.md5(data + op + currentTime + "YOUR_TOKEN_SALT");
        HttpBean httpBean = new HttpBean();
        httpBean.time = currentTime;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData = gson.toJson(httpBean);

        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        Request request = new Request.Builder()
                .url(getString(R.string.server_url) + "relet").post(body).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                try {
                    String string = response.body().string();
                    KLog.e(string);
                    Gson gson = new Gson();
                    OrderDateBean orderDateBean = gson.fromJson(string, OrderDateBean.class);
                    if (orderDateBean.getStatus().equals("success")) {
                        orderId = orderDateBean.getData().getOrder_id();
                        payId = orderDateBean.getData().getPay_id();
                        if (source == 1) {
                            if (isWXAppInstalledAndSupported()) {
                                WXPay(orderDateBean);
                            } else {
                                ToastUtils.showMessage(act, "手机中没有发现微信，请先安装微信客户端。");
                            }
                        } else if (source == 2) {
                            getZFBdata();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void WXPay(OrderDateBean orderDateBean) {
        final IWXAPI api = WXAPIFactory.createWXAPI(act, "YOUR_WX_APP_ID");
        Log.e("TAG", "启动微信支付");
        // Starts WeChat payment only when the installed app's reported API level is at least this
        // constant. Otherwise message 1000 is sent.
        boolean b = api.getWXAppSupportAPI() >= 570425345;
        if (b) {
            Log.e("TAG", "启动微信支付11111");
            try {
                Log.e("TAG", "启动微信支付333333");
                // The PayReq fields are copied one by one from the reply's pay_wx block. A missing
                // data or pay_wx block throws inside the try and becomes message 1000.
                PayReq req = new PayReq();
                req.partnerId = orderDateBean.getData().getPay_wx().getPartnerid();
                req.appId = orderDateBean.getData().getPay_wx().getAppid();
                req.prepayId = orderDateBean.getData().getPay_wx().getPrepayid();
                req.nonceStr = orderDateBean.getData().getPay_wx().getNoncestr();
                req.timeStamp = orderDateBean.getData().getPay_wx().getTimestamp();
                req.packageValue = orderDateBean.getData().getPay_wx().getPackageX();
                req.sign = orderDateBean.getData().getPay_wx().getSign();
                req.extData = "app data";
                // sendReq only hands the request to WeChat. In this class the outcome comes back
                // only through the WXPay_onResp broadcast handled by WXPayResultReceiver.
                api.sendReq(req);
                DialogUtils.dismissLoading();
            } catch (Exception e) {
                Log.e("TAG", "启动微信支付4444444");
                e.printStackTrace();
                Message msg = Message.obtain();
                msg.obj = "获取订单信息失败";
                msg.what = 1000;
                // The text in obj is never read: case 1000 in mHandler always shows the same
                // failure toast.
                mHandler.sendMessage(msg);
            }
        } else {
            Log.e("TAG", "启动微信支付222222");
            Message msg = new Message();
            msg.what = 1000;
            msg.obj = "未安装微信或微信版本不支持微信支付";
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 初始化回调
     */
    private Handler mHandler = new Handler() {
        // Created during activity construction, so it runs on that thread's looper. Messages from
        // the Alipay worker thread and from the receiver are handled there. what 1 carries the
        // Alipay result map, 999 means WeChat success, and 1000 means any WeChat failure.
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Only switchOfPayResult sends what 1, and it always puts the payV2 result map
                    // in obj, so this cast matches.
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    switchCallBackOfZFB(result);
                    break;
                case 999:
                    Log.e("TAG", "微信支付成功");
                    // Same routing as the Alipay success path in switchCallBackOfZFB, using
                    // OrderType and the stored orderId.
                    if (OrderType == 10000) {

                        ToSendOrderToService();

                    } else if (OrderType == 10005) {

                        TosendRealiaToSercice();

                    } else {
                        orderMuke(orderId);

                    }
                    break;
                case 1000:
                    KLog.e("微信支付失败");
                    ToastUtils.showMessage(act, "支付失败,请稍后重试");
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen destroyed before initData registered the receiver.
        if (wxPayResultReceiver != null) {
            act.unregisterReceiver(wxPayResultReceiver);
        }
    }


    /**
     * 微信广播
     */
    public static class WXPayResultReceiver extends BroadcastReceiver {
        /**
         * The class is static, so it reaches the activity only through this handler.
         */
        private Handler handler;

        public WXPayResultReceiver(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // errCode 0 becomes message 999. -2 (user cancelled) and every other code become 1000.
            // A broadcast with no errCode reads as 404 and so counts as a failure.
            int errCode = intent.getIntExtra("errCode", 404);
            Message message = Message.obtain();
            switch (errCode) {
                case 0:
                    handler.sendEmptyMessage(999);
                    break;
                case -2:
                    message.obj = "用户取消支付";
                    message.what = 1000;
                    handler.sendMessage(message);
                    break;

                default:
                    message.obj = "错误码" + errCode;
                    message.what = 1000;
                    handler.sendMessage(message);
                    break;
            }
        }
    }


}
