/*
 * Shows one work's questions in a list and submits the answers. initView wires the views and reads
 * work_id and workTitle from the launching Intent. initData fetches the questions, and
 * switchOfWorkDetailResult seeds seletList with one "0" per question before handing both to the
 * adapter. The title button refuses to submit while any entry is still "0". Otherwise postWork
 * joins the entries, adds the adapter's score and a signed token, and on success opens the detail
 * screen and closes this one.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.ChoiceAdapter;
import com.galnovex.bean.PostWorkBean;
import com.galnovex.bean.SelectWorkBean;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoiceActivity extends ActivityExe {
    RecyclerView rvChoice;
    Button btnTitle;
    TextView tvTitle;
    RelativeLayout rlRetrun;
    private String work_id;
    private ChoiceAdapter adapter;
    private ArrayList<String> seletList = new ArrayList<>();
    /**
     * Never changed in this class; it is only the value given to setFirstData, while the submitted
     * score comes from adapter.getPoints().
     */
    private int points = 0;
    private String workTitle;
    private String user_id;

    @Override
    protected int getContentView() {
        return R.layout.activity_choice;
    }

    @Override
    protected void initView() {
        rlRetrun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnTitle.setVisibility(View.VISIBLE);
        btnTitle.setBackgroundResource(R.drawable.btn_green_bg);
        rvChoice.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        adapter = new ChoiceAdapter(act);
        rvChoice.setAdapter(adapter);
        work_id = getIntent().getStringExtra("work_id");
        workTitle = getIntent().getStringExtra("workTitle");
        // Defaults to "0" when no user id is cached.
        user_id = CacheUtil.getString(act, "user_id", "0");
        tvTitle.setText(workTitle);
        btnTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the same list object that was given to the adapter; any entry still at
                // "0" blocks submission.
                if (seletList.contains("0")) {
                    UiUtils.showToast("还有题未做哦");
                } else {

                    postWork();
                }
            }
        });
    }

    @Override
    protected void initData() {
        String os = "1";
        String type = "2";
        String complete = "0";
        // The signature order is os, work_id, type, complete, which differs from the argument
        // order of getSelectWork; keep both as they are.
        String token = UiUtils.md5(os + work_id + type + complete + "SIGN_SALT_PLACEHOLDER");
        Call<SelectWorkBean> call = MyApp.getNetApi().getSelectWork(os, work_id, complete, type, token);
        call.enqueue(new Callback<SelectWorkBean>() {
            @Override
            public void onResponse(Call<SelectWorkBean> call, Response<SelectWorkBean> response) {
                if (response.isSuccessful()) {
                    SelectWorkBean body = response.body();
                    // Only a 2xx reply is handled; other codes and failures leave the list empty.
                    switchOfWorkDetailResult(body);
                }
            }

            @Override
            public void onFailure(Call<SelectWorkBean> call, Throwable t) {

            }
        });
    }

    private void switchOfWorkDetailResult(SelectWorkBean body) {
        int status = body.getStatus();
        if (status == 0) {
            List<SelectWorkBean.DataBean> data = body.getData();
            // One "0" per question keeps seletList index-aligned with data; for example, 3
            // questions give ["0","0","0"].
            for (int i = 0; i < data.size(); i++) {
                seletList.add("0");
            }
            adapter.setFirstData(data, seletList, points);
            adapter.notifyDataSetChanged();
        }

    }

    private void postWork() {
        String s = "";
        // Joins the entries with commas and no trailing comma, so ["2","1","3"] becomes "2,1,3";
        // an empty list gives "".
        for (int i = 0; i < seletList.size(); i++) {
            if (i == seletList.size() - 1) {
                s += seletList.get(i);
            } else s += seletList.get(i) + ",";
        }
        String os = "1";
        String action = "add_work";
        String plate_id = this.work_id;
        int check_type = 2;
        String user_id = this.user_id;
        String anser_id = s;
        String fraction = adapter.getPoints() + "";
        // check_type is an int, so concatenation adds "2". The fields are signed in this order
        // plus a constant suffix, not in the argument order of postAddWork.
        String token = UiUtils.md5(os + action + plate_id + check_type + user_id + anser_id + fraction + "SIGN_SALT_PLACEHOLDER");
        Call<PostWorkBean> call = MyApp.getNetApi().postAddWork(os, action, plate_id, user_id, check_type, "", anser_id, fraction, token,"");
        call.enqueue(new Callback<PostWorkBean>() {
            @Override
            public void onResponse(Call<PostWorkBean> call, Response<PostWorkBean> response) {
                if (response.isSuccessful()) {
                    PostWorkBean body = response.body();
                    switchOfAddWorkResult(body);
                }
            }

            @Override
            public void onFailure(Call<PostWorkBean> call, Throwable t) {
                UiUtils.showToast("");

            }
        });
    }

    private void switchOfAddWorkResult(PostWorkBean body) {
        switch (body.getStatus()) {
            case "0":
                UiUtils.showToast("交作业成功");
                // Result code 1 reaches the caller once this screen finishes; the detail screen
                // gets the same work_id.
                setResult(1);
                Intent intent = new Intent(act, ChoiceDetailActivity.class);
                intent.putExtra("work_id", work_id);
                act.startActivity(intent);
                finish();
                break;
            default:
                UiUtils.showToast("交作业失败");
                break;
        }
    }
}
