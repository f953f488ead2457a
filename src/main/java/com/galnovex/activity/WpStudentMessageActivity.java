/*
 * Shows one contestant's works. It posts a JSON query and adds one row per returned work to a
 * vertical container. initData builds the request body with Gson and signs it with an MD5 of the
 * body, the operation name and a timestamp, then sends all of these together. The token is
 * computed from the same time string that goes into the call. Each row shows a work's name and
 * picture and opens StudentCreateActivity with that work's pid.
 */
package com.galnovex.activity;

import android.content.Intent;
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
import com.galnovex.bean.JsonBean;
import com.galnovex.bean.WpStudentMessageBean;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A contestant's page (extras user_id, name): the works they uploaded; a work opens its page.
 */
public class WpStudentMessageActivity extends ActivityExe {
    LinearLayout llWorks;

    @Override
    protected int getContentView() {
        return R.layout.activity_wp_student_message;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("name"));
        llWorks = (LinearLayout) findViewById(R.id.ll_works);
        findViewById(R.id.rl_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // If getting or converting the date throws, time stays empty and the request still goes
        // out, with the empty value in both the token and the call.
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean jsonBean = new JsonBean();
        jsonBean.sign = "match";
        // The user_id extra arrives as a string and is parsed to an int for the JSON body.
        jsonBean.user_id = Integer.parseInt(getIntent().getStringExtra("user_id"));
        jsonBean.page = 1;
        // Only the first page, of up to 50 works, is requested, so at most 50 rows appear.
        jsonBean.length = 50;
        String json = new Gson().toJson(jsonBean);
        String op = "getStudentList";
        // Concatenation order is JSON body, op, time, then the fixed suffix.
        String token = UiUtils.md5(json + op + time + "YOUR_SIGN_SALT");
        Call<WpStudentMessageBean> call = MyApp.getNetApi().postStudentList(time, token, json, op);
        call.enqueue(new Callback<WpStudentMessageBean>() {
            @Override
            public void onResponse(Call<WpStudentMessageBean> call, Response<WpStudentMessageBean> response) {
                if (response.isSuccessful() && "success".equals(response.body().getStatus())) {
                    // dataBean is final, so each row's click listener keeps its own work's pid.
                    for (final WpStudentMessageBean.DataBean dataBean : response.body().getData()) {
                        // attachToRoot is false, so the row takes llWorks' layout params but is
                        // attached only by addView below.
                        View row = LayoutInflater.from(act).inflate(R.layout.item_wp_student_message, llWorks, false);
                        ((TextView) row.findViewById(R.id.tv_work_name)).setText(dataBean.getProduct_name());
                        Glide.with(act).load(dataBean.getUrl()).into((ImageView) row.findViewById(R.id.iv_work));
                        row.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(act, StudentCreateActivity.class);
                                intent.putExtra("pid", dataBean.getPid());
                                startActivity(intent);
                            }
                        });
                        llWorks.addView(row);
                    }
                }
            }

            @Override
            public void onFailure(Call<WpStudentMessageBean> call, Throwable t) {
            }
        });
    }
}
