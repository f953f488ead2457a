/*
 * Shows a paged list of muke entries from the network, with pull-up loading and a sort toggle.
 * getData signs and sends a request for page limit in order order_by. A reply with status 0
 * appends its entries to mukuList, advances limit and has the handler refresh the adapter.
 * Switching the order resets limit to 1 and clears the list before refetching, so entries in the
 * old order are discarded. Replies that come back after limit or order_by has changed are dropped.
 */
package com.galnovex.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.MukeListAdapter;
import com.galnovex.bean.NewMukeListBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MukeClassListFragment extends BaseFragment {

    TextView tvMukeListNum;
    ImageView ivSort;
    LinearLayout llSort;
    RecyclerView rvMukeList;
    XRefreshView xvRefresh;

    /**
     * Next page number to request; it starts at 1 and grows by one for each page accepted.
     */
    private int limit = 1;
    private String order_by = "desc";
    private MukeListAdapter adapter;
    private ArrayList<NewMukeListBean.DataBean> mukuList = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.fragment_mukelist;
    }

    @Override
    protected void initView() {

        rvMukeList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));

        // Only pull-up loading is enabled, so onLoadMore is the one listener callback that does
        // work: it fetches the next page.
        xvRefresh.setPullLoadEnable(true);
        xvRefresh.setPullRefreshEnable(false);
        xvRefresh.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                getData();
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }
        });
        adapter = new MukeListAdapter(act);
        //按钮处理
        llSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchOfSort();
            }
        });
        rvMukeList.setAdapter(adapter);
    }

    /**
     * Each click flips order_by between its two values. For example, desc with three pages loaded
     * becomes asc, with limit 1, an empty list and a fresh fetch of page 1.
     */
    private void switchOfSort() {
        //倒序是  升序还是降序
        switch (order_by) {
            case "desc":
                order_by = "asc";
                ivSort.setImageResource(R.mipmap.zhengxu);
                limit = 1;
                mukuList.clear();
                getData();
                break;
            case "asc":
                order_by = "desc";
                ivSort.setImageResource(R.mipmap.daoxu);
                limit = 1;
                mukuList.clear();
                getData();
                break;
        }
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        String type = "1";
        String api_name = "muke_list";
        // request signature: md5 over the parameters plus a shared salt
        String md5str = type + api_name + limit + order_by + "" + "API_SALT_PLACEHOLDER";
        String authkey = UiUtils.md5(md5str);
        String m_class_id = "";
        Call<NewMukeListBean> call = MyApp.getNetApi().getNewMukeList(type, api_name, limit, order_by, m_class_id,
                authkey);
        final String requestOrder = order_by;
        final int requestLimit = limit;
        call.enqueue(new retrofit2.Callback<NewMukeListBean>() {
            @Override
            public void onResponse(Call<NewMukeListBean> call, Response<NewMukeListBean> response) {
                // Load-more is stopped on both success and failure, including replies that are
                // then discarded, so the footer does not stay in its loading state.
                xvRefresh.stopLoadMore();
                // The page and order captured at send time must still match. For example, a page-2
                // desc request that returns after the user switched to asc no longer matches, and
                // its data is ignored.
                if (response.isSuccessful() && requestOrder.equals(order_by) && requestLimit == limit) {
                    switchOfNewMukeListResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<NewMukeListBean> call, Throwable t) {
                xvRefresh.stopLoadMore();
            }
        });
    }

    private void switchOfNewMukeListResult(NewMukeListBean body) {
        // Only status 0 is handled; other statuses change nothing, so limit stays put and the same
        // page is requested on the next load-more.
        switch (String.valueOf(body.getStatus())) {
            case "0":
                limit++;
                tvMukeListNum.setText("(更新完毕)" + "共" + body.getCount_muke() + "集");

                List<NewMukeListBean.DataBean> data = body.getData();
                mukuList.addAll(data);
                adapter.setmDatas(mukuList);
                // The adapter refresh goes through the handler as message 123, which handleMessage
                // matches.
                handler.sendEmptyMessage(123);
                break;
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 123) {
                adapter.notifyDataSetChanged();
            }
        }
    };
}
