/*
 * Shows a paged, vertical list of purchased series items with pull-to-refresh and
 * pull-to-load-more. initView wires the refresh container's callbacks and the adapter, and each
 * callback leads to initData, which sends one signed request for the page held in limit. The
 * asynchronous reply stops both loading indicators; on status 0 it merges the page into dataList
 * and hands the whole list to the adapter. limit and dataList are shared between the callbacks and
 * the reply handler, so a refresh must reset limit to 1 before it requests.
 */
package com.galnovex.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.NewCKAdapter;
import com.galnovex.bean.NewCKListBean;
import com.galnovex.listener.IRefreshData;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodayStudyFragment extends BaseFragment implements IRefreshData {

    RelativeLayout relativeLayout;
    RecyclerView recyclerView;
    XRefreshView xRefreshView;

    private NewCKAdapter newCKAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Next page to request, starting at 1. It advances only after a page with status 0 arrives, so
     * a failed load asks for the same page again.
     */
    private int limit = 1;
    /**
     * Rows of all loaded pages so far. The list is cleared only when a reply for page 1 arrives.
     */
    private List<NewCKListBean.DataBean> dataList = new ArrayList<>();


    @Override
    protected int getViewId() {
        return R.layout.activity_buyclass;
    }

    @Override
    protected void initView() {
        // The shared layout's title bar is hidden on this screen.
        relativeLayout.setVisibility(View.GONE);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the reply handler clear the old rows instead of appending
                // to them.
                limit=1;
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load-more leaves limit unchanged, so it requests the page after the last one
                // received.
                initData();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        mLayoutManager = new LinearLayoutManager(act);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);// 布局管理器。
        newCKAdapter = new NewCKAdapter(act);
        recyclerView.setAdapter(newCKAdapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void FragmentRefresh() {

    }

    protected void getData() {
        String os = "1";
        String index = "purch_muke_series_list";
        String user_id = CacheUtil.getString(act, "user_id", "");
        // The token is the MD5 of the parameters joined in a fixed order, followed by a fixed
        // suffix. For user 42 on page 2 the input is "1purch_muke_series_list422" plus the suffix,
        // and the same values in a different order hash differently.
        String token = UiUtils.md5(os + index + user_id + limit + "YOUR_API_SALT");

        Call<NewCKListBean> call = MyApp.getNetApi().getBuyList(os, index, user_id, limit,token);
        call.enqueue(new Callback<NewCKListBean>() {
            @Override
            public void onResponse(Call<NewCKListBean> call, Response<NewCKListBean> response) {
                // An HTTP error status must still end the refresh and load-more animations, or the
                // indicators stay shown.
                if (!response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                } else {
                    switchOfBuyListResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<NewCKListBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    /**
     * Both indicators are stopped before the status is checked, so any parsed reply ends the
     * loading state even when its status is not 0.
     */
    private void switchOfBuyListResult(NewCKListBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        // String.valueOf lets the match work whatever type getStatus returns. Any status other
        // than "0" leaves the list and limit untouched.
        switch (String.valueOf(body.getStatus())) {
            case "0":
                if (limit == 1) {
                    dataList.clear();
                }
                // Trace: a refresh sets limit to 1, and the reply clears dataList, appends page 1
                // and sets limit to 2. The next load-more then asks for page 2 and leaves limit at
                // 3.
                limit = limit + 1;
                List<NewCKListBean.DataBean> data = body.getData();
                dataList.addAll(data);
                newCKAdapter.setFirstData(dataList);
                newCKAdapter.notifyDataSetChanged();
                break;
        }
    }
}
