/*
 * Shows search results for a keyword passed in the launching Intent. onCreate binds views through
 * ButterKnife, sets up the title bar and the back button, then calls initData. initData sends the
 * signed search request and, when the status is 0, fills list_ll with a YxSearchAdapter built from
 * the returned data.
 */
package com.galnovex.yx.search;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.YsThemBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * des: 搜索
 */
public class YxSearchActivity extends Activity {

    private Activity act;
    @Bind(R.id.tv_title_bar)
    TextView tv_title_bar;
    @Bind(R.id.re_return)
    RelativeLayout re_return;
    @Bind(R.id.list_ll)
    RecyclerView list_ll;
    @Bind(R.id.rl_titlebg)
    RelativeLayout rl_titlebg;


    private YxSearchAdapter yxSearchAdapter;
    private String search_key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_search);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // Must run before any use of the @Bind fields, which are null until bound.
        ButterKnife.bind(this);
        act = this;
        tv_title_bar.setText("搜索列表");
        tv_title_bar.setTextColor(Color.parseColor("#303030"));
        re_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.finish();
            }
        });
        // The keyword comes from the search_key extra; a missing extra leaves it null, and string
        // concatenation then puts the text null into the signature.
        search_key = getIntent().getStringExtra("search_key");
        initData();
    }

    private void initData() {
        String os = "1";
        // The signature is the MD5 of os, the keyword and a fixed suffix, matching the parameters
        // sent.
        String token = UiUtils.md5(os + search_key + "zhidian");
        Call<YsThemBean> call = MyApp.getNetApi().yxSearchList(os, search_key, token);
        call.enqueue(new Callback<YsThemBean>() {
            @Override
            public void onResponse(Call<YsThemBean> call, Response<YsThemBean> response) {
                if (response.isSuccessful()) {
                    YsThemBean yibean = response.body();
                    // Only status 0 fills the list; other statuses and failed calls leave it empty
                    // and show no message.
                    if (yibean.getStatus() == 0) {
                        // The layout manager and adapter are created here, so the list has neither
                        // until a successful response arrives.
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(act);
                        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        list_ll.setLayoutManager(mLayoutManager);
                        List<YsThemBean.DataBean> list_total = response.body().getData();
                        yxSearchAdapter = new YxSearchAdapter(list_total, act);
                        list_ll.setAdapter(yxSearchAdapter);
                        yxSearchAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<YsThemBean> call, Throwable t) {

            }
        });
    }
}
