/*
 * Runs the forgotten-password flow in three network steps. Typing a phone number enables the send
 * button only for an 11-digit mobile pattern. Tapping it asks the server whether the number is
 * registered, and a registered number triggers an SMS request whose returned code and phone are
 * kept in fields. Confirming compares the typed code and phone against those fields, checks the
 * new password locally, then posts the phone and hashed password, closing the screen on success.
 * Every request carries an MD5 signature built from its parameters plus a fixed suffix, and all
 * replies arrive through Retrofit callbacks.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.AddWorkBean;
import com.galnovex.bean.LoginBean;
import com.galnovex.bean.RegisterBean;
import com.galnovex.bean.SmsBean;
import com.galnovex.utils.CountDownTimerUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindPasswordActivity extends ActivityExe {


    RelativeLayout ivReturn;
    TextView tvTitle;
    EditText etPhone;
    TextView tvSend;
    ImageView iv_affirm_find_password;
    EditText etVerify;
    EditText etNewPassword;
    EditText erAffirmPassword;

    /**
     * Both values are sent as os and type in the SMS and password-reset requests and are folded
     * into their signatures; checkPhone uses its own locals instead.
     */
    private String os = "1";
    private String type = "1";
    /**
     * Latest trimmed phone text, rewritten by checkPhone, sendSms and affirm each time they read
     * the input.
     */
    private String sphone;
    // Set from the server once an SMS code has been sent
    private String mSms = null;
    // Phone number the current SMS code was sent to
    private String mSmsPhone = null;
    private String password;

    @Override
    protected int getContentView() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initView() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("找回密码");
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ten or fewer characters keeps the button grey and disabled with no toast. From
                // eleven on, the pattern must match the whole string, so 13812345678 enables it,
                // while 12812345678 (second digit 2) or a twelve-digit entry shows the format
                // toast and disables it.
                if (etPhone.getText().toString().trim().length() > 10) {
                    Pattern pattern = Pattern.compile("[1][3-9]\\d{9}");
                    Matcher matcher = pattern.matcher(etPhone.getText().toString().trim());
                    if (!matcher.matches()) {
                        UiUtils.showToast("手机号格式不正确");
                        tvSend.setTextColor(getResources().getColor(R.color.gray));
                        tvSend.setEnabled(false);
                    } else {
                        tvSend.setText(R.string.send_verify_register);
                        tvSend.setTextColor(getResources().getColor(R.color.red));
                        tvSend.setEnabled(true);
                    }
                } else {
                    tvSend.setText(R.string.send_verify_register);
                    tvSend.setTextColor(getResources().getColor(R.color.gray));
                    tvSend.setEnabled(false);
                }
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending is gated on the registration check: the SMS request only starts from
                // switchOfCheckResult.
                checkPhone();
            }
        });
        iv_affirm_find_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                affirm();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void login() {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }

    private void switchOfLoginResult(LoginBean body) {
    }
    /**
     * 向网络请求数据
     */
    private void sendSms() {
        sphone = etPhone.getText().toString().trim();
        // The signature order is os, phone, type, suffix, e.g. "1" + "13812345678" + "1" + suffix.
        // A failed transport shows a toast, while a non-2xx reply produces no message.
        String md5 = UiUtils.md5(os + sphone + type + "salt_placeholder");
        Call<SmsBean> call = MyApp.getNetApi().getSms(os, sphone, type, md5);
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

    private void switchOfSmsResult(SmsBean body) {
        String status = body.getStatus();
        switch (status) {
            // Status "2" is the only success case. The code is stored together with the phone it
            // was sent to, and a 60000 ms countdown ticking every 1000 ms is started with the send
            // button and phone field.
            case "2":
                //验证码
                mSms = body.getCode();
                mSmsPhone = sphone;
                new CountDownTimerUtils(act, tvSend, etPhone, 60000, 1000).start();
                break;
            default:
                UiUtils.showToast("发送验证码失败");
                break;
        }
    }
    private void affirm() {
        String verify = etVerify.getText().toString().trim();
        // Until a code has arrived mSms is null, so this check fails for any input and nothing
        // further runs.
        if (!verify.equals(mSms)) {
            UiUtils.showToast("验证码错误");
            return;
        }
        sphone = etPhone.getText().toString().trim();
        if (sphone.isEmpty()) {
            UiUtils.showToast("请输入手机号");
            return;
        }
        // Rejects a code used with a different number than the one it was sent to, e.g. after the
        // phone field was edited.
        if (!sphone.equals(mSmsPhone)) {
            UiUtils.showToast("验证码错误");
            return;
        }
        password = etNewPassword.getText().toString().trim();
        if (password.isEmpty()) {
            UiUtils.showToast("请输入密码");
            return;
        }
        if (password.length() < 6) {
            UiUtils.showToast("请输入6~18位密码");
            return;
        }
        // The text was trimmed, so only inner spaces reach this check; lengths below 6 were
        // already rejected above.
        if (password.contains(" ")) {
            UiUtils.showToast("密码不包含空格");
            return;
        }
        String erPassword = erAffirmPassword.getText().toString().trim();
        if (!password.equals(erPassword)) {
            UiUtils.showToast("两次密码不一致");
            return;
        }
        // The password travels as its MD5, and the signature hashes os, phone, type, that MD5 and
        // the suffix in this order.
        Call<RegisterBean> call = MyApp.getNetApi().postFindPassword(os, sphone, UiUtils.md5(password),type,
                UiUtils.md5(os +sphone+type+UiUtils.md5(password)+ "salt_placeholder"));
        call.enqueue(new Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                if (response.isSuccessful()) {
                    switchOfFindRedult(response.body());
                }
            }
            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
                UiUtils.showToast("网络错误");
            }
        });
    }

    private void switchOfFindRedult(RegisterBean body) {
        String status = body.getStatus();
        switch (status) {
            // Status "0" means the reset succeeded and closes the screen; any other status keeps
            // the user here to retry.
            case "0":
                UiUtils.showToast("修改密码成功");
                finish();
                break;
            default:
                UiUtils.showToast("修改密码失败");
                break;
        }
    }

    /**
     * 检测手机号是否已经注册
     */
    private void checkPhone() {
        sphone = etPhone.getText().toString().trim();
        // These locals shadow the os and type fields, and the signature order here is os, type,
        // phone, which differs from sendSms.
        String os = "1";
        String type = "ver_phone_number";
        String phone = sphone;
        String md5 = UiUtils.md5(os + type + phone + "salt_placeholder");
        Call<AddWorkBean> call = MyApp.getNetApi().getCheckPhone(os, type, phone, md5);
        call.enqueue(new retrofit2.Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                if (response.isSuccessful()) {
                    switchOfCheckResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
            }
        });
    }

    private void switchOfCheckResult(AddWorkBean body) {
        // String.valueOf lets the switch compare text whatever type getStatus returns. 1013 marks
        // a registered number, the only case that proceeds to sendSms.
        String status = String.valueOf(body.getStatus());
        switch (status) {
            case "0":
                //该手机号未注册
                UiUtils.showToast("该手机号未注册");
                break;
            case "1013":
                //该手机号已注册   可发送验证码
                sendSms();
                break;
            default:
                UiUtils.showToast("网络错误");
                break;
        }
    }

}
