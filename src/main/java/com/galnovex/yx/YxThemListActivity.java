/*
 * Shows the themes of one class in a list. onCreate sets the layout and binds the views through
 * the generated binder, then styles the red title bar, reads the "classid" extra and calls
 * initData. initData sends a signed request and returns at once. On a successful reply with status
 * 0, its callback attaches a vertical layout manager and a new YxThemListAdapter over the returned
 * data to the RecyclerView. The activity keeps itself in act so the anonymous listeners can finish
 * it or pass it on as a context.
 */
package com.galnovex.yx;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PixelFormat;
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

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YxThemListActivity extends Activity {

    TextView tv_title_bar;

    RelativeLayout re_return;

    RecyclerView list_ll;

    RelativeLayout rl_titlebg;

    private Activity act;
    private String classid;
    private YxThemListAdapter yxListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        setContentView(R.layout.yx_them_list);
        StatusBarCompat.setStatusBarColor(this, 0xFFd0121b);
        // Binding has to come after setContentView because the binder looks the views up in the
        // inflated layout, and every title-bar call below needs those fields set.
        ButterKnife.bind(this);
        act=this;
        tv_title_bar.setText("主题列表");
        rl_titlebg.setBackgroundColor(Color.parseColor("#cf141d"));

        tv_title_bar.setTextColor(Color.parseColor("#ffffff"));
        re_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.finish();
            }
        });
        // classid must be read before initData, which uses it both in the signature and as a
        // request argument.
        classid = getIntent().getStringExtra("classid");
        initData();
    }

    private void initData(){
        String flag = "1";
        // The signature is the MD5 of flag followed by classid, with a fixed salt appended:
        // classid "7" hashes "17" plus the salt. It is sent alongside the raw values.
        String URL = flag+classid;
        String md5key =  UiUtils.md5(URL+"YOUR_SIGN_SALT");
        Call<YsThemBean> call = MyApp.getNetApi().yxThemList(flag,classid,md5key);
        call.enqueue(new Callback<YsThemBean>() {
            @Override
            public void onResponse(Call<YsThemBean> call, Response<YsThemBean> response) {
                if(response.isSuccessful()){
                    YsThemBean yibean = response.body();
                    // Only status 0 fills the list. Any other status, or an unsuccessful response,
                    // leaves the RecyclerView without an adapter.
                    if(yibean.getStatus()==0){
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(act);//创建布局管理
                        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        list_ll.setLayoutManager(mLayoutManager);
                        List<YsThemBean.DataBean> list_total = response.body().getData();
                        // Each successful reply builds a fresh adapter over the list the response
                        // returned.
                        yxListAdapter = new YxThemListAdapter(list_total,act);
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
