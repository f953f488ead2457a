/*
 * Lists the cached user's orders for the category given by the ctype intent extra. onCreate shows
 * a blocking loading dialog, starts the signed request with that ctype, sets a title chosen from
 * ctype, and wires the back action. On status 0 the reply gets a new YxOrderAdapter on order_rv,
 * and both callbacks close the dialog. adapterData repeats the request with the stored ctype.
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
import com.galnovex.bean.YxOrderBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.DialogUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YxOrderActivity extends Activity {
    TextView tv_title_bar;
    RelativeLayout re_return;
    /**
     * Both recyclerView and order_rv refer to the view with id order_rv. The layout manager is set
     * through recyclerView and the adapter through order_rv.
     */
    private RecyclerView recyclerView;
    private YxOrderAdapter yxOrderAdapter;
    protected YxOrderActivity act;
    /**
     * Kept from the launching intent so that adapterData can reload the same category.
     */
    private String ctype;
    RecyclerView order_rv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_order);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        ButterKnife.bind(this);
        act=this;
        // Dismissed first in both onResponse and onFailure, so the dialog closes whatever the
        // outcome.
        DialogUtils.forceLoading(act, "加载中...");
        ctype=getIntent().getStringExtra("ctype");
        initData(ctype);
        String title="";
        // Maps "1", "2" and "3" to their titles; any other value leaves the title empty.
        switch (ctype){
            case "1":
                title="待确认";
                break;
            case "2":
                title="待出行";
                break;
            case "3":
                title="完成";
                break;
        }
        tv_title_bar.setText(title);
        tv_title_bar.setTextColor(Color.parseColor("#303030"));
        re_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.finish();
            }
        });
        recyclerView=findViewById(R.id.order_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }
    private void initData(String ctype) {
        String os = "1";
        String m_id = CacheUtil.getString(act, "user_id", "");
        // ctype is hashed after the user id, so user "42" with ctype "2" hashes "1422" followed by
        // the salt.
        String sign = UiUtils.md5(os + m_id+ctype+ "YOUR_SIGN_SALT");
        Call<YxOrderBean> call = MyApp.getNetApi().yxOrderList(os,m_id,ctype,sign);
        call.enqueue(new Callback<YxOrderBean>() {
            @Override
            public void onResponse(Call<YxOrderBean> call, Response<YxOrderBean> response) {
                DialogUtils.dismissLoading();
                if (response.isSuccessful()) {
                    YxOrderBean yibean = response.body();
                    if(yibean.getStatus()==0){
                        List<YxOrderBean.DataBean> list_total = yibean.getData();
                        yxOrderAdapter = new YxOrderAdapter(list_total, act);
                        order_rv.setAdapter(yxOrderAdapter);
                        yxOrderAdapter.notifyDataSetChanged();
                    }
                }
            }
            @Override
            public void onFailure(Call<YxOrderBean> call, Throwable t) {
                DialogUtils.dismissLoading();
            }
        });
    }
    /**
     * Reloads with the kept ctype. Each reply builds a new adapter rather than updating the old
     * one.
     */
    public void adapterData(){
        initData(ctype);
    }
}
