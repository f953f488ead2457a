/*
 * Shows a two-column grid of works fetched page by page through a signed Retrofit request, with
 * keyword search, two sort orders, pull-to-refresh and load-more. Each trigger (refresh,
 * load-more, search key, search button, sort buttons) first adjusts page, order_by or SeachKey and
 * then calls initData, which shows a loading dialog and calls getData. getData builds the JSON
 * body, signs it and enqueues the call. The callback drops stale calls and hands current results
 * to switchOfClassMateResult, which appends into listData. listData is shared with the adapter and
 * is indexed by the item-click handler, so row positions must match the list order.
 */
package com.galnovex.cy2020;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.JsonBean;
import com.galnovex.share.activity.FindWorkDetailsActivity;
import com.galnovex.share.adapter.FindAdapter;
import com.galnovex.share.bean.SchoolMateProductBean;
import com.galnovex.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewFindActivity extends ActivityExe implements View.OnClickListener {
    /**
     * Sort order sent to the server: "1" while zxBtn is active, "2" while zrBtn is active.
     */
    private String order_by = "1";
    private GridLayoutManager gridLayoutManager;
    private FindAdapter adapter;
    /**
     * Keyword taken from the search box; when it is null or empty, no keyword is put into the
     * request.
     */
    private String SeachKey;
    /**
     * One-based page number of the next request. Load-more increments it before the call, and
     * failures step it back.
     */
    private int page = 1;
    /**
     * Latest enqueued call; callbacks that arrive for any other call are treated as stale and
     * dropped.
     */
    private Call<SchoolMateProductBean> currentCall;
    /**
     * Rows accumulated from every page loaded since the last reset. The same list is handed to the
     * adapter and read by position on item clicks.
     */
    private List<SchoolMateProductBean.DataBean> listData = new ArrayList<>();
    TextView tvTitle;
    RelativeLayout rlReturn;
    EditText et_product_search;
    TextView tv_product_search;
    XRefreshView xRefreshView;
    RecyclerView recyclerView;
    LinearLayout no_date_content;
    Button zxBtn;
    Button zrBtn;

    @Override
    protected int getContentView() {
        return R.layout.activity_share_schoolemate_product;
    }

    @Override
    protected void initView() {
        addListener(); //添加监听器
        tvTitle.setText("本季作品");//设置标题
        tv_product_search.setOnClickListener(this);
        zxBtn.setOnClickListener(this);
        zrBtn.setOnClickListener(this);
        gridLayoutManager = new GridLayoutManager(act, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new FindAdapter(act);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FindAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                KLog.e(position);
                Intent intent = new Intent(act, FindWorkDetailsActivity.class);
                // Indexing listData by adapter position works only because the adapter was given
                // this same list.
                intent.putExtra("production_id", listData.get(position).getProduction_id());
                intent.putExtra("production_type", listData.get(position).getType());
                intent.putExtra("user_id", listData.get(position).getUser_id());
                startActivity(intent);
            }
        });
        //设置XRefreshView
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Emptying the list and pushing it to the adapter before the reload makes old rows
                // vanish at once, so the first page is not appended after them.
                listData.clear();
                adapter.setData(listData);
                adapter.notifyDataSetChanged();
                page = 1;
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Asks for the next page. If that request fails, the callbacks step page back so
                // the same page is retried; for example, a failed page 3 returns page to 2.
                page += 1;
                initData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {//点击搜索
            // Starts a fresh search: going back to page 1 and dropping old rows keeps the results
            // from being appended to the previous search.
            SeachKey = et_product_search.getText().toString().trim();
            page = 1;
            listData.clear();
            initData();
            return true;
        }
        return false;
    }

    @Override
    protected void initData() {
        //获取数据
        DialogUtils.loading(act, "加载中...");
        getData();
    }

    private void getData() {
        String time = "";
        try {
            // If building the timestamp throws, the request still goes out with an empty time, and
            // that empty time is also part of the signature.
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean jsonBean = new JsonBean();
        jsonBean.sign = "beta";
        if (SeachKey != null && SeachKey.length() > 0) {
            jsonBean.keyword = SeachKey;
        }
        jsonBean.order_by = order_by;
        jsonBean.page = page;
        // Page size is 10 rows per request.
        jsonBean.length = 10;
        jsonBean.nian = "2020";
        Gson gson = new Gson();
        String json = gson.toJson(jsonBean);
        String op = "getProductionList";
        // The signature is the MD5 of the JSON body, the operation name, the timestamp and a fixed
        // suffix, in that order; time, op and json are also sent as parameters next to md5.
        String md5 = UiUtils.md5(json + op + time + "SIGN_SALT");

        Call<SchoolMateProductBean> productBeanCall = MyApp.getNetShareApi().postAllData(time, op, json, md5);
        // The call is recorded before enqueue so the callback can compare against it.
        currentCall = productBeanCall;
        productBeanCall.enqueue(new Callback<SchoolMateProductBean>() {
            @Override
            public void onResponse(Call<SchoolMateProductBean> call, Response<SchoolMateProductBean> response) {
                DialogUtils.dismissLoading();
                // A newer request was started, for example by tapping a sort button while this one
                // was pending. The dialog is already dismissed above, but the stale result is
                // discarded.
                if (call != currentCall) {
                    return;
                }
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                    switchOfClassMateResult(response.body());
                } else {
                    // On an HTTP error, a load-more increment is undone so the next pull asks for
                    // the same page again; page never drops below 1.
                    if (page > 1) {
                        page -= 1;
                    }
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<SchoolMateProductBean> call, Throwable t) {
                if (call != currentCall) {
                    DialogUtils.dismissLoading();
                    return;
                }
                if (page > 1) {
                    page -= 1;
                }
                // A network failure on the current call shows the empty-state view, even if rows
                // are already listed.
                no_date_content.setVisibility(View.VISIBLE);
                DialogUtils.dismissLoading();
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    private void switchOfClassMateResult(SchoolMateProductBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        switch (body.getStatus()) {
            case "success":
                List<SchoolMateProductBean.DataBean> data = body.getData();
                // A non-empty page is appended to the rows, and the empty-state view is hidden if
                // it was showing.
                if (data.size() > 0) {
                    listData.addAll(data);
                    adapter.setData(listData);
                    adapter.notifyDataSetChanged();
                    if (no_date_content.getVisibility() == View.VISIBLE) {
                        no_date_content.setVisibility(View.GONE);
                    }
                } else if (page == 1) {
                    adapter.setData(listData);
                    adapter.notifyDataSetChanged();
                    no_date_content.setVisibility(View.VISIBLE);
                }
                break;
            // A "failed" status shows the empty-state view. Any other status leaves the screen
            // unchanged, apart from the refresh indicators stopped above.
            case "failed":
                no_date_content.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void addListener() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_product_search:
                SeachKey = et_product_search.getText().toString().trim();
                page = 1;
                listData.clear();
                initData();
                break;
            case R.id.zxBtn:
                // Each sort button sets its order, marks itself with the blue text colour and the
                // other button with grey, then reloads from page 1 with an emptied list.
                order_by = "1";
                zxBtn.setTextColor(Color.parseColor("#4895FD"));
                zrBtn.setTextColor(Color.parseColor("#9B9B9B"));
                page = 1;
                listData.clear();
                initData();
                break;
            case R.id.zrBtn:
                order_by = "2";
                zxBtn.setTextColor(Color.parseColor("#9B9B9B"));
                zrBtn.setTextColor(Color.parseColor("#4895FD"));
                page = 1;
                listData.clear();
                initData();
                break;
        }
    }
}
