/*
 * Lists the districts returned by a getCity request for the parent id received as the "id" intent
 * extra. initView reads that extra and sets up the list, and initData sends the signed request. A
 * 2xx response goes to switchOfMyMessageResult, which replaces mData only on status "success". The
 * return control reopens ChoiceCityTwoActivity and closes this one.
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
import com.galnovex.share.adapter.ChoiceCityThreeAdapter;
import com.galnovex.share.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择区
 */
public class ChoiceCityThreeActivity extends ActivityExe {

    RecyclerView rvCityList;
    RelativeLayout ivReturn;
    TextView tvTitle;
    Button btnTitle;
    /**
     * Read in initView; the request in getDataOfSchool posts whatever value this holds at that
     * time, which is 0 if the extra was absent.
     */
    int city_id;

    private ChoiceCityThreeAdapter choiceCityAdapter;
    private List<CityBean.DataBean> mData = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_completeclass;
    }

    @Override
    protected void initView() {
        // The key is "id", which is the key ChoiceCityTwoActivity puts when a row is clicked
        // there.
        city_id=getIntent().getIntExtra("id",0);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are added, so ChoiceCityTwoActivity reads its "city_id" extra as 0 and
                // posts that.
                Intent intent=new Intent(act,ChoiceCityTwoActivity.class);
                startActivity(intent);
                finish();
            }
        });
        tvTitle.setText("区");
        rvCityList.setLayoutManager(new LinearLayoutManager(act, RecyclerView.VERTICAL, false));
        choiceCityAdapter = new ChoiceCityThreeAdapter(act);
        rvCityList.setAdapter(choiceCityAdapter);

    }


    @Override
    protected void initData() {
        getDataOfSchool();

    }

    //获取下级区列表
    private void getDataOfSchool() {
        String stamp = "";
        try {
            // On a conversion failure stamp stays empty and the request still goes out.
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
        // MD5 of the posted json, op and stamp plus a fixed suffix; the token must be built from
        // the same values passed to postCity.
        String token = UiUtils.md5(json + op + stamp + "SIGN_SALT_PLACEHOLDER");
        Call<CityBean> call = MyApp.getNetShareApi().postCity(stamp, op, json, token);
        call.enqueue(new Callback<CityBean>() {
            @Override
            public void onResponse(Call<CityBean> call, Response<CityBean> response) {
                // Non-2xx responses are ignored here: the list does not change and the dialog is
                // not closed.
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
     * Only "success" closes the progress dialog and swaps the list contents; clearing before
     * addAll keeps repeated loads from piling up rows.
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
