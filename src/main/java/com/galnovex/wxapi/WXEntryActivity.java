/*
 * Receives WeChat callbacks: a successful non-payment response starts a login chain, while every
 * other response is rebroadcast with its error code. The login chain runs three asynchronous
 * OkHttp calls in order. It exchanges the authorization code for an access token, fetches the user
 * profile with that token and openid, then posts the profile in a signed request to the app
 * server's userToken endpoint. The server status decides the outcome: success stores the user in
 * MyApp and CacheUtil, bind opens BindActivity, and anything else shows a failure toast; each of
 * these three outcomes ends the activity.
 */
package com.galnovex.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.galnovex.R;
import com.galnovex.MyApp;
import com.galnovex.UiUtils;
import com.galnovex.activity.ActiveActivity;
import com.galnovex.activity.BindActivity;
import com.galnovex.bean.LoginBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 微信登录回调
 */

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    /**
     * Action of the broadcast sent from onResp for payment responses and failed responses;
     * receivers read the errCode extra.
     */
    public static final String WXPAY_SUCCESS = "WXPay_onResp";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler must exist before handleIntent dispatches to onReq or onResp.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Round-trips the response through fastjson to read it as WXBaseRespEntity, whose code
        // getWxUser sends to the token exchange.
        WXBaseRespEntity baseResp2 = JSON.parseObject(JSON.toJSONString(baseResp), WXBaseRespEntity.class);

        // Only ERR_OK responses that are not PayResp go to login; a cancelled login and any
        // payment result, successful or not, take the broadcast branch.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && !(baseResp instanceof PayResp)) {//用户同意
            getWxUser(baseResp2);
        } else {
            Intent intent = new Intent();
            intent.putExtra("errCode", baseResp.errCode);
            intent.setAction(WXPAY_SUCCESS);
            // The activity finishes right after broadcasting, so it never stays on screen for
            // these responses.
            sendBroadcast(intent);
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        super.onReq(baseReq);
    }

    private void getWxUser(WXBaseRespEntity wxBaseRespEntity) {
        // Each call builds its own OkHttpClient; enqueue runs the callbacks off the main thread.
        OkHttpClient client = new OkHttpClient();
        // Exchanges the authorization code from the login response for a token at server_url; the
        // app id and secret travel in the query string.
        Request request = new Request.Builder()
                .url(getString(R.string.server_url) + "sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + wxBaseRespEntity.getCode() + "&grant_type=authorization_code")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showMessage(WXEntryActivity.this,"微信登录失败请重试");
                WXEntryActivity.this.finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once as JSON; when access_token is absent, the callback does
                // nothing more and the activity is not finished.
                JSONObject ob = JSON.parseObject(response.body().string());
                if (ob.containsKey("access_token")) {
                    WXAccessTokenEntity accessTokenEntity = new WXAccessTokenEntity();
                    accessTokenEntity.setAccess_token(ob.getString("access_token"));
                    accessTokenEntity.setExpires_in(ob.getInteger("expires_in"));
                    accessTokenEntity.setOpenid(ob.getString("openid"));
                    accessTokenEntity.setRefresh_token(ob.getString("refresh_token"));
                    accessTokenEntity.setScope(ob.getString("scope"));
                    accessTokenEntity.setUnionid(ob.getString("unionid"));
                    // The token and openid are the only fields getUserInfo reads from this entity.
                    getUserInfo(accessTokenEntity);
                }
            }
        });
    }

    private void getUserInfo(WXAccessTokenEntity accessTokenEntity) {
        OkHttpClient client = new OkHttpClient();
        // Requests the profile for this openid; the parsed WXUserInfo is sent on to the app server
        // unchanged.
        Request request = new Request.Builder()
                .url(getString(R.string.server_url) + "sns/userinfo?access_token=" + accessTokenEntity.getAccess_token() + "&openid=" + accessTokenEntity.getOpenid())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showMessage(WXEntryActivity.this,"微信登录失败请重试");
                WXEntryActivity.this.finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                WXUserInfo wxResponse = JSON.parseObject(response.body().string(), WXUserInfo.class);

                // time stays empty if formatting the date throws, and the token is then computed
                // over an empty time.
                String time = "";
                try {
                    time = UiUtils.dateToStamp(UiUtils.getDate());
                    KLog.e(time);
                    KLog.e(System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Gson gson = new Gson();
                HashMap map1 = new HashMap();
                map1.put("wx",wxResponse);
                map1.put("sign","beta");
                String op = "userToken";
                // The token hashes op, the timestamp and a fixed salt in that order, so the time
                // and op placed in map2 must be these same values.
                String token = UiUtils.md5(op+time +"YOUR_TOKEN_SALT");
                HashMap map2 = new HashMap();
                map2.put("time",time);
                // data is the profile map serialized to a JSON string, so the body carries JSON
                // nested as a string inside the outer object.
                map2.put("data",gson.toJson(map1));
                map2.put("token",token);
                map2.put("op","userToken");




                OkHttpClient client = new OkHttpClient();
                //json为String类型的json数据
                String finalJson = gson.toJson(map2);
                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                final RequestBody body = RequestBody.create(JSON, finalJson);
                //创建一个请求对象
                Request request = new Request.Builder().url(getString(R.string.server_url) + "userToken").post(body).build();
                // Posts the signed body to the userToken endpoint; the status field of the reply
                // picks one of three outcomes.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        KLog.e(e);
                        ToastUtils.showMessage(WXEntryActivity.this,"微信登录失败请重试");
                        WXEntryActivity.this.finish();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String s = response.body().string();
                        Gson gson1 = new Gson();
                        // Gson reads an untyped body into a map whose numbers are Doubles, which
                        // is why numeric fields are cast to Double below.
                        HashMap resultBean = gson1.fromJson(s, HashMap.class);
                        String status = (String) resultBean.get("status");

                        if(status.equals("success")){
                            ToastUtils.showMessage(WXEntryActivity.this,"微信登录成功");
                            //success 已绑定
                            Map map = (Map) resultBean.get("data");


                            LoginBean.DataBean bean = new LoginBean.DataBean();
                            bean.setAuth_id((String) map.get("auth_id"));
                            bean.setName((String) map.get("name"));
                            // sex, type and id arrive as Doubles; intValue drops the fraction, so
                            // 1.0 becomes "1" before it is stored as text.
                            bean.setSex(new Integer(((Double) map.get("sex")).intValue()).toString());
                            bean.setIcon((String) map.get("icon"));
                            bean.setType(new Integer(((Double) map.get("type")).intValue()).toString());
                            bean.setPhone(map.get("phone").toString());
                            bean.setId(new Integer(((Double) map.get("id")).intValue()).toString());

                            // Sets the shared user on the application object before the same
                            // values are cached under fixed keys.
                            MyApp.getInstance().userInfo = bean;

                            CacheUtil.putString(WXEntryActivity.this,"username",map.get("phone").toString() );
                            CacheUtil.putString(WXEntryActivity.this,"user_id", new Integer(((Double) map.get("id")).intValue()).toString());
                            CacheUtil.putString(WXEntryActivity.this,"sex", new Integer(((Double) map.get("sex")).intValue()).toString());
                            CacheUtil.putString(WXEntryActivity.this,"type", new Integer(((Double) map.get("type")).intValue()).toString());
                            CacheUtil.putString(WXEntryActivity.this,"name", map.get("name").toString());
                            CacheUtil.putString(WXEntryActivity.this,"icon", map.get("icon").toString());
                            CacheUtil.putString(WXEntryActivity.this,"auth_id", map.get("auth_id").toString());
                            CacheUtil.putString(WXEntryActivity.this,"password", map.get("pwd").toString());

                            // Finishes ActiveActivity through its static instance when one is set,
                            // then finishes this activity.
                            if (ActiveActivity.instance != null) {
                                ActiveActivity.instance.finish();
                            }
                            WXEntryActivity.this.finish();
                        }else if(status.equals("bind")){
                            //未绑定去绑定界面
                            ToastUtils.showMessage(WXEntryActivity.this,"微信登录成功,需要绑定手机");
                            if (ActiveActivity.instance != null) {
                                ActiveActivity.instance.finish();
                            }
                            Intent intent = new Intent(WXEntryActivity.this, BindActivity.class);
                            // The data object is re-serialized to JSON and passed to BindActivity
                            // as the data extra.
                            String wx = gson1.toJson(resultBean.get("data"));//用户微信信息
                            intent.putExtra("data",wx);
                            startActivity(intent);
                            WXEntryActivity.this.finish();
                        }else{
                            // Any other status, including an unexpected one, is reported as a
                            // failed login.
                            ToastUtils.showMessage(WXEntryActivity.this,"微信登录失败请重试");
                            WXEntryActivity.this.finish();
                        }
                    }
                });
            }
        });
    }

}
