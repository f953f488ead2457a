/*
 * Displays, as a vertical list, the data returned by the yxMyCollection request for the cached
 * user id. onCreate inflates the layout, makes the status bar white with dark icons, binds the
 * views through ButterKnife, sets the title and back action, and then starts one asynchronous
 * request. The callback builds the layout manager and adapter only when the server answers with
 * status 0.
 */
package com.galnovex.share.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.YsThemBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.yx.YxThemListAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCollectActivity extends Activity {
    RecyclerView list_ll;
    private YxThemListAdapter yxListAdapter;
    RelativeLayout re_return;
    TextView tv_title_bar;
    /**
     * Holds this activity so the anonymous listener and callback can use it as a Context and
     * finish it.
     */
    private Activity act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_them_list);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // The three view fields stay null until this call, so it must precede the title and
        // listener setup below.
        ButterKnife.bind(this);
        act = this;

        tv_title_bar.setText("我的财富");
        tv_title_bar.setTextColor(Color.parseColor("#303030"));

        re_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.finish();
            }
        });
        initData();
    }

    private void initData() {
        String type = "1";
        // An empty string is sent when no user_id has been cached.
        String user_id = CacheUtil.getString(act, "user_id", "");
        // Signs the request with an MD5 of type, user_id and a fixed salt concatenated in that
        // order; for user "42" the hashed text is "142" followed by the salt.
        String md5 = UiUtils.md5(type + user_id + "SIGN_SALT_PLACEHOLDER");
        Call<YsThemBean> call = MyApp.getNetApi().yxMyCollection(type, user_id, md5);
        // enqueue runs the call in the background, and Retrofit on Android delivers the callback
        // on the main thread, so the views can be updated directly inside it.
        call.enqueue(new Callback<YsThemBean>() {
            @Override
            public void onResponse(Call<YsThemBean> call, Response<YsThemBean> response) {
                if (response.isSuccessful()) {
                    YsThemBean yibean = response.body();
                    // Only status 0 fills the list; any other status, an HTTP error or a failure
                    // leaves list_ll without an adapter.
                    if (yibean.getStatus() == 0) {
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(act);
                        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        list_ll.setLayoutManager(mLayoutManager);
                        List<YsThemBean.DataBean> list_total = response.body().getData();
                        yxListAdapter = new YxThemListAdapter(list_total, act);
                        list_ll.setAdapter(yxListAdapter);
                        yxListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<YsThemBean> call, Throwable t) {

            }
        });

    }

}
