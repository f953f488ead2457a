/*
 * Shows the schools for a cached city in a vertical RecyclerView. initView reads the city id from
 * CacheUtil and wires the return button and adapter. initData then calls getDataOfSchool, which
 * signs a getSchool request and enqueues it through the share API. A success response replaces
 * mData and hands it to ChoiceSchoolAdapter, while a network failure closes the progress dialog
 * and shows a toast.
 */
package com.galnovex.share.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.JsonBean;
import com.galnovex.share.adapter.ChoiceSchoolAdapter;
import com.galnovex.share.bean.GetSchoolBean;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoiceSchoolActivity extends ActivityExe {



    RecyclerView rvCityList;
    RelativeLayout ivReturn;
    TextView tvTitle;
    Button btnTitle;

    private ChoiceSchoolAdapter choiceSchoolAdapter;

    private List<GetSchoolBean.DataBean> mData = new ArrayList<>();


    int city_id;

    @Override
    protected int getContentView() {
        return R.layout.activity_completeclass;
    }

    @Override
    protected void initView() {
        // Read here because initData sends this value, so this must run first; with nothing cached
        // the request carries 0.
        city_id = CacheUtil.getInt(act, "city_id", 0);

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the back key, which only finishes, this opens CreateClassActivity before
                // closing.
                startActivity(new Intent(act, CreateClassActivity.class));
                ChoiceSchoolActivity.this.finish();
            }
        });


        tvTitle.setText("请选择所在学校");
        rvCityList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        choiceSchoolAdapter = new ChoiceSchoolAdapter(act);
        rvCityList.setAdapter(choiceSchoolAdapter);


    }

    @Override
    protected void initData() {
        getDataOfSchool();
    }


    private void getDataOfSchool() {
        // If dateToStamp throws, time stays empty but is still signed and sent.
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        bean.city_id = city_id;
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "getSchool";
        // MD5 of the JSON data, op, time and a fixed suffix, concatenated in that order, so all
        // three sent values must match what was hashed.
        String token = UiUtils.md5(data + op + time + "YOUR_SIGN_SECRET");

        retrofit2.Call<GetSchoolBean> call = MyApp.getNetShareApi().postSchool(time, op, data, token);
        call.enqueue(new retrofit2.Callback<GetSchoolBean>() {
            @Override
            public void onResponse(retrofit2.Call<GetSchoolBean> call, retrofit2.Response<GetSchoolBean> response) {
                // Only 2xx responses reach the status switch; other HTTP codes do nothing, and the
                // dialog is not closed.
                if (response.isSuccessful()) {
                    GetSchoolBean body = response.body();
                    switchOfMyMessageResult(body);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<GetSchoolBean> call, Throwable t) {
                UiUtils.closeProgressDialog();
                UiUtils.showToast("网络请求失败");
            }
        });
    }


    private void switchOfMyMessageResult(GetSchoolBean data) {

        // Only "success" is handled; any other status leaves the list and the progress dialog as
        // they are.
        switch (data.getStatus()) {
            case "success":
                UiUtils.closeProgressDialog();
                List<GetSchoolBean.DataBean> dataList = data.getData();
                // Clearing first makes a repeat load replace the list rather than append to it.
                mData.clear();
                mData.addAll(dataList);
                choiceSchoolAdapter.setData(mData);
                choiceSchoolAdapter.notifyDataSetChanged();
                break;
        }
    }





    /**
     * 监听Back键按下事件
     * <p>
     * 注意:
     * 返回值表示:是否能完全处理该事件
     * 在此处返回false,所以会继续传播该事件.
     */


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            finish();

            return false;

        } else {

            return super.onKeyDown(keyCode, event);

        }

    }
}
