/*
 * Confirms a payment and passes it to WeChat Pay or Alipay. initView reads the order details from
 * the intent, preselects WeChat, and lets the two rows switch source between "1" and "2".
 * Confirming calls createOrder, which posts a signed order request. The reply body is then passed
 * as a string to wxpay or alipay, depending on source. alipay runs the blocking SDK call on a new
 * thread and posts its result map to mHandler. Layout, view setup and data loading are the
 * overridden hooks of ActivityExe.
 */
package com.galnovex.yx;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.utils.CacheUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class YxPayActivity extends ActivityExe {

    RelativeLayout rlReturn;
    TextView tvTitle;
    LinearLayout llPayweixin;
    LinearLayout llPayzhifubao;
    ImageView ivCheckWeixin;
    ImageView ivCheckZzhifubao;
    TextView tvAffirm;
    /**
     * Read both when building the sign and again when the reply arrives.
     */
    private String source="1";//1.微信 2.支付宝
    /**
     * Tags the Alipay result message so handleMessage can pick it out.
     */
    private static final int SDK_PAY_FLAG = 1;
    private String title,price,m_id,address,name,phone;
    /**
     * The handler is created while the activity is constructed on the main thread, so it handles
     * messages there even when they are sent from the pay thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    TextUtils.equals(resultStatus, "9000");
                    break;
                }
                default:
                    break;
            }
        };
    };
    @Override
    protected int getContentView() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        // Extra keys are case-sensitive: Address, Name and Phone are capitalized, while title,
        // price and m_id are not.
        title=getIntent().getStringExtra("title");
        price=getIntent().getStringExtra("price");
        m_id=getIntent().getStringExtra("m_id");
        address=getIntent().getStringExtra("Address");
        name=getIntent().getStringExtra("Name");
        phone=getIntent().getStringExtra("Phone");
        // Matches the initial source value, so the WeChat check mark is the one shown at first.
        ivCheckWeixin.setVisibility(View.VISIBLE);
        ivCheckZzhifubao.setVisibility(View.GONE);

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
                source="1";
                ivCheckWeixin.setVisibility(View.VISIBLE);
                ivCheckZzhifubao.setVisibility(View.GONE);
            }
        });
        llPayzhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                source="2";
                ivCheckWeixin.setVisibility(View.GONE);
                ivCheckZzhifubao.setVisibility(View.VISIBLE);
            }
        });
        tvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrder();
            }
        });
    }

    @Override
    protected void initData() {

    }
    /**
     * act is inherited from ActivityExe. m_id comes from the intent, while m_mid is the cached
     * user id, and both are sent.
     */
    private void createOrder() {
        String os = "1";
        String m_mid = CacheUtil.getString(act, "user_id", "");
        // Hashes os, m_id, m_mid, price, source, address, name and phone, then the salt. Any
        // missing extra is joined in as the text null.
        String sign = UiUtils.md5(os+m_id+m_mid+price+source+address+name+phone+"YOUR_SIGN_SALT");
        Call<ResponseBody> call = MyApp.getNetApi().yxSpOrderPay(os,m_id,m_mid,price,source,address,name,phone,sign);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String res=null;
                    try {
                        // string() reads the whole body once and may throw IOException, which the
                        // catch below only prints.
                        res = response.body().string();
                        // Uses source as it is when the reply arrives, so switching rows during
                        // the request changes which SDK receives the body.
                        if (source.equals("1")) {
                            wxpay(res);
                        }
                        if (source.equals("2")) {
                            alipay(res);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure only shows a short toast.
                    UiUtils.showToast("1");
            }
        });
    }

    private void alipay(final String orderInfo){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on this separate
                // thread instead of the main thread.
                PayTask alipay = new PayTask(YxPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Returns the result through the handler instead of touching the activity from
                // this thread.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //微信支付
    private void wxpay(String res) {
        IWXAPI api;
        // A new API object is created and registered with the app id on every payment.
        api = WXAPIFactory.createWXAPI(act, null);
        final String WX_APP_ID= "YOUR_WX_APP_ID";
        api.registerApp(WX_APP_ID);
        try {

            JSONObject json = new JSONObject(res);
            // The pay parameters come from the nested res object. A reply that contains retcode
            // returns without starting a payment.
            json =json.getJSONObject("res");
            if (json == null || json.has("retcode")){
                return;
            }
            PayReq req = new PayReq();
            // Each key must exist, or getString throws and the catch only prints the error, so no
            // payment starts.
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = json.getString("package");
            req.sign = json.getString("sign");
            req.extData = "app data";
            Toast.makeText(this, "正在调起微信支付", Toast.LENGTH_SHORT).show();
            api.sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
