/*
 * Lists the classes of the school whose id is stored in the cache under "school_id", fetched with
 * a signed getClassList request. initView reads that id and sets up the list, and initData posts
 * the request. A 2xx body goes to switchOfMyMessageResult, which refills mData only on status
 * "success". The return control opens CreateClassActivity and closes this screen, while the back
 * key only closes it.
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
import com.galnovex.share.adapter.ChoiceClassAdapter;
import com.galnovex.share.bean.GetClassListBean;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择班级
 */
public class ChoiceClassActivity extends ActivityExe  {

    RecyclerView rvCityList;
    RelativeLayout ivReturn;
    TextView tvTitle;
    Button btnTitle;
    /**
     * Taken from the cache in initView, 0 when no value is stored, and posted as school_id.
     */
    int school_id;

    private ChoiceClassAdapter choiceClassAdapter;
    private List<GetClassListBean.DataBean> mData = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_completeclass;
    }

    @Override
    protected void initView() {
        // Read only here, so a value cached after initView runs is not used by this screen's
        // request.
        school_id = CacheUtil.getInt(act,"school_id",0);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(act,CreateClassActivity.class));
                finish();
            }
        });
        tvTitle.setText("请选择所在班级");
        rvCityList.setLayoutManager(new LinearLayoutManager(act, RecyclerView.VERTICAL, false));
        choiceClassAdapter = new ChoiceClassAdapter(act);
        rvCityList.setAdapter(choiceClassAdapter);

    }


    @Override
    protected void initData() {
        getDataOfSchool();

    }

    //获取学校的班级列表
    private void getDataOfSchool() {
        String stamp = "";
        try {
            // If the conversion throws, the empty stamp is still posted and hashed.
            stamp = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean jsonBean = new JsonBean();
        jsonBean.sign = "beta";
        jsonBean.school_id = school_id;
        Gson gson = new Gson();
        String json = gson.toJson(jsonBean);//按照传入的对象，返回一个与之对象的json串
        String op = "getClassList";
        // Same signing as the city screens but with op "getClassList": an MD5 of json, op and
        // stamp plus a fixed suffix.
        String token = UiUtils.md5(json + op + stamp + "SIGN_SALT_PLACEHOLDER");
        Call<GetClassListBean> call = MyApp.getNetShareApi().postClassList(stamp, op, json, token);
        // Callbacks arrive later; on Android, Retrofit runs them on the main thread, where the
        // adapter is updated.
        call.enqueue(new Callback<GetClassListBean>() {
            @Override
            public void onResponse(Call<GetClassListBean> call, Response<GetClassListBean> response) {
                if (response.isSuccessful()) {
                    GetClassListBean getClassListBean = response.body();
                    switchOfMyMessageResult(getClassListBean);
                }
            }

            @Override
            public void onFailure(Call<GetClassListBean> call, Throwable t) {
                // Failure closes the dialog and shows a toast; the list keeps whatever it held
                // before.
                UiUtils.closeProgressDialog();
                UiUtils.showToast("网络错误");
            }
        });
    }

    private void switchOfMyMessageResult(GetClassListBean getClassListBean) {
        String result=getClassListBean.getStatus();
        //请求成功
        switch (result) {
            // Only this case closes the progress dialog; mData is cleared first so a reload
            // replaces the class list instead of appending to it.
            case "success":
                UiUtils.closeProgressDialog();
                List<GetClassListBean.DataBean> dataBeans=getClassListBean.getData();
                mData.clear();
                mData.addAll(dataBeans);
                choiceClassAdapter.setData(mData);
                choiceClassAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without calling super and returns false, so it skips the
        // CreateClassActivity navigation that the return control does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();

            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
