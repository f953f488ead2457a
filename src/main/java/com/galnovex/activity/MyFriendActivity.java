/*
 * Lists users in a five-column paged grid with search. The IME search action, the search button
 * and pull-to-refresh reset page to 1, load-more increments it, and each path calls initData,
 * which posts a signed JSON query for the current page and search text. The response handler
 * replaces the adapter's data on page 1 and appends otherwise, and a failed request rolls page
 * back so the same page is requested again.
 */
package com.galnovex.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.MyFriendAdapter;
import com.galnovex.bean.FriendBean;
import com.galnovex.bean.JsonBean;
import com.galnovex.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyFriendActivity extends ActivityExe {
    XRefreshView xRefreshView;
    RecyclerView recyclerView;
    EditText etStudentSearch;
    RelativeLayout relativeLayout;
    RelativeLayout relative;
    TextView textView;
    private MyFriendAdapter adapter;
    private List<FriendBean.DataBean> dataList = new ArrayList<>();
    int page = 1;

    /**
     * Returns true only for IME_ACTION_SEARCH, consuming it; other actions return false and keep
     * their default handling.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                page = 1;
                initData();
                return true;
        }
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_student_search:
                page = 1;
                initData();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_classtask;
    }

    /**
     * Relies on the bound fields already being set; it shows the title bar, wires the return area
     * to finish, and attaches the grid adapter before any data is requested.
     */
    @Override
    protected void initView() {
        relativeLayout.setVisibility(View.VISIBLE);
        textView.setText("第一季参赛选手");
        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(act, 5));
        adapter = new MyFriendAdapter(act);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 5, true));
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1 so the reply replaces the list instead of being
                // appended.
                page = 1;
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // page is advanced before the request; if the request fails, the callbacks step it
                // back.
                page++;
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
        // If building the timestamp throws, time stays empty and the request is still sent with
        // it.
        String time = "";
        try {
            time = UiUtils.dateToStamp(UiUtils.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean jsonBean = new JsonBean();
        // Each request asks for 50 entries of the current page, filtered by the trimmed search
        // text; an empty field sends an empty search_key. Gson turns the bean into the json
        // parameter.
        jsonBean.sign = "match";
        jsonBean.length = 50;
        jsonBean.page = page;
        jsonBean.search_key = etStudentSearch.getText().toString().trim();
        Gson gson = new Gson();
        String json = gson.toJson(jsonBean);
        String op = "getUsers";
        // The signature is the MD5 of the JSON text, op and time followed by the salt literal, in
        // that order.
        String s = UiUtils.md5(json + op + time + "SIGN_SALT");
        Call<FriendBean> call = MyApp.getNetApi().postFriend(time, s, json, op);
        call.enqueue(new retrofit2.Callback<FriendBean>() {
            @Override
            public void onResponse(Call<FriendBean> call, Response<FriendBean> response) {
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfClassMateResult(response.body());
                } else {
                    // Example: a load-more for page 3 that fails sets page back to 2, so the next
                    // load-more asks for 3 again; page 1 is never decremented.
                    if (page > 1) {
                        page--;
                    }
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<FriendBean> call, Throwable t) {
                if (page > 1) {
                    page--;
                }
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    private void switchOfClassMateResult(FriendBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        String status = body.getStatus();
        int i = -1;
        // Only an exact "success" status updates the adapter; any other status still ends the
        // refresh and load indicators above but leaves the list unchanged.
        switch (status.hashCode()) {
            case -1867169789:
                if (status.equals("success")) {
                    i = 0;
                }
                break;
            default:
                break;
        }
        switch (i) {
            case 0:
                List<FriendBean.DataBean> data = body.getData();
                // Page 1 (search or refresh) replaces the adapter's data, while later pages are
                // appended.
                if (page == 1) {
                    adapter.setFriendData(data);
                } else {
                    adapter.addData(data);
                }
                break;
        }
    }
}
