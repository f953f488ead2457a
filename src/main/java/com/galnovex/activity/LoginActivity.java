/*
 * Runs the login screen: it reads a phone number and password, posts them with an MD5 signature
 * through the app's network API, and on success caches the returned user fields, registers the
 * device's push token and closes. initView wires every widget listener and prefills the phone
 * field from the cache. A click on ivLogin starts the chain login, switchOfLoginResult, bindToken,
 * switchOfPushAppResult, finishLogin. The loginType extra from the starting intent is kept,
 * forwarded to the registration screen and used by finishLogin to pick the result code handed
 * back.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.AddWorkBean;
import com.galnovex.bean.LoginBean;
import com.galnovex.utils.CacheUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends ActivityExe {

    /**
     * Widget fields are package-private so the generated binder in the same package can assign
     * them.
     */
    EditText etPhone;
    //密码
    EditText etPassword;
    //登录按钮
    ImageView ivLogin;
    //忘记密码
    TextView tvForget;
    //注册
    TextView tvRegister;
    //标题
    TextView tvTitle;
    //返回
    RelativeLayout ivReturn;

    RelativeLayout editClear;

    CheckBox tabChange;

    Button weixin_btn;

    /**
     * os and type are fixed request values that also go into the login signature, so changing
     * either one changes the signed string.
     */
    private String os = "1";
    //手机号
    private String phone;
    //密码
    private String password;

    private String type = "login";
    /**
     * Read from the starting intent's loginType extra; finishLogin compares it to pick a result
     * code, and the register click passes it on to NewRegisterActivity.
     */
    private String loginType;

    //微信登录
    private IWXAPI api;

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The WeChat API object is created and registered with the same app id string; only the
        // weixin_btn click uses it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        editClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPhone.setText("");
            }
        });

        tabChange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        loginType = getIntent().getStringExtra("loginType");
        tvTitle.setText("登录");
        //返回
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });

        //监听文本输入的变化
        etPhone.addTextChangedListener(new TextWatcher() {
            //输入文本之前的状态

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            //输入文本中的状态
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear icon is visible only while the phone field has text, so emptying the
                // field through editClear also hides the icon via this watcher.
                String str = charSequence.toString();
                if (str.length() > 0) {
                    editClear.setVisibility(View.VISIBLE);
                } else {
                    editClear.setVisibility(View.GONE);
                }
            }

            //输入文本之后的状态

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //设置用户名
        String musername = CacheUtil.getString(act, "username", "");
        // This runs after the watcher is attached, so a remembered username fires it and shows the
        // clear icon at once.
        etPhone.setText(musername);
        //登录
        ivLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
        //立即注册
        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener on tvForget opens NewRegisterActivity with request code 123;
                // onActivityResult closes this screen too when that activity returns result 123.
                Intent register = new Intent(act, NewRegisterActivity.class);
                register.putExtra("loginType", loginType);
                startActivityForResult(register, 123);
            }
        });
        //忘记密码
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener on tvRegister opens FindPasswordActivity without waiting for a
                // result.
                Intent intent = new Intent(act, FindPasswordActivity.class);

                startActivity(intent);
            }
        });

        weixin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests WeChat authorization with the snsapi_userinfo scope and closes this
                // screen straight after sending.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state  = "none";

                api.sendReq(req);
                finish();
            }
        });
        // The WeChat button starts out hidden.
        weixin_btn.setVisibility(View.GONE);
    }


    @Override
    protected void initData() {

    }


    /**
     * Both inputs are trimmed first, so whitespace-only input counts as empty and is rejected with
     * a toast before any request is made.
     */
    private void login() {

        phone = etPhone.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        if (phone.isEmpty() || password.isEmpty()) {
            UiUtils.showToast("帐号或密码不能为空");
            return;
        }
        // The password goes out only as its MD5. The signature is MD5 of os + phone +
        // md5(password) + type + a fixed salt; for phone 123 that is "1", "123", md5(password),
        // "login", salt joined in order. The cached study_section int, 0 when absent, is sent too.
        Call<LoginBean> call = MyApp.getNetApi().postLogin(os, phone, UiUtils.md5(password), type, UiUtils.md5(os + phone + UiUtils.md5(password) + type + "YOUR_SIGN_SALT"), CacheUtil.getInt(act, "study_section", 0));
        // enqueue runs the call asynchronously; an HTTP success hands the body to
        // switchOfLoginResult, while an error status or a network failure shows the same failure
        // toast.
        call.enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if (response.isSuccessful()) {
                    switchOfLoginResult(response.body());
                } else {
                    UiUtils.showToast("登录失败");
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                UiUtils.showToast("登录失败");
            }
        });
    }

    private void switchOfLoginResult(LoginBean body) {
        // Only status 0 counts as success; every other status shows a toast and leaves the screen
        // open for another try.
        switch (body.getStatus()) {
            //登录正常
            case 0:
                // The user object is kept on the app instance and each field is mirrored into the
                // cache so later reads can find it.
                MyApp.getInstance().userInfo = body.getData();

                CacheUtil.putString(act, "username", body.getData().getPhone());
                // The password is cached as its MD5, the same form sent to the server, not as
                // typed.
                CacheUtil.putString(act, "password", UiUtils.md5(password));
                CacheUtil.putString(act, "user_id", body.getData().getId());
                CacheUtil.putString(act, "sex", body.getData().getSex());
                CacheUtil.putString(act, "type", body.getData().getType());
                CacheUtil.putString(act, "name", body.getData().getName());
                CacheUtil.putString(act, "icon", body.getData().getIcon());

                CacheUtil.putString(act, "auth_id", body.getData().getAuth_id());
                CacheUtil.putString(act, "pixel_num", body.getData().getPixel_num());

                //绑定推送令牌
                bindToken();

                break;
            case 1016:
                UiUtils.showToast("密码错误");
                break;
            case 1004:
                UiUtils.showToast("手机号码不符合规范");
                break;
            default:
                UiUtils.showToast("登录失败");
                break;
        }
    }


    /**
     * Registers the cached deviceToken for push under the user_id just cached, so it has to run
     * after switchOfLoginResult stores that id; both values default to empty strings when missing.
     */
    private void bindToken() {

        String os = "1";
        String index = "push_app";
        String user_id = CacheUtil.getString(act, "user_id", "");
        String status = "1";
        String push_token = CacheUtil.getString(act, "deviceToken", "");
        // Signed as MD5 of "1" + "push_app" + user_id + push_token + "1" + salt, in that order,
        // which differs from the argument order of getPushApp where status comes before
        // push_token.
        String token = UiUtils.md5(os + index + user_id + push_token + status + "YOUR_SIGN_SALT");

        Call<AddWorkBean> call = MyApp.getNetApi().getPushApp(os, index, user_id, status, push_token, token);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                // Every outcome, including an error status or a network failure, ends in
                // finishLogin, so the push binding result never keeps the user on this screen.
                if (response.isSuccessful()) {
                    switchOfPushAppResult(response.body());
                } else {
                    finishLogin();
                }

            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                finishLogin();
            }
        });
    }

    private void switchOfPushAppResult(AddWorkBean body) {
        // The status is compared as a string; "0" and any other value both lead to finishLogin.
        switch (String.valueOf(body.getStatus())) {
            case "0":


                finishLogin();
                break;
            default:
                finishLogin();
                break;
        }
    }

    private void finishLogin() {
        // Sets result code 123 for loginType chuangke or freeCK and 147 for mine; any other value
        // finishes without setting a result.
        if (loginType.equals("chuangke")) {
            setResult(123);
        }
        if (loginType.equals("mine")) {
            setResult(147);
        }
        if (loginType.equals("freeCK")) {
            setResult(123);
        }
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the registration screen is started here with request code 123; when it reports
        // result 123 the login screen closes as well.
        if (requestCode == 123 && resultCode == 123) {
            finish();
        }

    }
}
