/*
 * Shows the user's purchased courses in a vertical list inside a pull-to-refresh container.
 * initView wires the back area, the refresh and load-more gestures, and the adapter. initData
 * fetches the page numbered by limit for the cached user id. switchOfBuyListResult stops both
 * spinners, and on status 0 it appends the page to dataList, advances limit and hands the whole
 * list to the adapter.
 */
package com.galnovex.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.NewCKAdapter;
import com.galnovex.bean.NewCKListBean;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyClassActivity extends ActivityExe {
    TextView tvTitle;
    RelativeLayout rlReturn;
    RecyclerView recyclerView;
    XRefreshView xRefreshView;
    private NewCKAdapter newCKAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page number for the next request, starting at 1. Pull-to-refresh resets it to 1, and only a
     * status 0 reply moves it forward.
     */
    private int limit = 1;
    private List<NewCKListBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_buyclass;
    }

    @Override
    protected void initView() {
        tvTitle.setText("已购课程");
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns result code 1 to the caller, then closes the screen.
                BuyClassActivity.this.setResult(1);
                BuyClassActivity.this.finish();
            }
        });
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the next reply clear the list before adding to it.
                // Load more keeps limit as it is and appends.
                limit = 1;
                initData();
            }

            @Override
            public void onRefresh(boolean b) {

            }

            @Override
            public void onLoadMore(boolean b) {
                initData();
            }

            @Override
            public void onRelease(float v) {

            }

            @Override
            public void onHeaderMove(double v, int i) {

            }
        });

        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        newCKAdapter = new NewCKAdapter(act);
        recyclerView.setAdapter(newCKAdapter);
    }

    @Override
    protected void initData() {
        String os = "1";
        String index = "purch_muke_series_list";
        String user_id = CacheUtil.getString(act, "user_id", "");
        // The token is the MD5 of os, index, user id, page number and a fixed suffix; for example,
        // page 2 puts "2" after the user id. If no user_id is cached, an empty one is sent.
        String token = UiUtils.md5(os + index + user_id + limit + "zhidian");
        Call<NewCKListBean> call = MyApp.getNetApi().getBuyList(os, index, user_id, limit, token);
        call.enqueue(new Callback<NewCKListBean>() {
            @Override
            public void onResponse(Call<NewCKListBean> call, Response<NewCKListBean> response) {
                if (response.isSuccessful()) {
                    switchOfBuyListResult(response.body());
                } else {
                    // Both spinners are stopped on an HTTP error or a network failure as well, so
                    // neither keeps running.
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<NewCKListBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });

    }

    private void switchOfBuyListResult(NewCKListBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        switch (String.valueOf(body.getStatus())) {
            case "0":
                // Example: after pages 1 and 2 load, limit is 3. A refresh sets it to 1, so the
                // next reply replaces the list and limit becomes 2. Any status other than "0"
                // leaves the list and limit unchanged.
                if (limit == 1) {
                    dataList.clear();
                }
                limit++;
                List<NewCKListBean.DataBean> data = body.getData();
                dataList.addAll(data);
                newCKAdapter.setFirstData(dataList);
                newCKAdapter.notifyDataSetChanged();
                break;
        }
    }
}
