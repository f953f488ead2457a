/*
 * Shows one assignment's detail in a vertical list. initView wires the views and reads the work id
 * from the launching Intent and the user id from the cache. initData relies on that work id: it
 * fills a ten-slot answer list with "0" and requests the detail, and a status-0 body goes to the
 * adapter. postWork joins the answer slots with commas and submits them with the points count; a
 * status "0" reply shows the message and closes the screen. Both requests carry an md5 sign over
 * their parameters plus a fixed salt.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.WorkselectHeadAdapter;
import com.galnovex.bean.PostWorkBean;
import com.galnovex.bean.WorkDetailBean;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoiceDetailActivity extends ActivityExe {

    /**
     * These are package-private so the generated binder can assign them, and they stay null until
     * binding has run.
     */
    RecyclerView rvChoice;
    TextView tvTitle;
    RelativeLayout ivReturn;
    private WorkselectHeadAdapter adapter;
    private String work_id;
    private String user_id;
    /**
     * Holds one answer slot per question, in question order, and postWork sends them in that
     * order.
     */
    private ArrayList<String> seletList=new ArrayList<>();
    /**
     * Sent as the num parameter when the work is submitted.
     */
    private int points = 0;


    @Override
    protected int getContentView() {
        return R.layout.activity_choice;
    }

    @Override
    protected void initView() {
        tvTitle.setText("作业详情");
        rvChoice.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        adapter = new WorkselectHeadAdapter(act);
        rvChoice.setAdapter(adapter);
        // If the Intent has no work_id extra this is null, and initData then concatenates it into
        // the sign as the text "null".
        work_id = getIntent().getStringExtra("work_id");
        // Falls back to "0" when no user id has been cached.
        user_id = CacheUtil.getString(act, "user_id", "0");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Each run appends ten more slots, so a second call would leave twenty.
        for (int i = 0; i < 10; i++) {
            seletList.add("0");
        }
        String ver = "1";
        String app_type = "chuangke_detail";
        String Type="2";
        String Check="1";
        // Request signature: md5 of all parameters followed by the shared salt
        String sign = UiUtils.md5(ver + app_type + work_id +Type +Check+ "<SIGN_SALT>");
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so the adapter can be updated there.
        Call<WorkDetailBean> call = MyApp.getNetApi().postWorkDetail(ver, app_type, work_id, Type, Check,sign);
        call.enqueue(new Callback<WorkDetailBean>() {
            @Override
            public void onResponse(Call<WorkDetailBean> call, Response<WorkDetailBean> response) {
                // Responses that are not successful are dropped, so only successful bodies reach
                // the result handler.
                if (response.isSuccessful()) {
                    switchOfWorkDetailResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<WorkDetailBean> call, Throwable t) {
                UiUtils.showToast("");
            }
        });
    }

    private void switchOfWorkDetailResult(WorkDetailBean body) {
        // Only status 0 fills the adapter; any other status leaves the list as it was.
        if (body.getStatus() == 0) {
            adapter.setData(body);
            adapter.notifyDataSetChanged();
        }
    }


    private void postWork() {
        String seletResult="";
        // Joins the slots with commas and no trailing comma, so ["1","0","2"] gives "1,0,2" and an
        // empty list gives "".
        for (int i=0;i<seletList.size();i++) {
            if (i==seletList.size()-1) {
                seletResult=seletResult+seletList.get(i);
            } else {
                seletResult=seletResult+seletList.get(i)+",";
            }
        }
        String version = "1";
        String app_type = "add_work";
        int type = 2;
        String image = "";
        String answers = seletResult;
        String num = String.valueOf(points);
        // The hash covers version, app type, work id, user id, type, answers and num, but not
        // image or the last empty argument; changing which fields go in or their order changes the
        // sign.
        String sign = UiUtils.md5(version + app_type + work_id + user_id + type + answers + num + "<SIGN_SALT>");
        Call<PostWorkBean> call = MyApp.getNetApi().postAddWork(version, app_type, work_id, user_id, type, image, answers, num, sign,"");
        call.enqueue(new Callback<PostWorkBean>() {
            @Override
            public void onResponse(Call<PostWorkBean> call, Response<PostWorkBean> response) {
                if(response.isSuccessful()){
                    switchOfAddWorkResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<PostWorkBean> call, Throwable t) {

            }
        });
    }

    private void switchOfAddWorkResult(PostWorkBean body) {
        String status = body.getStatus();
        // Both branches show the server's message, but only "0" also closes the screen.
        switch (status){
            case "0":
                UiUtils.showToast(body.getMsg());
                finish();
                break;
            default:
                UiUtils.showToast(body.getMsg());
                break;
        }
    }
}
