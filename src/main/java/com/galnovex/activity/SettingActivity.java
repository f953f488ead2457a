/*
 * Settings screen that shows the app's version name and, when a password is cached, a logout
 * control. Logout reads the user id and device token, sends a signed request that turns push off,
 * and clears the cached profile at once. Whatever the server answers, or if the call fails, the
 * screen then closes with result code 123. View fields are filled by SettingActivity$$ViewBinder.
 */
package com.galnovex.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.AddWorkBean;
import com.galnovex.utils.CacheUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends ActivityExe {


    /**
     * Assigned by SettingActivity$$ViewBinder; initView dereferences all four, so they must be
     * bound before it runs.
     */
    RelativeLayout ivReturn;
    TextView tvTitle;
    ImageView ivExitSetting;
    TextView tvVersion;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvTitle.setText("系统设置");

        tvVersion.setText(getVersion());

        // An empty cached password hides the logout control.
        String password = CacheUtil.getString(act, "password", "");
        if (password.isEmpty()) {
            ivExitSetting.setVisibility(View.GONE);
        } else {
            ivExitSetting.setVisibility(View.VISIBLE);
        }
        // Logout first switches off the push binding and then resets the cached profile.
        // sex falls back to "1" and type to "0", not to empty.
        ivExitSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bindPush reads user_id and deviceToken before returning, so the request carries
                // the id that the following lines clear.
                bindPush();
                CacheUtil.putString(SettingActivity.this.act, "password", "");
                CacheUtil.putString(SettingActivity.this.act, "user_id", "");
                CacheUtil.putString(SettingActivity.this.act, "sex", "1");
                CacheUtil.putString(SettingActivity.this.act, "type", "0");
                CacheUtil.putString(SettingActivity.this.act, "name", "");
                CacheUtil.putString(SettingActivity.this.act, "icon", "");
                CacheUtil.putString(SettingActivity.this.act, "auth_id", "");
                CacheUtil.putString(SettingActivity.this.act, "school_name", "");
            }
        });

    }

    /**
     * on "0" asks for push off. The signature is the MD5 of os, op, member_id, device_token and on
     * joined in that order plus a fixed suffix, while the request passes on before device_token.
     */
    private void bindPush() {
        String os = "1";
        String op = "push_app";
        String member_id = CacheUtil.getString(act, "user_id", "");
        String on = "0";
        String device_token = CacheUtil.getString(act, "deviceToken", "");
        String code = UiUtils.md5(os + op + member_id + device_token + on + "YOUR_SIGN_SALT");
        Call<AddWorkBean> call = MyApp.getNetApi().getPushApp(os, op, member_id, on, device_token, code);
        call.enqueue(new Callback<AddWorkBean>() {
            @Override
            public void onResponse(Call<AddWorkBean> call, Response<AddWorkBean> response) {
                // Only a successful HTTP response reaches the status switch. Any other response
                // still closes the screen with the logout result.
                if (response.isSuccessful()) {
                    switchOfPushAppResult(response.body());
                } else {
                    finishExt();
                }
            }

            @Override
            public void onFailure(Call<AddWorkBean> call, Throwable t) {
                finishExt();
            }
        });
    }

    /**
     * 123 is the only result code this screen sets, and every logout outcome ends here.
     */
    private void finishExt() {
        setResult(123);
        finish();
    }

    /**
     * Status 0, 1 and any other value all close the screen the same way.
     */
    private void switchOfPushAppResult(AddWorkBean response) {
        String statusValue = String.valueOf(response.getStatus());
        switch (statusValue) {
            case "0":
                finishExt();
                break;
            case "1":
                finishExt();
                break;
            default:
                finishExt();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Returns versionName, or "999" when the package lookup throws.
     */
    private String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "999";
        }
    }

}
