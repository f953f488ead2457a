/*
 * Shows the cached user's timetable as a vertical list. onCreate binds views through ButterKnife,
 * sets the title and back action, starts the fetch, and then sets the layout manager. getkb sends
 * a signed request. When the reply has status 0, it builds a YxKbAdapter from the returned data
 * and attaches it to the list.
 */
package com.galnovex.yx;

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
import com.galnovex.bean.YxKbBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.yx.mine.YxKbAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YxKeBiaoActivity extends Activity {

    /**
     * These fields are left package-private so the generated binder in this package can assign
     * them.
     */
    TextView tv_title_bar;
    RelativeLayout re_return;
    RecyclerView recyclerView;
    private YxKbAdapter yxKbAdapter;
    private Activity act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_ke_biao);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // Must run before the bound fields are used below, or they are still null.
        ButterKnife.bind(this);
        act=this;
        tv_title_bar.setText("研学课表");
        tv_title_bar.setTextColor(Color.parseColor("#303030"));
        re_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.finish();
            }
        });
        // Runs before the layout manager is set. This works because the reply is delivered on the
        // main thread, which can only happen after onCreate has returned.
        initData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }
    private void initData() {
        getkb();
    }
    private void getkb() {
        String os = "1";
        // A missing user id becomes an empty string, and that value still goes into the sign.
        String m_id = CacheUtil.getString(act, "user_id", "");
        String sign = UiUtils.md5(os + m_id + "YOUR_SIGN_SALT");
        Call<YxKbBean> call = MyApp.getNetApi().getkb(os,m_id,sign);
        call.enqueue(new Callback<YxKbBean>() {
            @Override
            public void onResponse(Call<YxKbBean> call, Response<YxKbBean> response) {
                if (response.isSuccessful()) {
                    YxKbBean yibean = response.body();
                    // Only status 0 fills the list; any other status leaves it empty.
                    if(yibean.getStatus()==0){
                        List<YxKbBean.DataBean> list_total = yibean.getData();
                        yxKbAdapter = new YxKbAdapter(list_total, act);
                        recyclerView.setAdapter(yxKbAdapter);
                        yxKbAdapter.notifyDataSetChanged();
                    }
                }
            }
            @Override
            public void onFailure(Call<YxKbBean> call, Throwable t) {
            }
        });
    }
}
