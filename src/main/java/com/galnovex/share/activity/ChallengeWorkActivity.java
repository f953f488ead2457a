/*
 * Lists the works tied to a production (pid) of a given type. Both extras are read in initView,
 * then initData signs and posts a getProductionList request. On a success reply it builds a
 * CollengeAdapter whose row taps open the work's detail screen.
 */
package com.galnovex.share.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.JsonBean;
import com.galnovex.share.adapter.CollengeAdapter;
import com.galnovex.share.bean.SchoolMateProductBean;
import com.galnovex.utils.CacheUtil;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 挑战作品: the works that answer a challenge production (extras pid, type), listed with
 * CollengeAdapter; a row opens the work.
 */
public class ChallengeWorkActivity extends ActivityExe {
    /**
     * Set in initView, which runs before initData and the asynchronous reply.
     */
    RecyclerView recyclerView;
    private int pid;
    private int type;

    @Override
    protected int getContentView() {
        return R.layout.activity_challenge_work;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("挑战作品");
        findViewById(R.id.rl_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.rv_challenge);
        recyclerView.setLayoutManager(new LinearLayoutManager(act));
        // Both default to -1 when the extra is missing, and -1 is then sent as is.
        pid = getIntent().getIntExtra("pid", -1);
        type = getIntent().getIntExtra("type", -1);
    }

    @Override
    protected void initData() {
        // Stays empty if the timestamp cannot be made; the request is still sent, signed over the
        // empty time.
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean jsonBean = new JsonBean();
        // A constant field of every request made here.
        jsonBean.sign = "beta";
        // parseInt on the cached id; the "0" default parses to 0, while a non-numeric cached value
        // would throw.
        jsonBean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        jsonBean.type = type;
        jsonBean.pid = pid;
        // Gson serializes the whole bean, so it becomes the data parameter.
        String data = new Gson().toJson(jsonBean);
        String op = "getProductionList";
        // MD5 over data, op, time and the salt in this order; the same three values go into the
        // call, so they must stay in step.
        String token = UiUtils.md5(data + op + time + "YOUR_SIGN_SALT");
        Call<SchoolMateProductBean> call = MyApp.getNetShareApi().postAllData(time, op, data, token);
        call.enqueue(new Callback<SchoolMateProductBean>() {
            @Override
            public void onResponse(Call<SchoolMateProductBean> call, Response<SchoolMateProductBean> response) {
                // isSuccessful is checked first, so body() is not read for an error reply; any
                // status other than "success" leaves the list empty.
                if (response.isSuccessful() && "success".equals(response.body().getStatus())) {
                    final SchoolMateProductBean bean = response.body();
                    // A new adapter per reply, replacing any earlier one.
                    CollengeAdapter adapter = new CollengeAdapter(act, bean);
                    adapter.setOnItemClickListener(new CollengeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The position indexes the same data list the adapter was built from.
                            SchoolMateProductBean.DataBean dataBean = bean.getData().get(position);
                            Intent intent = new Intent(act, FindWorkDetailsActivity.class);
                            // Production id, production type and owner id are what the detail
                            // screen is handed.
                            intent.putExtra("production_id", dataBean.getProduction_id());
                            intent.putExtra("production_type", dataBean.getType());
                            intent.putExtra("user_id", dataBean.getUser_id());
                            startActivity(intent);
                        }
                    });
                    recyclerView.setAdapter(adapter);
                }
            }

            // Failures are silent; the list stays empty.
            @Override
            public void onFailure(Call<SchoolMateProductBean> call, Throwable t) {
            }
        });
    }
}
