/*
 * Screen where the user writes a post and sends it. Confirm passes the text to push, which builds
 * a signed request with an empty image field and sends it asynchronously; the reply's status
 * decides between closing with a success toast or showing the server's message.
 */
package com.galnovex.share.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.utils.CacheUtil;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step of publishing a 动态 (DynamicChoiceActivity → AddImageActivity → here): the text is
 * posted with the app's 动态 call. AddImageActivity hands over no pictures, so none are sent.
 */
public class AddDescribeActivity extends ActivityExe {
    /**
     * Set in initView; the confirm button reads it at click time.
     */
    EditText etDescribe;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_describe;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("添加描述");
        etDescribe = (EditText) findViewById(R.id.et_describe);
        findViewById(R.id.rl_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent exactly as typed; an empty field is sent too.
                push(etDescribe.getText().toString());
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void push(String txt) {
        String os = "1";
        // Falls back to "0" when no user id is cached.
        String user_id = CacheUtil.getString(act, "user_id", "0");
        String imgs = "";
        // The token is the MD5 of os, user_id, imgs and txt joined in that order plus the salt, so
        // any change to one of these arguments must be mirrored here.
        String token = UiUtils.md5(os + user_id + imgs + txt + "YOUR_SIGN_SALT");
        // enqueue runs the call off the main thread; Retrofit delivers the callbacks on the main
        // thread on Android.
        Call<ResponseBody> call = MyApp.getNetApi().pushFriendsCircle(os, user_id, imgs, txt, token);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A body missing on an error reply throws here and ends in the failure toast
                    // below.
                    JSONObject json = new JSONObject(response.body().string());
                    // Status 0 means success; a reply without status throws and is caught below.
                    if (json.getInt("status") == 0) {
                        UiUtils.showToast("发布成功");
                        finish();
                    } else {
                        // optString yields an empty string if msg is absent, so the toast may be
                        // blank.
                        UiUtils.showToast(json.optString("msg"));
                    }
                } catch (Exception e) {
                    UiUtils.showToast("发布失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failure; the screen stays open so the user can retry.
                UiUtils.showToast("发布失败");
            }
        });
    }
}
