/*
 * Shows a header record and a paged, sortable lesson list for the id and kind passed in the
 * launching intent. initData requests the header once, plus the first page. Pulling up loads the
 * next page, which is appended to a shared list and handed to the adapter. Tapping the adapter's
 * sort icon flips the order between desc and asc, cancels any page request in flight, clears the
 * list and restarts from page 1. Both requests are signed with an MD5 of their parameters plus a
 * fixed suffix.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.jaeger.library.StatusBarUtil;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.HaveBoughtClassDeatilAdapter;
import com.galnovex.bean.CKlistBean;
import com.galnovex.bean.FreeClassDetailBean;
import com.galnovex.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HaveBoughtCKDetailActivity extends ActivityExe {
    RecyclerView recyclerView;
    XRefreshView xRefreshView;
    private LinearLayoutManager linearLayoutManager;
    private HaveBoughtClassDeatilAdapter adapter;
    private String pid;
    private String type;
    /**
     * Page number of the next request: starts at 1, grows by one after each page that comes back
     * with status 0, and is reset to 1 when the sort order flips.
     */
    private int limit = 1;
    private List<CKlistBean.DataBean> dataList = new ArrayList<>();
    private Call<CKlistBean> classListCall;

    @Override
    protected int getContentView() {
        StatusBarUtil.setTranslucent(this);
        return R.layout.activity_haveboughtckdetail;
    }

    @Override
    protected void initView() {
        linearLayoutManager = new LinearLayoutManager(act);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        Intent intent = getIntent();
        // pid becomes the uid of both requests, and type is both the adapter's type and the list
        // request's kind_id.
        pid = intent.getStringExtra("pid");
        type = intent.getStringExtra("type");
        adapter = new HaveBoughtClassDeatilAdapter(act);
        recyclerView.setAdapter(adapter);
        adapter.settype(type);
        // Only pull-up loading is enabled, so onLoadMore is the one listener callback that does
        // anything.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setMoveHeadWhenDisablePullRefresh(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                getClassList();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        adapter.setmOnItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked view is cast to ImageView, so the adapter must report the sort icon
                // here.
                ImageView iv = (ImageView) view;
                limit =1;
                // Cancelling keeps a response for the old order from being appended after the list
                // is cleared.
                if (classListCall != null) {
                    classListCall.cancel();
                }
                dataList.clear();
                if (orders.equals("desc")) {
                    orders = "asc";
                    iv.setImageResource(R.mipmap.zhengxu);
                } else {
                    orders = "desc";
                    iv.setImageResource(R.mipmap.daoxu);
                }
                getClassList();
            }
        });
    }

    @Override
    protected void initData() {
        getTeacherDetail();
        getClassList();
    }

    String orders ="desc";
    private void getClassList() {
        String os = "1";
        String f = "muke_lesson_list";
        String uid = pid;
        // For page 1 in desc order, the signature hashes "1" + "muke_lesson_list" + pid + "desc" +
        // "1" + type + suffix.
        String orders =this.orders;
        int limit = this.limit;
        String kind_id = type;
        String md5 = UiUtils.md5(os + f + uid + orders + limit + kind_id + "salt_placeholder");
        Call<CKlistBean> call = MyApp.getNetApi().getCKlist(os, f, uid, limit, kind_id, orders, md5);
        // Kept so the sort toggle can cancel it. Every outcome, including a cancelled call ending
        // in onFailure, stops the load-more footer.
        classListCall = call;
        call.enqueue(new Callback<CKlistBean>() {
            @Override
            public void onResponse(Call<CKlistBean> call, Response<CKlistBean> response) {
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfClassListResult(response.body());
                } else {
                    xRefreshView.stopLoadMore();
                }
            }

            @Override
            public void onFailure(Call<CKlistBean> call, Throwable t) {
                xRefreshView.stopLoadMore();
            }
        });
    }

    private void switchOfClassListResult(CKlistBean body) {
        String status = String.valueOf(body.getStatus());
        switch (status) {
            case "0":
                //成功
                ++limit;
                List<CKlistBean.DataBean> data = body.getData();
                // Pages accumulate: the same list object is passed to the adapter each time, now
                // holding every page loaded under the current order.
                dataList.addAll(data);
                adapter.setListData(dataList);
                adapter.notifyDataSetChanged();
                break;
            default:

                break;
        }
    }


    private void getTeacherDetail() {
        String os = "1";
        String f = "muke_lesson_top";
        String uid = pid;
        String md5 = UiUtils.md5(os + f + uid + "salt_placeholder");
        Call<FreeClassDetailBean> call = MyApp.getNetApi().getFreeClassList(os, f, uid, md5);
        call.enqueue(new Callback<FreeClassDetailBean>() {
            @Override
            public void onResponse(Call<FreeClassDetailBean> call, Response<FreeClassDetailBean> response) {
                if (response.isSuccessful()) {
                    switchOfFreeClassDetailResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<FreeClassDetailBean> call, Throwable t) {
            }
        });
    }

    private void switchOfFreeClassDetailResult(FreeClassDetailBean body) {
        String status = String.valueOf(body.getStatus());
        switch (status) {
            case "0":
                //成功
                FreeClassDetailBean.DataBean dataBean = (FreeClassDetailBean.DataBean) body.getData().get(0);
                adapter.setClassData(dataBean);
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
