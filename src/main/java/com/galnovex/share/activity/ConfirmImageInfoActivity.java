/*
 * Lets the user attach equipment with counts to a production record passed in by intent, then
 * submits it. initData takes the JsonBean from the "ALlValue" extra and requests the equipment
 * list. mhandler turns that response into parallel name and id lists, which ToolProvider feeds to
 * a ToolPicker in showSelectorDialog. Each pick appends a ToolsNumber row to the list shown by
 * ToolsRecycleAdapter. On confirm, the adapter's form values and the picked rows are validated and
 * copied into the JsonBean. It is then signed, wrapped in an HttpBean and posted with OkHttp, and
 * a success status closes the screen.
 */
package com.galnovex.share.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.addapp.pickers.listeners.OnMoreItemPickListener;
import cn.addapp.pickers.picker.LinkagePicker;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.JsonBean;
import com.galnovex.share.adapter.ToolsNumber;
import com.galnovex.share.adapter.ToolsRecycleAdapter;
import com.galnovex.share.bean.HttpBean;
import com.galnovex.share.bean.PlatformEquaBean;
import com.galnovex.share.bean.PostResultBean;
import com.galnovex.share.view.ToolPicker;
import com.galnovex.utils.DialogUtils;
import com.galnovex.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ConfirmImageInfoActivity extends ActivityExe implements View.OnClickListener {

    RecyclerView tools_recycle;
    Button confirm;
    RelativeLayout iv_return;
    TextView tv_title_bar;
    /**
     * Comes from the "ALlValue" intent extra; the confirm handler writes the form fields into it
     * and submits it.
     */
    private JsonBean jsonbean;
    private ToolsRecycleAdapter adapter;
    /**
     * Handed to ToolsRecycleAdapter at creation. showSelectorDialog appends to it and notifies the
     * adapter, and confirm turns each entry into one production_realia item.
     */
    private ArrayList<ToolsNumber> mToolsNumbers;
    private ArrayList<JsonBean.ProductionRealiaBean> mProductionList;
    /**
     * Names and ids in server order, rebuilt by mhandler; null until the equipment response
     * arrives, which keeps showSelectorDialog from opening.
     */
    private ArrayList<String> mToolList;
    private ArrayList<String> mToolIdList;
    /**
     * Full equipment list, used to map a picked name back to its id.
     */
    private ArrayList<PlatformEquaBean.DataBean> mlist;

    @Override
    protected int getContentView() {
        return R.layout.activity_confirm_image_info1;
    }

    @Override
    protected void initView() {
        iv_return.setVisibility(View.GONE);
        iv_return.setOnClickListener(this);
        tv_title_bar.setText("十万个创意梦想作品提交");
        confirm.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // Must run before confirm can work: the handler writes into jsonbean, which stays null
        // without the extra.
        initIntent();
        // Enqueued before the lists below exist; the result comes back later through mhandler,
        // which touches only mlist and the picker lists.
        ToGetToolInfo();
        mToolsNumbers = new ArrayList<>();
        mProductionList = new ArrayList<>();
        mlist = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(act);
        tools_recycle.setLayoutManager(manager);
        adapter = new ToolsRecycleAdapter(act, mToolsNumbers);
        tools_recycle.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:

                // Values are copied from the adapter's input rows into jsonbean before any check
                // runs.
                jsonbean.production_name = adapter.getTitleInfo();
                jsonbean.production_intro = adapter.getTitleDis();
                jsonbean.zt = adapter.getZtInfo();
                jsonbean.dq = adapter.getDqInfo();
                jsonbean.xx = adapter.getXx();
                jsonbean.zdls = adapter.getZd();
                // Checks run in this order and stop at the first empty value; e.g. with dq filled
                // but xx empty, only the school dialog shows and nothing is sent.
                if (jsonbean.dq.length() == 0) {
                    DialogUtils.showNormalDialog(act, "请选择地区");
                    return;
                }
                if (jsonbean.xx.length() == 0) {
                    DialogUtils.showNormalDialog(act, "请填写学校");
                    return;
                }
                if (jsonbean.zdls.length() == 0) {
                    DialogUtils.showNormalDialog(act, "请填写指导老师");
                    return;
                }
                if (jsonbean.production_name.length() == 0 || jsonbean.production_intro.length() == 0) {
                    DialogUtils.showNormalDialog(act, "作品描述/名称不能为空");
                    return;
                }

                // Cleared first so a second tap after a failed submit does not send the equipment
                // rows twice.
                mProductionList.clear();
                // Each picked row becomes one realia entry of id and count; with no rows picked an
                // empty list is sent.
                for (ToolsNumber t : mToolsNumbers) {
                    JsonBean.ProductionRealiaBean bean = new JsonBean.ProductionRealiaBean();
                    bean.setRealia_id(t.getToolsId());
                    bean.setNum(t.getToolsNumber());
                    mProductionList.add(bean);
                }
                jsonbean.production_realia = mProductionList;

                String time = "";

                try {
                    // If this throws, time stays empty but is still used in the token and sent.
                    time = UiUtils.dateToStamp(UiUtils.getDate());
                    KLog.e(time);
                    KLog.e(System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                jsonbean.sign = "beta";
                Gson gson = new Gson();
                String data = gson.toJson(jsonbean);
                KLog.e(data);
                String op = "addProduction";
                // MD5 of data, op, time and a fixed suffix in that order; the same values go into
                // the HttpBean below.
                String token = UiUtils.md5(data + op + time + "YOUR_SIGN_SECRET");

                HttpBean httpBean = new HttpBean();
                httpBean.time = time;
                httpBean.op = op;
                httpBean.data = data;
                httpBean.token = token;

                OkHttpClient client = new OkHttpClient();

                // The signed fields are serialized a second time, so data travels as a JSON string
                // inside the outer JSON body.
                final String finalJson = gson.toJson(httpBean);

                final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(JSON, finalJson);
                // The endpoint is the server_url string resource with addProduction appended.
                Request request = new Request.Builder().url(getString(R.string.server_url) + "addProduction").post(body).build();

                client.newCall(request).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is only logged; the user sees no message and the form
                        // stays open.
                        KLog.e(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String s = response.body().string();
                        KLog.e(s);
                        Gson gson = new Gson();
                        PostResultBean resultBean = gson.fromJson(s, PostResultBean.class);
                        // Status "success" closes the screen after the toast; any other status
                        // keeps the form so it can be submitted again.
                        if (resultBean.getStatus().equals("success")) {
                            ToastUtils.showMessage(act, "恭喜你，作品提交成功。作品可以在“本季作品”和“我的动态”里看到喔~");
                            finish();
                        } else {
                            ToastUtils.showMessage(act, "作品提交出现问题,请稍后再试...");
                        }
                    }
                });

                break;
            case R.id.iv_return:
                finish();
                break;
        }
    }

    private void initIntent() {
        // The extra must hold a serialized JsonBean; if it is missing, jsonbean stays null.
        jsonbean = (JsonBean) getIntent().getSerializableExtra("ALlValue");
    }

    private void ToGetToolInfo() {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "equipment";
        // Same signing scheme as the submit, here over the equipment op.
        String token = UiUtils.md5(data + op + time + "YOUR_SIGN_SECRET");

        retrofit2.Call<PlatformEquaBean> call = MyApp.getNetShareApi().postPlatformEqua(time, op, data, token);
        call.enqueue(new retrofit2.Callback<PlatformEquaBean>() {
            @Override
            public void onResponse(retrofit2.Call<PlatformEquaBean> call, retrofit2.Response<PlatformEquaBean> response) {
                if (response.isSuccessful()) {
                    // Only a 2xx response with status "success" passes the list on; anything else,
                    // including onFailure, leaves the selector unavailable.
                    if (response.body().getStatus().equals("success")) {
                        List<PlatformEquaBean.DataBean> data = response.body().getData();
                        // The list is sent to mhandler as message 111 instead of being applied
                        // here.
                        Message msg = new Message();
                        msg.what = 111;
                        msg.obj = data;
                        mhandler.sendMessage(msg);
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<PlatformEquaBean> call, Throwable t) {
            }
        });
    }

    private Handler mhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Both lists are built in one loop, so index i in mToolList and mToolIdList refers to
            // the same equipment item.
            if (msg.what == 111) {
                mlist = (ArrayList<PlatformEquaBean.DataBean>) msg.obj;
                mToolList = new ArrayList<>();
                mToolIdList = new ArrayList<>();
                for (PlatformEquaBean.DataBean date : mlist) {
                    mToolList.add(date.getName());
                    mToolIdList.add(date.getId());
                }
            }
            // Returning false lets the Handler also run its own handleMessage, which adds nothing
            // for a plain Handler.
            return false;
        }
    });

    public void showSelectorDialog() {
        // Does nothing until the equipment lists have arrived and are non-empty.
        if (mToolList != null && mToolList.size() > 0) {
            ToolPicker picker = new ToolPicker(act, new ToolProvider(mToolList, mToolIdList));
            picker.setWeightEnable(true);
            picker.setColumnWeight(0.5f, 0.5f, 1.0f);
            picker.setWheelModeEnable(true);
            picker.setTextSize(18);
            picker.setSelectedTextColor(0xFF279BAA);
            picker.setUnSelectedTextColor(0xFF999999);
            picker.setCanLoop(false);
            picker.setOffset(3);//偏移量
            picker.setOnMoreItemPickListener(new OnMoreItemPickListener<String>() {
                @Override
                public void onItemPicked(String s, String s1, String s2) {
                    ToolsNumber number = new ToolsNumber();
                    String tools = "";
                    for (int i = 0; i < mlist.size(); i++) {
                        if (mlist.get(i).getName().equals(s)) {
                            tools = mlist.get(i).getId();
                        }
                    }
                    number.setToolsName(s);
                    number.setToolsNumber(s1);
                    number.setToolsId(tools);
                    mToolsNumbers.add(number);
                    adapter.notifyDataSetChanged();
                }
            });
            picker.show();
        }
    }

    /**
     * 工具选择器的数据提供者
     */
    public static class ToolProvider implements LinkagePicker.DataProvider {
        private ArrayList<String> mtoollist;
        private ArrayList<String> mtoolidlist;

        /**
         * Keeps the name list, which provideFirstData returns as the first column.
         */
        public ToolProvider(ArrayList<String> toollist, ArrayList<String> toolidlist) {
            this.mtoollist = toollist;
        }

        @Override
        public boolean isOnlyTwo() {
            return true;
        }

        @Override
        public List<String> provideFirstData() {
            return mtoollist;
        }

        @Override
        public List<String> provideSecondData(int firstIndex) {
            // The second column is the same for every first-column entry: the 300 strings "0" to
            // "299".
            ArrayList<String> s = new ArrayList<>();

            for (int j = 0; j < 300; ++j) {
                s.add("" + j);
            }
            return s;

        }

        @Override
        public List<String> provideThirdData(int firstIndex, int secondIndex) {
            return mtoolidlist;
        }
    }

}
