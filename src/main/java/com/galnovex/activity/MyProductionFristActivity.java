/*
 * Shows a searchable two-column grid of products loaded page by page from the getProducts service.
 * Refresh, the keyboard search action and the search button reset page to 1, and load-more raises
 * it. initData then sends page and the search text in a signed request. The callback passes the
 * body to switchOfClassMateResult, which uses the same page field to decide between replacing and
 * appending rows.
 */
package com.galnovex.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.galnovex.adapter.MyStudentNewAdapter;
import com.galnovex.bean.JsonBean;
import com.galnovex.bean.MyProductionBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.DialogUtils;
import com.galnovex.view.GridSpacingItemDecoration;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProductionFristActivity extends ActivityExe {
    /**
     * This is the page number of the next request, starting at 1. It is sent as jsonBean.page and
     * also decides whether a successful result replaces or appends rows.
     */
    int page = 1;
    RecyclerView rvMystudent;
    XRefreshView xRefreshView;
    LinearLayout llEmpty;
    EditText etProductSearch;
    RelativeLayout relativeLayout;
    RelativeLayout relative;
    TextView textView;
    private String user_id;


    @Override
    protected int getContentView() {

        return R.layout.fragment_student;
    }


    /**
     * Called through the view binder for every editor action on the search box. Any action other
     * than search returns false, so the TextView handles it as usual.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A new search starts again from the first page, so the response replaces the list.
            page = 1;
            initData();
            return true;
        }
        return false;
    }

    @Override
    protected void initView() {
        addListener();
        relativeLayout.setVisibility(View.VISIBLE);
        textView.setText("第一季参赛选手");
        user_id = CacheUtil.getString(act, "user_id", "");
        rvMystudent.setLayoutManager(new GridLayoutManager(act, 2));
        rvMystudent.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));
        adapter = new MyStudentNewAdapter(act);
        rvMystudent.setAdapter(adapter);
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
                // The page number is raised before the request and lowered again if the
                // request fails.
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
        DialogUtils.loading(act, "加载中...");

        // If building the timestamp throws, the trace is printed and the request still goes out
        // with uniqueNumber at its initial value.
        String uniqueNumber = "";
        try {
            uniqueNumber = UiUtils.dateToStamp(UiUtils.getDate());

        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonBean jsonBean = new JsonBean();
        // Each request asks for 30 items. The search key is trimmed, so text made only of spaces
        // is sent as an empty key.
        jsonBean.length = 30;
        jsonBean.page = page;
        jsonBean.sign = "match";
        jsonBean.search_key = etProductSearch.getText().toString().trim();
        Gson gson = new Gson();
        String para = gson.toJson(jsonBean);
        String str = "getProducts";


        // The signature is the MD5 of the JSON parameters, the method name, the timestamp and a
        // fixed suffix, joined in that order. The same timestamp, signature, JSON and method name
        // are then passed as the call's four arguments.
        String md5Url = UiUtils.md5(para + str + uniqueNumber + "SIGN_SALT_PLACEHOLDER");

        Call<MyProductionBean> call = MyApp.getNetApi().postProuction(uniqueNumber,
                md5Url, para, str);
        call.enqueue(new Callback<MyProductionBean>() {
            @Override
            public void onResponse(Call<MyProductionBean> call, Response<MyProductionBean> response) {
                DialogUtils.dismissLoading();
                if (response.isSuccessful()) {
                    xRefreshView.stopLoadMore();
                    switchOfClassMateResult(response.body());

                } else {
                    // For example, a failed load-more of page 3 brings page back to 2, so the next
                    // pull asks for page 3 again. Page 1 is never lowered.
                    if (page > 1) {
                        page -= 1;
                    }
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();


                }
            }

            @Override
            public void onFailure(Call<MyProductionBean> call, Throwable t) {
                DialogUtils.dismissLoading();
                if (page > 1) {
                    page -= 1;
                }
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();


            }
        });

    }

    private MyStudentNewAdapter adapter;


    /**
     * This runs only on an HTTP success, and it stops both loading indicators whatever the status.
     */
    private void switchOfClassMateResult(MyProductionBean body) {
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();


        // Only the status "success" changes the list, and any other status leaves the rows as they
        // were.
        switch (body.getStatus()) {
            case "success":
                List<MyProductionBean.DataBean> data = body.getData();
                // For example, page 1 from a refresh or a search replaces the rows through
                // setFirstData. Page 2 after a load-more appends through addData.
                if (page == 1) {
                    adapter.setFirstData(data);
                } else {
                    adapter.addData(data);
                }

                break;


        }
    }

    public void onViewClicked(View view) {
        // Only tv_product_search is bound to this method, and it starts a fresh search from page
        // 1, like the keyboard action.
        switch (view.getId()) {
            case R.id.tv_product_search:
                page = 1;
                initData();
                break;
        }
    }

    public void addListener() {
        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
