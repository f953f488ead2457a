/*
 * Shows a vertical list of orders, one row per OrderBean.DataBean, and each row nests a
 * RecyclerView listing that order's goods. After setmDatas sets the list, RecyclerView sizes
 * itself from getItemCount, inflates item_waitpay_order_list rows in onCreateViewHolder, and binds
 * each one through contentDetail. contentDetail passes the order's goods list to a freshly built
 * SingleOrderAdapter. All positions are content rows, so a position is used directly as an index
 * into mDatas.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class WaitPayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    private LayoutInflater mLayoutInflater;
    /**
     * An empty list by default means zero rows before any data is set.
     */
    private List<OrderBean.DataBean> mDatas = new ArrayList<>();
    private ArrayList<Integer> dexList = new ArrayList<>();
    private int mHeaderCount = 1;//头部View个数
    private int mBottomCount = 1;//底部View个数
    private Activity act;

    public WaitPayAdapter(Activity context) {
        this.act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setmDatas(List<OrderBean.DataBean> data) {
        // Stores the given list itself, not a copy, and triggers no refresh; a null argument makes
        // getContentItemCount throw a NullPointerException.
        this.mDatas = data;
    }


    public int getContentItemCount() {
        return mDatas.size();
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    public boolean isBottomView(int position) {
        // Using the header count of 1, two orders put the bottom boundary at position 3.
        return mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        // Because this is the only type returned, onCreateViewHolder never branches and
        // onBindViewHolder's cast always succeeds.
        return ITEM_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_waitpay_order_list, parent, false));


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        contentDetail((ContentViewHolder) holder, position);
    }


    private void contentDetail(final ContentViewHolder holder, final int position) {
        // Safe to index directly: getItemCount reports exactly mDatas.size() positions.
        OrderBean.DataBean dataBean = mDatas.get(position);
        List<OrderBean.DataBean.GoodsInfoBean> goods_info = dataBean.getGoods_info();
        // 设置管理器
        holder.rvOrderList.setLayoutManager(new LinearLayoutManager(act, RecyclerView.VERTICAL, false));

        // Each bind builds a new inner adapter and layout manager, so a reused row does not keep
        // goods from the order it showed before.
        SingleOrderAdapter adapter = new SingleOrderAdapter(act);
        adapter.setFirstData(goods_info);
        holder.rvOrderList.setAdapter(adapter);


    }

    @Override
    public int getItemCount() {
        return getContentItemCount();
    }

    private void showDialog() {

    }

    private Handler handler = new Handler() {//申明一个handler
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            }
        }
    };


    /**
     * 内容ViewHolder
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rvOrderList;

        public ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
