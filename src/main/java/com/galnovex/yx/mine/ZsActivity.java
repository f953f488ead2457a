/*
 * Lists the signed-in user's certificates. initView sets the title, finds the row container and
 * wires the back button. initData uses that container: it sends a signed getUserZs request with
 * the cached user_id. On a successful reply with status 0, it inflates one item_zs row per data
 * entry, with its title and a picture loaded by Glide. On Android, Retrofit delivers enqueue
 * callbacks on the main thread, so the rows are added there.
 */
package com.galnovex.yx.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.utils.CacheUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's certificates from getUserZs: {"status":0,"data":[{"title":…,"img":…}]}, one picture
 * and name per certificate.
 */
public class ZsActivity extends ActivityExe {
    LinearLayout llZs;

    @Override
    protected int getContentView() {
        return R.layout.activity_zs;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的证书");
        llZs = (LinearLayout) findViewById(R.id.ll_zs);
        findViewById(R.id.rl_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        String os = "1";
        String mid = CacheUtil.getString(act, "user_id", "");
        // The sign is the MD5 of os, the user id and a fixed suffix, joined in that order.
        // Changing any part or their order changes the sign.
        String sign = UiUtils.md5(os + mid + "YOUR_SIGN_SALT");
        Call<ResponseBody> call = MyApp.getNetApi().getUserZs(os, mid, sign);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject json = new JSONObject(response.body().string());
                        if (json.getInt("status") == 0) {
                            JSONArray data = json.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject zs = data.getJSONObject(i);
                                // Inflating with llZs as parent but attachToRoot false gives the
                                // row the container's layout params without adding it. addView
                                // adds it once its fields are set.
                                View row = LayoutInflater.from(act).inflate(R.layout.item_zs, llZs, false);
                                ((TextView) row.findViewById(R.id.tv_zs_title)).setText(zs.getString("title"));
                                Glide.with(act).load(zs.getString("img")).into((ImageView) row.findViewById(R.id.iv_zs));
                                llZs.addView(row);
                            }
                        }
                    } catch (Exception e) {
                        // A missing key, bad JSON or an unreadable body all end up here. That ends
                        // the loop and keeps the rows added before.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }
}
