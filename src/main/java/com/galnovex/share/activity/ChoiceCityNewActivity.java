/*
 * Shows a vertical list of first-level regions fetched from the share API, with a horizontal title
 * strip above it that starts with a single prompt entry. initView wires the views and adapters,
 * then initData sends one signed getCity request. Its callback passes a 2xx body to
 * switchOfMyMessageResult, which replaces mData and refreshes the list only when the status is
 * "success". The return control opens CreateClassActivity and closes this screen, while the back
 * key closes it without navigating.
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
import com.galnovex.adapter.SchoolTitletwoAdapter;
import com.galnovex.bean.JsonBean;
import com.galnovex.listener.OnAdapterItemClickListener;
import com.galnovex.share.adapter.ChoiceCityAdapter;
import com.galnovex.share.bean.CityBean;
import com.galnovex.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择城市（省级）
 */
public class ChoiceCityNewActivity extends ActivityExe {

    RecyclerView rvCityList;
    RecyclerView schoolTitleList;
    RelativeLayout ivReturn;
    TextView tvTitle;
    Button btnTitle;
    /**
     * Posted unchanged as city_id in every getCity request from this screen; nothing here
     * reassigns it.
     */
    int city_id=100000;

    private SchoolTitletwoAdapter schoolTitleAdapter;
    private String SELECTOR="请选择";
    private ChoiceCityAdapter choiceCityAdapter;
    /**
     * Backing list handed to choiceCityAdapter; each successful load clears and refills it rather
     * than appending to it.
     */
    private List<CityBean.DataBean> mData = new ArrayList<>();
    /**
     * Entries of the title strip; initView adds the prompt text as its only entry.
     */
    private ArrayList<String> stringList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_completeclass;
    }

    @Override
    protected void initView() {
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(act,CreateClassActivity.class));
                finish();
            }
        });
        tvTitle.setText("请选择所在城市");
        rvCityList.setLayoutManager(new LinearLayoutManager(act, RecyclerView.VERTICAL, false));
        choiceCityAdapter = new ChoiceCityAdapter(act);
        rvCityList.setAdapter(choiceCityAdapter);

        //筛选标题
        schoolTitleList.addItemDecoration(new SpacesItemDecoration(5));
        schoolTitleList.setLayoutManager(new LinearLayoutManager(act, RecyclerView.HORIZONTAL, false));
        schoolTitleAdapter = new SchoolTitletwoAdapter(act);
        stringList.add(SELECTOR);
        schoolTitleAdapter.setDatas(stringList);
        schoolTitleList.setAdapter(schoolTitleAdapter);
        schoolTitleAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }


    @Override
    protected void initData() {
        getDataOfSchool();

    }

    //获取城市列表
    private void getDataOfSchool() {
        String stamp = "";
        try {
            // If the date conversion throws, stamp stays empty and the request is still sent with
            // it.
            stamp = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean jsonBean = new JsonBean();
        jsonBean.sign = "beta";
        jsonBean.city_id = city_id;
        Gson gson = new Gson();
        String json = gson.toJson(jsonBean);//按照传入的对象，返回一个与之对象的json串
        String op = "getCity";
        // The token is an MD5 over exactly the json, op and stamp values posted with it, plus a
        // fixed suffix, so changing any of those three after this line would make the token
        // disagree with them.
        String token = UiUtils.md5(json + op + stamp + "SIGN_SALT_PLACEHOLDER");
        Call<CityBean> call = MyApp.getNetShareApi().postCity(stamp, op, json, token);
        // enqueue returns at once and Retrofit delivers the callback later, on the main thread on
        // Android, so the adapter updates made in it run on the UI thread.
        call.enqueue(new Callback<CityBean>() {
            @Override
            public void onResponse(Call<CityBean> call, Response<CityBean> response) {
                // Only 2xx responses reach the status check. Other responses leave the screen
                // unchanged; onFailure closes the progress dialog and shows an error.
                if (response.isSuccessful()) {
                    CityBean cityBean = response.body();
                    switchOfMyMessageResult(cityBean);
                }
            }

            @Override
            public void onFailure(Call<CityBean> call, Throwable t) {
                UiUtils.closeProgressDialog();
                UiUtils.showToast("网络请求失败");
            }
        });
    }

    /**
     * Only the "success" status closes the progress dialog and replaces the list; any other status
     * leaves both the list and the dialog unchanged.
     */
    private void switchOfMyMessageResult(CityBean cityBean) {
        String result=cityBean.getStatus();
        //请求成功
        switch (result) {
            case "success":
                UiUtils.closeProgressDialog();
                List<CityBean.DataBean> dataBeans=cityBean.getData();
                mData.clear();
                mData.addAll(dataBeans);
                choiceCityAdapter.setData(mData);
                choiceCityAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and returns false without calling super, so unlike the return
        // control it does not open CreateClassActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();

            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
