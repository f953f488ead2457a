/*
 * Shows the user's orders of type "0" in a vertical list. initView sets up the layout manager and
 * adapter, and initData sends a single signed order-list request. A successful reply with status 0
 * hands its rows to the adapter, which is then redrawn.
 */
package com.galnovex.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.WaitPayAdapter;
import com.galnovex.bean.OrderBean;
import com.galnovex.utils.CacheUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaitPayFragment extends BaseFragment {

    RecyclerView rvAllOrder;

    private WaitPayAdapter adapter;
    /**
     * Page number that goes into both the request and its token.
     */
    private int limit = 1;
    @Override
    protected int getViewId() {
        return R.layout.fragment_allorder;
    }

    @Override
    protected void initView() {
        rvAllOrder.setLayoutManager(new LinearLayoutManager(act, OrientationHelper.VERTICAL, false));
        adapter = new WaitPayAdapter(act);
        rvAllOrder.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        String os = "1";
        String index = "per_order_list";
        String user_id = CacheUtil.getString(act, "user_id", "");
        // This screen sends type "0", while the other order screens send different type values on
        // the same index.
        String type = "0";
        // The hash input is os, index, user_id, type and limit joined, then the fixed suffix; this
        // is not the order of the call's parameters. For user 42 it is "1per_order_list4201" plus
        // the suffix.
        String token = UiUtils.md5(os + index + user_id + type + limit + "YOUR_API_SALT");
        Call<OrderBean> call = MyApp.getNetApi().getOrderList(os, index, user_id, limit, type, token);
        call.enqueue(new Callback<OrderBean>() {
            @Override
            public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                // A reply with an HTTP error status is dropped without a message. The toast
                // appears only when onFailure runs.
                if (response.isSuccessful()) {
                    switchOfOrderResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<OrderBean> call, Throwable t) {
                UiUtils.showToast("订单加载失败，请检查网络后重试");
            }
        });
    }

    private void switchOfOrderResult(OrderBean body) {
        // Any status other than "0" keeps whatever rows the adapter already shows.
        switch (String.valueOf(body.getStatus())){
            case "0":
                List<OrderBean.DataBean> data = body.getData();
                adapter.setmDatas(data);
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
