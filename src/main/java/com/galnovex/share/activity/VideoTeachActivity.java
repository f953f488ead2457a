/*
 * Shows the official teaching works in a two-column grid with pull-to-refresh. initData starts two
 * independent requests. getProductionList with type 5 fills listData and the adapter's items, and
 * getProductionDetail for production 1 supplies the adapter's photo list. Both results go through
 * the overloaded switchOfClassMateResult, which also ends the refresh state. Pulling down and
 * pulling up both clear listData and call initData again, so the whole list is reloaded, and
 * tapping an item opens WorkDetailsActivity for that work.
 */
package com.galnovex.share.activity;

import android.content.Intent;
import android.util.Log;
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
import com.galnovex.share.adapter.VideoTeachAdapter;
import com.galnovex.share.bean.ProductionDetailBean;
import com.galnovex.share.bean.SchoolMateProductBean;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 视频教学
 */

public class VideoTeachActivity extends ActivityExe {


    TextView tvTitle;
    RelativeLayout rlReturn;
    XRefreshView xRefreshView;
    RecyclerView recyclerView;
    LinearLayout no_date_content;
    private GridLayoutManager gridLayoutManager;
    private VideoTeachAdapter adapter;
    /**
     * Works from the latest load; refresh and load more clear it before refetching, and item
     * clicks index into it by position.
     */
    private List<SchoolMateProductBean.DataBean> listData = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_share_videoteach;
    }

    @Override
    protected void initView() {
        addListener();
        tvTitle.setText("官方教学");
        gridLayoutManager = new GridLayoutManager(act, 2);
        // Items of view type 1 take one of the two columns, and every other type spans both; for
        // example, a row whose type is not 1 fills the full width.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return recyclerView.getAdapter().getItemViewType(position) == 1 ? 1 : gridLayoutManager
                        .getSpanCount();
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new VideoTeachAdapter(act);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new VideoTeachAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                KLog.e(position);
                // Passes the work's type, owner and id, read from listData at the clicked
                // position.
                Intent intent = new Intent(act, WorkDetailsActivity.class);
                intent.putExtra("production_type", listData.get(position).getType());
                intent.putExtra("user_id", listData.get(position).getUser_id());
                intent.putExtra("production_id", listData.get(position).getProduction_id());
                startActivity(intent);
            }
        });
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新
                listData.clear();
                // The emptied list is pushed to the adapter first, so the old rows disappear while
                // the reload runs.
                adapter.setData(listData);
                adapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                //上拉加载
                listData.clear();
                adapter.setData(listData);
                adapter.notifyDataSetChanged();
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

    /**
     * The two requests run at the same time and can finish in either order; each one updates a
     * different part of the adapter.
     */
    @Override
    protected void initData() {
        getData();
        getBannerData();
    }

    private void getData() {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        bean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
        bean.type = 5;
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "getProductionList";
        // Signed the same way as the other requests: an MD5 of the JSON body, op, timestamp and a
        // fixed suffix, in that order.
        String token = UiUtils.md5(data + op + time + "YOUR_SIGN_SALT");
        Call<SchoolMateProductBean> call = MyApp.getNetShareApi().postAllData(time, op, data, token);
        call.enqueue(new retrofit2.Callback<SchoolMateProductBean>() {
            @Override
            public void onResponse(Call<SchoolMateProductBean> call, Response<SchoolMateProductBean> response) {
                // Only the load-more indicator is stopped here; switchOfClassMateResult then stops
                // both indicators.
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfClassMateResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<SchoolMateProductBean> call, Throwable t) {
                // A transport failure shows the empty-state view; an unsuccessful HTTP response
                // only stops the indicators.
                no_date_content.setVisibility(View.VISIBLE);
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    /**
     * Appends the returned works to listData. Because callers clear the list first, it holds a
     * single response. A failed status shows the empty view, and any other status changes nothing
     * beyond stopping the indicators.
     */
    private void switchOfClassMateResult(SchoolMateProductBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        String status = body.getStatus();
        switch (status) {
            case "success":
                List<SchoolMateProductBean.DataBean> data = body.getData();
                listData.addAll(data);
                if (listData.size() > 0) {
                    no_date_content.setVisibility(View.GONE);
                    adapter.setData(listData);
                    adapter.notifyDataSetChanged();
                } else {
                    no_date_content.setVisibility(View.VISIBLE);
                }
                break;
            case "failed":
                no_date_content.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void getBannerData() {
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonBean bean = new JsonBean();
        bean.sign = "beta";
        // Always asks for production 1; only that production's photo list is used.
        bean.production_id = 1;
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        String op = "getProductionDetail";
        String token = UiUtils.md5(data + op + time + "YOUR_SIGN_SALT");
        Call<ProductionDetailBean> call = MyApp.getNetShareApi().postProductDet(time, op, data, token);
        call.enqueue(new retrofit2.Callback<ProductionDetailBean>() {
            @Override
            public void onResponse(Call<ProductionDetailBean> call, Response<ProductionDetailBean> response) {
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfClassMateResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<ProductionDetailBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    /**
     * On success, hands the detail's photo list to the adapter; any other status only stops the
     * refresh indicators.
     */
    private void switchOfClassMateResult(ProductionDetailBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        String status = body.getStatus();
        switch (status) {
            case "success":
                ProductionDetailBean.DataBeanXX data = body.getData();
                List<ProductionDetailBean.DataBeanXX.DataBean.PhotoBean> photo = data.getData().getPhoto();
                Log.e("photo--->", "sssss=====" + photo.size());
                adapter.setPhotoList(photo);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Tapping the return area closes this screen.
     */
    private void addListener() {
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
