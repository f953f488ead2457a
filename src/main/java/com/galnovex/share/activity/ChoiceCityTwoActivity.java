/*
 * Lists second-level entries fetched with a getCity request whose parent id comes from the
 * "city_id" intent extra, and moves on to ChoiceCityThreeActivity when a row is tapped. initView
 * reads the extra and sets up the list and its click listener, then initData sends the signed
 * request. A 2xx body goes to switchOfMyMessageResult, which refills mData on status "success".
 * Tapping a row passes that row's city_id as the "id" extra and finishes this screen; the return
 * control opens ChoiceCityNewActivity instead.
 */
package com.galnovex.share.activity;

import android.content.Intent;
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
import com.galnovex.listener.OnAdapterItemClickListener;
import com.galnovex.share.adapter.ChoiceCityTwoAdapter;
import com.galnovex.share.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择市
 */
public class ChoiceCityTwoActivity extends ActivityExe {

    RecyclerView rvCityList;
    RelativeLayout ivReturn;
    TextView tvTitle;
    Button btnTitle;
    /**
     * Parent id posted with the request; initView overwrites it from the "city_id" extra, or with
     * 0 if the extra is absent.
     */
    int city_id=0;

    private ChoiceCityTwoAdapter choiceCityAdapter;
    /**
     * Rows shown by the adapter; click positions index into this list, so it must stay in step
     * with what the adapter was last given.
     */
    private List<CityBean.DataBean> mData = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_completeclass;
    }

    @Override
    protected void initView() {
        city_id=getIntent().getIntExtra("city_id",0);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(act,ChoiceCityNewActivity.class));
                finish();
            }
        });
        tvTitle.setText("市");
        rvCityList.setLayoutManager(new LinearLayoutManager(act, RecyclerView.VERTICAL, false));
        choiceCityAdapter = new ChoiceCityTwoAdapter(act);
        rvCityList.setAdapter(choiceCityAdapter);

        choiceCityAdapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // For example, tapping position 2 reads mData.get(2) and forwards its city_id;
                // this relies on mData and the adapter holding the same rows in the same order.
                CityBean.DataBean dataBean=mData.get(position);
                int id=dataBean.getCity_id();
               Intent intent=new Intent(act,ChoiceCityThreeActivity.class);
               // Sent under the key "id", which ChoiceCityThreeActivity reads, not "city_id" as
               // this screen reads.
               intent.putExtra("id",id);
               startActivity(intent);
               finish();
            }
        });

    }


    @Override
    protected void initData() {
        getDataOfSchool();

    }

    //获取下级市列表
    private void getDataOfSchool() {
        String stamp = "";
        try {
            // Stamp stays empty if the conversion throws; the request is still sent.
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
        // The token hashes the exact json, op and stamp sent with it, plus a fixed suffix.
        String token = UiUtils.md5(json + op + stamp + "SIGN_SALT_PLACEHOLDER");
        Call<CityBean> call = MyApp.getNetShareApi().postCity(stamp, op, json, token);
        call.enqueue(new Callback<CityBean>() {
            @Override
            public void onResponse(Call<CityBean> call, Response<CityBean> response) {
                // Only 2xx responses reach the status check. onFailure closes the progress
                // dialog and shows an error.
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
     * Any status other than "success" leaves mData, the list and the progress dialog as they were.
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

}
