/*
 * Binds a phone account to the value passed in the intent's "data" extra. Tapping send first posts
 * the phone number. On status "0" the reply shows the name and password fields and their divider
 * lines, and any successful reply then asks for an SMS code through sendSms. switchOfSmsResult
 * keeps the returned code in mSms and starts a countdown on the send button. register then checks
 * the form, including the typed code against mSms, and posts the bind request. On status 0 it
 * fills the in-memory user and the cache from the reply and closes the screen.
 */
package com.galnovex.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.BindVailBean;
import com.galnovex.bean.LoginBean;
import com.galnovex.bean.SmsBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.CountDownTimerUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindActivity extends ActivityExe {
    ImageView ivReturn;
    TextView tvSendVerify;
    ImageView ivRegister;

    EditText etPhone;
    EditText etName;
    EditText etVerify;
    EditText etSetPassword;
    EditText etResetPassword;

    TextView tvTitle;

    View line1_register;
    View line7_register;
    View line8_register;

    /**
     * Holds the code from the last SMS reply with status "2". It stays null until such a reply
     * arrives, and while it is null register rejects every attempt.
     */
    public String mSms;
    private String sphone;
    /**
     * Holds the "data" intent extra, read in initView and sent unchanged with the register
     * request. It is null if the extra is absent.
     */
    private String wx;
    /**
     * register sends this value both as a parameter and inside the token, and nothing here changes
     * it. sendSms declares its own local type with the same value, which hides this field.
     */
    private String type="0";

    @Override
    protected int getContentView() {
        return R.layout.activity_binding;
    }

    @Override
    protected void initView() {
        wx=this.getIntent().getStringExtra("data");
        tvTitle.setText("绑定");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvSendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // os and index are fixed. The token is the MD5 of os, index, phone and a fixed
                // suffix, joined in the same order as the call arguments.
                String os = "1";
                String index = "1";
                sphone = etPhone.getText().toString().trim();
                String token = UiUtils.md5(os + index + sphone + "zhidian");
                Call<BindVailBean> call = MyApp.getNetApi().accessMCPhotoZZBind(os, index, sphone, token);
                call.enqueue(new Callback<BindVailBean>() {
                    @Override
                    public void onResponse(Call<BindVailBean> call, Response<BindVailBean> response) {
                        // A non-2xx reply does nothing. A successful reply shows the extra fields
                        // only when status is "0", but it requests an SMS whatever the status.
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("0")) {
                                line1_register.setVisibility(View.VISIBLE);
                                line7_register.setVisibility(View.VISIBLE);
                                line8_register.setVisibility(View.VISIBLE);
                                etName.setVisibility(View.VISIBLE);
                                etSetPassword.setVisibility(View.VISIBLE);
                                etResetPassword.setVisibility(View.VISIBLE);
                            }
                            sendSms();
                        }
                    }

                    @Override
                    public void onFailure(Call<BindVailBean> call, Throwable t) {

                    }
                });



            }
        });
        ivRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                register();
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only input of 11 or more characters is tested against the pattern. Shorter input
                // keeps the send button gray and disabled, with no toast.
                if (etPhone.getText().toString().trim().length() > 10) {
                    // The pattern means exactly 11 digits: a 1, then a digit from 3 to 9, then
                    // nine more. "13812345678" passes, while "12812345678" and any 12-character
                    // text fail. A failure shows a toast and disables sending.
                    Pattern pattern = Pattern.compile("[1][3-9]\\d{9}");
                    Matcher matcher = pattern.matcher(etPhone.getText().toString().trim());
                    if (!matcher.matches()) {

                        UiUtils.showToast("手机号格式不正确");
                        tvSendVerify.setTextColor(getResources().getColor(R.color.gray));
                        tvSendVerify.setEnabled(false);
                    } else {
                        tvSendVerify.setText(R.string.send_verify_register);
                        tvSendVerify.setTextColor(getResources().getColor(R.color.red));
                        tvSendVerify.setEnabled(true);
                    }


                } else {
                    tvSendVerify.setText(R.string.send_verify_register);
                    tvSendVerify.setTextColor(getResources().getColor(R.color.gray));
                    tvSendVerify.setEnabled(false);
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Checks the fields in this order: name, phone, SMS code, password, repeated password, then
     * that both passwords match. It shows a toast and stops at the first failure; otherwise it
     * posts the bind request.
     */
    private void register() {
        String sname = etName.getText().toString().trim();
        if (sname.isEmpty()) {
            UiUtils.showToast("请填写姓名");
            return;
        }
        sphone = etPhone.getText().toString().trim();
        if (sphone.isEmpty()) {
            UiUtils.showToast("请填写手机号");
            return;
        }
        String verify = etVerify.getText().toString().trim();
        // The typed code must equal the stored code exactly. An empty field passes only if mSms is
        // also empty.
        if (mSms == null || !mSms.equals(verify)) {
            UiUtils.showToast("验证码不正确");
            return;
        }
        String password = etSetPassword.getText().toString().trim();
        if (password.isEmpty()) {
            UiUtils.showToast("请填写密码");
            return;
        }
        String repassword = etResetPassword.getText().toString().trim();
        if (repassword.isEmpty()) {
            UiUtils.showToast("请再次输入密码");
            return;
        }
        if (!password.equals(repassword)) {
            UiUtils.showToast("两次输入的密码不一致");
            return;
        }
        // The password travels only as its MD5 hash. That hash goes into both the argument list
        // and the token, so the token is the MD5 of "1", name, phone, MD5(password), type and a
        // fixed suffix.
        String token = UiUtils.md5("1" + sname + sphone + UiUtils.md5(password) + type + "zhidian");
        // study_section is sent as 0 when nothing is cached.
        Call<ResponseBody> call = MyApp.getNetApi().accessZhuCeRegisterBind("1", sname, sphone, UiUtils.md5(password), type, CacheUtil.getInt(act,"study_section",0),wx, token);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Gson g = new Gson();
                String result="";
                try {
                    if (response.body() == null) {
                        return;
                    }
                    result = response.body().string();
                } catch (IOException e) {
                    return;
                }
                // The reply is parsed into an untyped map, so Gson gives JSON numbers as Double.
                // That is why status is cast to Double and the numeric fields below use toString.
                HashMap<String,Object> resultBean = g.fromJson(result, HashMap.class);
                if (resultBean == null) {
                    return;
                }
                Double status = (Double) resultBean.get("status");
                // Any status other than 0 leaves the screen open and shows no message.
                if(status.intValue()==0){
                    UiUtils.showToast("绑定成功");
                    Map<String ,Object> map= (Map<String, Object>) resultBean.get("data");
                    LoginBean.DataBean bean=new LoginBean.DataBean();
                    bean.setAuth_id((String) map.get("auth_id"));
                    bean.setName((String) map.get("name"));
                    bean.setSex(map.get("sex").toString());
                    bean.setIcon((String) map.get("icon"));
                    bean.setType(map.get("type").toString());
                    bean.setPhone(map.get("phone").toString());
                    bean.setId(map.get("id").toString());
                    // The new user becomes the in-memory login, and the same fields are written to
                    // the cache before the screen closes. The password is cached only as its MD5
                    // hash.
                    MyApp.getInstance().userInfo=bean;
                    CacheUtil.putString(act, "username", map.get("phone").toString());
                    CacheUtil.putString(act, "password", UiUtils.md5(password));
                    CacheUtil.putString(act, "user_id", map.get("id").toString());
                    CacheUtil.putString(act,"sex",map.get("sex").toString());
                    CacheUtil.putString(act,"type",map.get("type").toString());
                    CacheUtil.putString(act,"name",(String) map.get("name"));
                    CacheUtil.putString(act,"icon",(String) map.get("icon"));
                    CacheUtil.putString(act,"auth_id",(String) map.get("auth_id"));
                    finish();
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Asks for an SMS code for the phone number currently typed. The token is the MD5 of os,
     * phone, type and a fixed suffix. Only a successful HTTP reply reaches switchOfSmsResult; a
     * network failure shows a toast.
     */
    private void sendSms() {
        String os = "1";
        String type = "0";
        sphone = etPhone.getText().toString().trim();
        String token = UiUtils.md5(os + sphone + type + "zhidian");
        Call<SmsBean> call = MyApp.getNetApi().getSms(os, sphone, type, token);
        call.enqueue(new Callback<SmsBean>() {
            @Override
            public void onResponse(Call<SmsBean> call, Response<SmsBean> response) {
                if (response.isSuccessful()) {
                    switchOfSmsResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<SmsBean> call, Throwable t) {
                UiUtils.showToast("发送验证码失败");
            }
        });
    }

    /**
     * Status "2" is the only success. The code is kept for register, and the send button counts
     * down 60000 ms in 1000 ms steps. Any other status shows a toast.
     */
    private void switchOfSmsResult(SmsBean body) {
        String status = body.getStatus();
        switch (status) {
            case "2":
                mSms = body.getCode();
                //点击发送验证码开启倒计时
                CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(act, tvSendVerify, etPhone, 60000L, 1000L);
                countDownTimerUtils.start();
                break;
            default:
                UiUtils.showToast("发送验证码失败");
        }
    }
}
