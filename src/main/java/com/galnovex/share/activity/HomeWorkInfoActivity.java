/*
 * Fetches a work case for the pid passed in the intent by POSTing to the "getWorkCase" op with
 * OkHttp, then shows it in an expandable list. The request completes on OkHttp's thread. The
 * parsed bean is posted to mhandler as message 100, and the adapter is built and the first two
 * groups expanded there. Tapping a child of group 0 opens WorkDetailsActivity for that entry of
 * the bean's finish list, while group 1 ignores taps. The header action appears only when the
 * cached "type" is 0; it opens NewRecodeVideoActivity with the same pid.
 */
package com.galnovex.share.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.galnovex.cy2020.NewRecodeVideoActivity;
import com.galnovex.ActivityExe;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.share.adapter.ExpandWorkCaseAdapter;
import com.galnovex.share.bean.HttpBean;
import com.galnovex.share.bean.WokeCasePostBean;
import com.galnovex.share.bean.WorkCaseBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.DialogUtils;
import com.galnovex.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HomeWorkInfoActivity extends ActivityExe implements View.OnClickListener {

    RelativeLayout rl_return;
    TextView tv_title;
    TextView tv_affirmname;
    ExpandableListView homework_expandlist;

    /**
     * Read from the "pid" extra, -1 when absent. It is sent in the request and forwarded as "Pid".
     */
    private int pid;
    /**
     * Set only inside mhandler. The child-click handler reads it, so it is null until the first
     * successful response.
     */
    private WorkCaseBean mBean;
    private ExpandWorkCaseAdapter adapter;
    /**
     * Built while the activity is being constructed, so it delivers messages on the main thread,
     * where the adapter and list can be touched.
     */
    private Handler mhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 100 is the code onResponse sends with a parsed bean.
            if (msg.what == 100) {
                DialogUtils.dismissLoading();
                mBean = (WorkCaseBean) msg.obj;
                // The adapter is created only once, so a later message replaces mBean but leaves
                // the adapter showing the first bean.
                if (adapter == null) {
                    adapter = new ExpandWorkCaseAdapter(act, mBean);
                    homework_expandlist.setAdapter(adapter);
                    // Expands groups 0 and 1, which requires the adapter to report at least two
                    // groups.
                    for (int i = 0; i < 2; i++) {
                        homework_expandlist.expandGroup(i);
                    }
                }
            }
            return false;
        }
    });

    @Override
    protected int getContentView() {
        return R.layout.activity_home_work_info;
    }

    @Override
    protected void initView() {
        rl_return.setVisibility(View.VISIBLE);
        rl_return.setOnClickListener(this);
        tv_title.setText("智造");
        // The cached "type" defaults to "-1", so when it is absent the action stays hidden. A
        // non-numeric cached value makes parseInt throw.
        if (Integer.parseInt(CacheUtil.getString(act, "type", "-1")) == 0) {
            tv_affirmname.setVisibility(View.VISIBLE);
            tv_affirmname.setText("提交智造");
        } else {
            tv_affirmname.setVisibility(View.GONE);
        }
        tv_affirmname.setTextColor(getResources().getColor(R.color.blue_4589fd));
        tv_affirmname.setOnClickListener(this);
        // A null indicator removes the default expand arrow from group rows.
        homework_expandlist.setGroupIndicator(null);
        homework_expandlist.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the tap, so group 1 stays as expanded above. Group 0
                // refreshes the adapter and then returns false, so the default toggle still runs.
                if (groupPosition == 1)
                    return true;
                if (groupPosition == 0) {
                    adapter.notifyDataSetChanged();
                }
                return false;
            }
        });
        homework_expandlist.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (groupPosition == 0) {
                    KLog.e(groupPosition);
                    Intent intent = new Intent(act, WorkDetailsActivity.class);
                    //传递作品ID
                    intent.putExtra("production_id",mBean.getData().getFinish().get(childPosition).getProduction_id());
                    //传递类别
                    intent.putExtra("production_type",mBean.getData().getFinish().get(childPosition).getType());
                    //传递user_id
                    intent.putExtra("user_id",mBean.getData().getFinish().get(childPosition).getUser_id());
                    startActivity(intent);
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Read here rather than in initView so it is set just before the request that sends it.
        pid = getIntent().getIntExtra("pid", -1);
        ToGetData();
    }

    private void ToGetData() {
        DialogUtils.loading(act, "加载中....");
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        WokeCasePostBean bean = new WokeCasePostBean();
        bean.sign = "beta";
        bean.pid = pid;
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "getWorkCase";
        // Same signing scheme as the other requests. Here, though, time, op, data and token are
        // wrapped into one JSON body through HttpBean rather than sent separately.
        String token = UiUtils.md5(data + op + time + "YOUR_SIGN_SALT");
        HttpBean httpBean = new HttpBean();
        httpBean.time = time;
        httpBean.op = op;
        httpBean.data = data;
        httpBean.token = token;
        String finalData = gson.toJson(httpBean);

        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, finalData);
        // The URL is the server_url string resource with the op name appended.
        Request request = new Request.Builder().url(getString(R.string.server_url) + "getWorkCase").post(body).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                DialogUtils.dismissLoading();
                ToastUtils.showMessage(act, "服务器异常,请稍后重试");
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                try {
                    // The body can be read only once, and it is read here before any parsing.
                    String json = response.body().string();
                    KLog.e(json);
                    Gson gson = new Gson();
                    WorkCaseBean bean = gson.fromJson(json, WorkCaseBean.class);
                    // Only "failed" is treated as no data; any other status is handed to the
                    // handler. A missing status throws and falls into the catch below.
                    if (bean.getStatus().equals("failed")) {
                        DialogUtils.dismissLoading();
                        ToastUtils.showMessage(act, "暂时没有数据");
                    } else {
                        KLog.e(response.body().toString());
                        Message msg = Message.obtain();
                        msg.what = 100;
                        msg.obj = bean;
                        mhandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    DialogUtils.dismissLoading();
                    ToastUtils.showMessage(act, "服务器异常,请稍后重试");
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.tv_affirmname:
                Intent intent = new Intent(act, NewRecodeVideoActivity.class);
                // pid is passed on under the key "Pid" with a capital P, which differs from the
                // key "pid" read in initData.
                intent.putExtra("Pid", pid);
                startActivity(intent);
                break;
        }
    }
}
