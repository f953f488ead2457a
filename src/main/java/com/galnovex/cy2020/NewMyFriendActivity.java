/*
 * Lists contestants in a five-column grid, loaded page by page through a signed Retrofit request
 * and filtered by the search box text. Refresh, the search key and the search button reset page to
 * 1, load-more increments it, and each then calls initData. initData reads the current search text
 * and enqueues the request. On success, switchOfClassMateResult replaces the adapter's rows for
 * page 1 and appends them otherwise, so page must already hold the requested page when the
 * response arrives.
 */
package com.galnovex.cy2020;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.FriendBean;
import com.galnovex.cy2020.model.NewFriendBean;
import com.galnovex.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewMyFriendActivity extends ActivityExe {
    XRefreshView xRefreshView;
    RecyclerView recyclerView;
    EditText etStudentSearch;
    RelativeLayout relativeLayout;
    RelativeLayout relative;
    TextView textView;

    private List<FriendBean.DataBean> dataList = new ArrayList<>();
    private NewMyFriendAdapter adapter;
    /**
     * One-based page of the next request. The result handler uses it to decide whether rows
     * replace or extend the list.
     */
    int page = 1;

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Resetting to page 1 makes the result replace the current rows instead of being
            // appended to them.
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

    @Override
    protected void initView() {
        relativeLayout.setVisibility(View.VISIBLE);
        textView.setText("第二季参赛选手");
        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(act, 5));
        adapter = new NewMyFriendAdapter(act);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 5, true));
        //设置XRefreshView
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initData();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // If this request fails, the failure callbacks step page back so the next
                // load-more asks for the same page again.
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

    @Override
    protected void initData() {
        String os = "1";
        // The box is read at request time, so refresh and load-more keep whatever filter is
        // currently typed.
        String search_key = etStudentSearch.getText().toString().trim();
        String nian = "2019";
        // The token is the MD5 of os, search key, year and page concatenated with a fixed suffix;
        // for example, page 2 with an empty search hashes "1" + "" + "2019" + "2" + suffix.
        String token = UiUtils.md5(os + search_key + nian + page + "SIGN_SALT");
        Call<NewFriendBean> call = MyApp.getNetApi().studentsD2InfoWithTime(os, search_key, nian, page + "", token);
        call.enqueue(new Callback<NewFriendBean>() {
            @Override
            public void onResponse(Call<NewFriendBean> call, Response<NewFriendBean> response) {
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfClassMateResult(response.body());
                } else {
                    if (page > 1) page -= 1;
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                }
            }

            @Override
            public void onFailure(Call<NewFriendBean> call, Throwable t) {
                // On a network failure, a load-more increment is rolled back; page never drops
                // below 1.
                if (page > 1) page -= 1;
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
            }
        });
    }

    private void switchOfClassMateResult(NewFriendBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        switch (body.getStatus()) {
            case "success":
                List<NewFriendBean.DataBean> data = body.getData();
                // Page 1 hands the response list to the adapter as its new data, and later pages
                // append to it. A status other than "success" only stops the indicators.
                if (page == 1) {
                    adapter.setFriendData(data);
                } else {
                    adapter.addData(data);
                }
                break;
        }
    }
}
