/*
 * Shows a two-column grid of production items fetched page by page through a signed
 * getProductionList request, with pull-to-refresh and load-more. initView wires the grid,
 * FindAdapter and the refresh listener. initData shows the empty panel when nothing is loaded yet
 * and calls getData, which builds, signs and enqueues the request. Results are appended to
 * listData, which both the adapter and the item click handler read. When a load fails, the page
 * counter steps back so the next load-more asks for the same page again.
 */
package com.galnovex.cy2020;

import android.content.Intent;
import android.view.View;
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

public class ZhsfActivity extends ActivityExe {

    /**
     * Assigned by the generated ZhsfActivity$$ViewBinder, which is why these fields are not
     * private.
     */
    TextView tvTitle;
    RelativeLayout rlReturn;
    XRefreshView xRefreshView;
    RecyclerView recyclerView;
    LinearLayout no_date_content;

    private FindAdapter adapter;
    /**
     * Sent unchanged as order_by in every request.
     */
    private String order_by = "1";
    /**
     * One-based page number: refresh resets it to 1, load-more increments it, and failures step it
     * back.
     */
    private int page = 1;
    /**
     * Holds every page loaded since the last refresh; grid positions index directly into it.
     */
    private List<SchoolMateProductBean.DataBean> listData = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;

    @Override
    protected int getContentView() {
        return R.layout.activity_zhsf;
    }

    @Override
    protected void initView() {
        addListener();
        tvTitle.setText("智慧书房");
        gridLayoutManager = new GridLayoutManager(act, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new FindAdapter(act);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FindAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int post) {
                KLog.e(post);
                Intent intent = new Intent(act, FindWorkDetailsActivity.class);
                // post is the grid position and is used directly as an index into listData, so the
                // adapter must show this same list in the same order.
                intent.putExtra("production_id", listData.get(post).getProduction_id());
                intent.putExtra("production_type", listData.get(post).getType());
                intent.putExtra("user_id", listData.get(post).getUser_id());
                startActivity(intent);

            }
        });
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Empties the list and redraws it before resetting to page 1, so the first page is
                // not appended to old items.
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
                // After pages 1 and 2 are shown, page becomes 3; if that request fails, it goes
                // back to 2.
                page = page + 1;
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

    @Override
    protected void initData() {
        // The empty panel appears up front when nothing is loaded and is hidden once a non-empty
        // page arrives.
        if (listData.isEmpty()) {
            no_date_content.setVisibility(View.VISIBLE);
        }
        getData();
    }


    private void getData() {
        // If the date conversion throws, the timestamp stays empty and is still sent and signed.
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean jsonBean = new JsonBean();
        jsonBean.sign = "beta";
        jsonBean.order_by = order_by;
        jsonBean.page = page;
        // Items are requested ten per page.
        jsonBean.length = 10;

        jsonBean.nian = "2020";

        Gson gson = new Gson();
        String jsonString = gson.toJson(jsonBean);
        String op = "getProductionList";
        // The signature is the MD5 of the request JSON, the operation name, the timestamp and a
        // fixed suffix, joined in that order, so changing any field of jsonBean changes it.
        String sign = jsonString + op + time + "SIGN_SALT_PLACEHOLDER";
        sign = UiUtils.md5(sign);

        Call<SchoolMateProductBean> call = MyApp.getNetShareApi().postAllData(time, op, jsonString, sign);
        call.enqueue(new Callback<SchoolMateProductBean>() {
            @Override
            public void onResponse(Call<SchoolMateProductBean> call, Response<SchoolMateProductBean> response) {
                DialogUtils.dismissLoading();
                if (response.isSuccessful()) {
                    // Both the load-more and the refresh indicators are stopped, whichever kind of
                    // load started the request.
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                    switchOfClassMateResult(response.body());
                } else {
                    if (page > 1) {
                        page--;
                    }
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<SchoolMateProductBean> call, Throwable t) {
                if (listData.isEmpty()) {
                    no_date_content.setVisibility(View.VISIBLE);
                }
                if (page > 1) {
                    page--;
                }
                DialogUtils.dismissLoading();
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }

        });
    }

    private void switchOfClassMateResult(SchoolMateProductBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        // Status values other than "success" and "failed" do nothing beyond stopping the
        // indicators.
        switch (body.getStatus()) {
            case "success":
                List<SchoolMateProductBean.DataBean> data = body.getData();
                // An empty page keeps the current items and shows the empty panel only when it is
                // page 1.
                if (data.size() > 0) {
                    listData.addAll(data);
                    adapter.setData(listData);
                    adapter.notifyDataSetChanged();
                    if (no_date_content.getVisibility() == View.VISIBLE) {
                        no_date_content.setVisibility(View.GONE);
                    }
                } else {
                    if (page == 1) {
                        no_date_content.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // A failed status rolls the page back like a network failure, for example from 3 to 2,
            // and shows the empty panel only when nothing is loaded.
            case "failed":
                if (listData.isEmpty()) {
                    no_date_content.setVisibility(View.VISIBLE);
                }
                if (page > 1) {
                    page--;
                }

                break;
        }

    }


    private void addListener() {
        // Tapping the back area closes the activity.
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
