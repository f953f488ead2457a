/*
 * Lets a signed-in user change the password. initView reads user_id and auth_id from the cache and
 * wires the back and confirm buttons. Confirm runs changepassword, which checks the three inputs
 * against each other and against the cached password hash. post then sends MD5 hashes of the old
 * and new passwords with a signed token through Retrofit, and switchOfChangePasswordResult turns
 * the asynchronous reply into a toast.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.ChangePasswordBean;
import com.galnovex.utils.CacheUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends ActivityExe {
    RelativeLayout ivReturn;
    TextView tvTitle;
    ImageView ivAffirm;
    EditText etOldpassword;
    EditText etNewPassword;
    EditText etRepassword;
    /**
     * os and type are fixed values sent with the request and folded into the token.
     */
    private String os = "1";
    private String user_id = "";
    private String type = "0";
    private String auth_id = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_changepassword;
    }

    @Override
    protected void initView() {
        // Read once per screen; a missing key leaves "" here, and that value still goes into the
        // request and the token.
        user_id = CacheUtil.getString(act, "user_id", "");
        auth_id = CacheUtil.getString(act, "auth_id", "");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("修改密码");
        //确认并提交
        ivAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changepassword();
            }
        });

    }

    @Override
    protected void initData() {

    }

    private void changepassword() {
        //原密码
        String oldpassword = etOldpassword.getText().toString().trim();
        //新密码
        String newpassword = etNewPassword.getText().toString().trim();
        //再次输入新密码
        String repassword = etRepassword.getText().toString().trim();
        //正确密码
        String password = CacheUtil.getString(act, "password", "");
        // Uses non-short-circuit |, so all three isEmpty calls run; any empty field stops here.
        if (oldpassword.isEmpty() | newpassword.isEmpty() | repassword.isEmpty()) {
            UiUtils.showToast("密码不为空");
            return;
        }
        //原密码校验
        if (!UiUtils.md5(oldpassword).equals(password)) {
            UiUtils.showToast("原密码输入错误");
            return;
        }
        //新密码校验
        if (newpassword.length() < 6) {
            UiUtils.showToast("请输入6~18位密码");
            return;
        }
        // trim only strips the ends, so a space inside the password is caught here.
        if (newpassword.contains(" ")) {
            UiUtils.showToast("密码不可包含空格");
            return;
        }
        //两次密码一致
        if (!newpassword.equals(repassword)) {
            UiUtils.showToast("两次密码不一致");
            return;
        }
        post(UiUtils.md5(oldpassword), UiUtils.md5(newpassword));

    }

    private void post(String oldpassword, String newpassword) {
        // The token is the MD5 of the fields concatenated in this exact order plus a constant
        // suffix; the server must build the same string, so reordering breaks verification.
        String token = UiUtils.md5(os + user_id + type + oldpassword + newpassword + auth_id + "SIGN_SALT_PLACEHOLDER");
        Call<ChangePasswordBean> call = MyApp.getNetApi().postChangePassword(os, user_id, type, oldpassword, newpassword, auth_id, token);
        call.enqueue(new Callback<ChangePasswordBean>() {
            @Override
            public void onResponse(Call<ChangePasswordBean> call, Response<ChangePasswordBean> response) {
                // A non-2xx reply and a transport failure both end in the same failure toast.
                if (response.isSuccessful()) {
                    ChangePasswordBean body = response.body();
                    switchOfChangePasswordResult(body);
                } else {
                    UiUtils.showToast("修改失败");
                }
            }

            @Override
            public void onFailure(Call<ChangePasswordBean> call, Throwable t) {
                UiUtils.showToast("修改失败");
            }
        });
    }

    private void switchOfChangePasswordResult(ChangePasswordBean body) {
        // Only status "0" counts as success; any other value shows the failure toast.
        switch (body.getStatus()) {
            case "0":
                UiUtils.showToast("修改成功");
                break;
            default:
                UiUtils.showToast("修改失败");
                break;
        }
    }
}
