/*
 * Screen that shows the cached username and lets the user change the password. initView fills the
 * title and phone text and hooks the back and confirm views. Tapping confirm runs changepassword,
 * which validates the three inputs; post then hashes the passwords, signs the request and sends it
 * asynchronously, and switchOfChangePasswordResult reacts to the returned status. The view fields
 * must be bound by the companion view binder before initView runs.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.EditText;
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

public class AccountInfoActivity extends ActivityExe {
    RelativeLayout ivReturn;
    TextView tvTitle;
    TextView tvAffirm;
    EditText etOldpassword;
    EditText etNewPassword;
    EditText etRepassword;
    TextView tvPhone;

    @Override
    protected int getContentView() {
        return R.layout.activity_accountinfo;
    }

    @Override
    protected void initView() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("账号信息");
        tvAffirm.setVisibility(View.VISIBLE);
        tvAffirm.setTextColor(getResources().getColor(R.color.green));
        // Shows the "username" value cached by CacheUtil, or an empty string if none was stored.
        tvPhone.setText(CacheUtil.getString(act, "username", ""));
        tvAffirm.setOnClickListener(new View.OnClickListener() {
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
        String oldpassword = etOldpassword.getText().toString().trim();
        String newpassword = etNewPassword.getText().toString().trim();
        String repassword = etRepassword.getText().toString().trim();
        // The non-short-circuit | evaluates all three isEmpty checks, and any field that is empty
        // after trimming stops the request with a toast.
        if (oldpassword.isEmpty() | newpassword.isEmpty() | repassword.isEmpty()) {
            UiUtils.showToast("密码不为空");
        } else if (!newpassword.equals(repassword)) {
            UiUtils.showToast("两次密码不一致");
        } else {
            // Only MD5 hashes of the passwords are sent, and the old password is not checked
            // locally.
            post(UiUtils.md5(oldpassword), UiUtils.md5(newpassword));
        }
    }

    private void post(String oldpassword, String newpassword) {
        // os and user_identity are fixed values, while user_id and auth_id come from the cache and
        // fall back to empty strings, which are still sent and included in the signature.
        String os = "1";
        String user_id = CacheUtil.getString(act, "user_id", "");
        String user_identity = "0";
        String auth_id = CacheUtil.getString(act, "auth_id", "");
        // token is the md5 of all request parameters followed by the access key
        String token = UiUtils.md5(os + user_id + user_identity + oldpassword + newpassword + auth_id + "YOUR_ACCESS_KEY");
        Call<ChangePasswordBean> call = MyApp.getNetApi().postChangePassword(os, user_id, user_identity, oldpassword, newpassword, auth_id, token);
        call.enqueue(new Callback<ChangePasswordBean>() {
            @Override
            public void onResponse(Call<ChangePasswordBean> call, Response<ChangePasswordBean> response) {
                // An HTTP error code and a network failure both end with the same failure toast;
                // only a successful response is examined further.
                if (response.isSuccessful()) {
                    switchOfChangePasswordResult(response.body());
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
        // Only status "0" counts as success and closes the screen; any other status shows the
        // failure toast and leaves the inputs in place.
        switch (body.getStatus()) {
            case "0":
                UiUtils.showToast("修改成功");
                finish();
                break;
            default:
                UiUtils.showToast("修改失败");
                break;
        }
    }
}
