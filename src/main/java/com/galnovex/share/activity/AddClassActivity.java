/*
 * Shows a class's details, fetched from a URL passed in the launching intent, and lets the user
 * send an application to join that class. initData reads the intent's type and value; for type 100
 * with a non-empty URL, togetData fetches and parses the class off the main thread. It stores the
 * result in bean and posts a message to mhandler, which updates the views on the thread that built
 * the activity. Pressing send runs ToSendInfo, which uses bean to build a signed request and, on
 * success, posts the message that closes the screen.
 */
package com.galnovex.share.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.share.bean.AddClassRespondBean;
import com.galnovex.share.bean.PostResultBean;
import com.galnovex.share.bean.StudentActionBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.DialogUtils;
import com.galnovex.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Response;

public class AddClassActivity extends ActivityExe {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_return)
    RelativeLayout rlReturn;
    @Bind(R.id.ll_choice_address)
    LinearLayout llAddress;
    @Bind(R.id.tv_choice_area)
    TextView tvArea;
    @Bind(R.id.ll_choice_school)
    LinearLayout llSchool;
    @Bind(R.id.tv_choice_class)
    TextView tvClass;
    @Bind(R.id.tv_class_name)
    TextView tv_class_name;
    @Bind(R.id.tv_send_apply)
    TextView tvSend;

    /**
     * Class lookup address from the intent's "value" extra; set in initData and read by togetData.
     */
    private String url;
    /**
     * Loaded class record. Only togetData's response callback writes it, and only when parsing
     * yields non-null data; the handler and ToSendInfo read it.
     */
    private AddClassRespondBean bean;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_class;
    }

    @Override
    protected void initView() {
        tvTitle.setText("申请创建班级");
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToSendInfo();
            }
        });
    }

    /**
     * Builds a join request from the loaded class and the cached user, then posts it with
     * Retrofit. A non-2xx reply, a missing body, any status other than "success", or a network
     * failure shows the failure toast.
     */
    private void ToSendInfo() {
        // Until a load has stored bean there is nothing to apply to, e.g. when the fetch failed or
        // has not finished, so a tap does nothing.
        if (bean == null) {
            return;
        }
        StudentActionBean stuentActionbean = new StudentActionBean();
        String time = "";
        // If getting the stamp fails, time stays empty and the signature below is computed with an
        // empty timestamp.
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<Integer> mUser = new ArrayList<Integer>();
        // The applicant list holds just the current user; with no cached user_id the default "0"
        // gives user id 0.
        mUser.add(Integer.parseInt(CacheUtil.getString(act, "user_id", "0")));
        stuentActionbean.setClass_id(bean.getData().getClass_id());
        stuentActionbean.setClass_name(bean.getData().getClass_name());
        stuentActionbean.setSign("beta");
        stuentActionbean.setStatus(0);
        stuentActionbean.setTeacher_id(bean.getData().getTeacher_id());
        stuentActionbean.setTeacher_name(bean.getData().getTeacher_name());
        stuentActionbean.setUser_id(mUser);
        stuentActionbean.setUser_name(CacheUtil.getString(act, "name", ""));
        Gson gson = new Gson();
        String data = gson.toJson(stuentActionbean);
        String op = "classAction";
        // request signature: md5 over data, op, timestamp and the shared salt
        String token = UiUtils.md5(data + op + time + "YOUR_SIGN_SALT");
        // The same time, op, data and token go out together, so the signed values match what is
        // sent.
        Call<PostResultBean> call = MyApp.getNetShareApi().postClassAction(time, op, data, token);
        call.enqueue(new retrofit2.Callback<PostResultBean>() {
            @Override
            public void onResponse(Call<PostResultBean> call, Response<PostResultBean> response) {
                if (response.isSuccessful() && response.body() != null
                        && "success".equals(response.body().getStatus())) {
                    // Success is routed through mhandler, so the toast and finish run in its
                    // message handling.
                    mhandler.sendEmptyMessage(102);
                } else {
                    ToastUtils.showMessage(act, "申请发送失败");
                }
            }

            @Override
            public void onFailure(Call<PostResultBean> call, Throwable t) {
                ToastUtils.showMessage(act, "申请发送失败");
            }
        });
    }

    @Override
    protected void initData() {
        // Every path closes this dialog: the non-100 and empty-URL branches close it directly, and
        // a fetch closes it through message 100 or 101.
        DialogUtils.loading(act, "加载中....");
        Intent intent = getIntent();
        int type = intent.getIntExtra("type", 0);
        url = intent.getStringExtra("value");
        switch (type) {
            case 100:
                if (url != null && url.length() > 0) {
                    togetData();
                } else {
                    DialogUtils.dismissLoading();
                }
                break;
            default:
                DialogUtils.dismissLoading();
                break;
        }
    }

    /**
     * Fetches the class JSON with a new OkHttpClient. OkHttp runs these callbacks off the main
     * thread, so they only set bean and send messages and never touch views.
     */
    private void togetData() {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request
                .Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                mhandler.sendEmptyMessage(101);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // Reads the whole body as text; the HTTP status is not checked before parsing.
                String s = response.body().string();
                AddClassRespondBean result = null;
                // Empty text, JSON that Gson rejects, or JSON without a data object all end in
                // message 101 with bean left unchanged.
                if (s != null && s.length() > 0) {
                    Gson gson = new Gson();
                    try {
                        result = gson.fromJson(s, AddClassRespondBean.class);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                if (result != null && result.getData() != null) {
                    bean = result;
                    mhandler.sendEmptyMessage(100);
                } else {
                    mhandler.sendEmptyMessage(101);
                }
            }
        });
    }

    // 100: class info loaded, 101: loading failed, 102: application sent
    private Handler mhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    DialogUtils.dismissLoading();
                    // Fills the area, school and class-name views from the loaded data; the school
                    // name goes into tvClass.
                    if (bean != null) {
                        tvArea.setText(bean.getData().getCity_name());
                        tvClass.setText(bean.getData().getSchool_name());
                        tv_class_name.setText(bean.getData().getClass_name());
                    }
                    break;
                case 101:
                    DialogUtils.dismissLoading();
                    break;
                case 102:
                    ToastUtils.showMessage(act, "申请已发送,请稍后...");
                    finish();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well; it is not
            // overridden here, so it adds nothing.
            return false;
        }
    });
}
