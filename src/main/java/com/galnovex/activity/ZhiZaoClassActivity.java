/*
 * Shows a paged, pull-to-refresh list of course entries fetched over Retrofit. initView wires up
 * the title, the back button, the RecyclerView and the refresh view, and initData loads the first
 * page. The refresh listener either reloads from page 1 or asks for the next page. Each reply goes
 * through the callback in getDataOfChuangKe into switchOfCKResult, which appends to dataList and
 * hands a copy to the adapter. limit and dataList hold the shared paging state, and both advance
 * only on a successful status.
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
import com.galnovex.adapter.MukeListAdapter;
import com.galnovex.bean.MukeListBean;
import com.galnovex.bean.NewMukeListBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZhiZaoClassActivity extends ActivityExe {

        TextView tvTitle;
        RelativeLayout ivReturn;
        XRefreshView xvFrashCourseAct;
        RecyclerView rvCourseAct;

        private LinearLayoutManager mLayoutManager;

        /**
         * Page number sent to the server, starting at 1. It goes up after each successful page and
         * goes back to 1 on refresh.
         */
        private int limit = 1;
        private final int RESPONSE_SUCCESS = 0;
        private final int RESPONSE_ERROR_TOKEN = 1001;
        private final int RESPONSE_ERROR_PARMS = 1002;
        private final int RESPONSE_ERROR_NULL = 1003;
        private final int RESPONSE_ERROR_SERVER = 500;

        /**
         * Collects every page loaded since the last refresh; the adapter gets a fresh copy of it
         * after each page.
         */
        private ArrayList<MukeListBean.DataBean> dataList = new ArrayList<>();
        private MukeListAdapter chuangKeAdapter;

        @Override
        protected int getContentView() {
            return R.layout.activity_course_video;
        }

        @Override
        protected void initView() {
            tvTitle.setText("智造学堂");
            ivReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            mLayoutManager = new LinearLayoutManager(act);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvCourseAct.setLayoutManager(mLayoutManager);
            chuangKeAdapter = new MukeListAdapter(act);
            rvCourseAct.setAdapter(chuangKeAdapter);

            xvFrashCourseAct.setPullLoadEnable(true);
            xvFrashCourseAct.setPullRefreshEnable(true);

            xvFrashCourseAct.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                @Override
                public void onRefresh() {
                    // Resetting the page and clearing the list before the request makes the next
                    // successful reply replace the list instead of adding to it.
                    limit = 1;
                    dataList.clear();
                    getDataOfChuangKe();
                }

                @Override
                public void onRefresh(boolean isPullDown) {

                }

                @Override
                public void onLoadMore(boolean isSilence) {
                    // Load-more reuses the current limit, which already points one past the last
                    // page that succeeded.
                    getDataOfChuangKe();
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
            getDataOfChuangKe();

        }

        private void getDataOfChuangKe() {
            String os = "1";
            String index = "muke_list";
            // The token is an MD5 of os, index and the page number plus a fixed suffix, so it
            // changes with every page; for page 2 the hashed string begins "1muke_list2".
            String token = UiUtils.md5(os + index + limit + "zhidian");
            Call<MukeListBean> call = MyApp.getNetApi().getMukeList(os, index, limit, token);
            call.enqueue(new Callback<MukeListBean>() {
                @Override
                public void onResponse(Call<MukeListBean> call, Response<MukeListBean> response) {
                    // Both indicators stop on every reply, including non-2xx ones, so no spinner
                    // stays up whatever the result.
                    xvFrashCourseAct.stopLoadMore();
                    xvFrashCourseAct.stopRefresh();
                    // A non-2xx reply skips result handling and leaves limit unchanged, so the
                    // next load asks for the same page again.
                    if (response.isSuccessful()) {
                        MukeListBean mukeListBean = response.body();
                        switchOfCKResult(mukeListBean);
                    }
                }

                @Override
                public void onFailure(Call<MukeListBean> call, Throwable t) {
                    xvFrashCourseAct.stopLoadMore();
                    xvFrashCourseAct.stopRefresh();
                }
            });
        }

        private void switchOfCKResult(MukeListBean mukeListBean) {
            // Only status 0 changes state; the other listed codes, and any unlisted code, leave
            // the list and the page untouched.
            switch (mukeListBean.getStatus()) {
                case RESPONSE_SUCCESS:
                    limit++;
                    List<MukeListBean.DataBean> data = mukeListBean.getData();
                    dataList.addAll(data);
                    chuangKeAdapter.setmDatas(new ArrayList<NewMukeListBean.DataBean>(dataList));
                    chuangKeAdapter.notifyDataSetChanged();
                    break;
                case RESPONSE_ERROR_TOKEN:

                    break;
                case RESPONSE_ERROR_PARMS:
                case RESPONSE_ERROR_NULL:

                    break;
                case RESPONSE_ERROR_SERVER:

                    break;
            }
        }
}
