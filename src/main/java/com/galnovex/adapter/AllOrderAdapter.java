/*
 * Lists orders, one row for each OrderBean entry. Each row holds a nested vertical list of that
 * order's goods and a link to the order detail screen. Every position uses the content type and
 * maps straight to an mDatas index, so getItemCount is just the data size. onBindViewHolder hands
 * each row to contentDetail, which builds a fresh SingleOrderAdapter for the nested list.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.activity.OrderDetailActivity;
import com.galnovex.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class AllOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity act;
    private LayoutInflater mLayoutInflater;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    private List<OrderBean.DataBean> mDatas = new ArrayList<>();
    private ArrayList<Integer> dexList = new ArrayList<>();
    private int mHeaderCount = 1;
    private int mBottomCount = 1;
    public AllOrderAdapter(Activity context){
        act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }
    private Handler handler = new Handler(){
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            int index =  msg.what;
        }
    };

    /**
     * Keeps the caller's list itself and does not notify the RecyclerView, so refreshing the
     * display is left to the caller.
     */
    public void setmDatas(List<OrderBean.DataBean> data){this.mDatas = data;}

    public int getContentItemCount(){
        return mDatas.size();
    }
    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }
    public boolean isBottomView(int position){
        return (mBottomCount != 0 && position >= (mHeaderCount + getContentItemCount()));
    }
    @Override
    public int getItemViewType(int position) {
        // Every row is content, which lets onCreateViewHolder ignore viewType and lets
        // onBindViewHolder cast every holder to ContentViewHolder.
        return ITEM_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.item_order_list,parent,false);
            return new ContentViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            contentDetail((ContentViewHolder) holder,position);

    }
    private void contentDetail(ContentViewHolder holder,int position){

        OrderBean.DataBean dataBean = mDatas.get(position);
        List<OrderBean.DataBean.GoodsInfoBean> goods_info = dataBean.getGoods_info();
        // A new LinearLayoutManager and SingleOrderAdapter are made on every bind, because a
        // recycled row's nested list must switch to this order's goods; setAdapter replaces
        // whatever the row showed before.
        holder.rvOrderList.setLayoutManager(new LinearLayoutManager(act,LinearLayoutManager.VERTICAL,false));
        SingleOrderAdapter adapter = new SingleOrderAdapter(act);
        adapter.setFirstData(goods_info);
        holder.rvOrderList.setAdapter(adapter);

        // The click listener is replaced on each bind. It starts OrderDetailActivity with a plain
        // Intent that carries no extras.
        holder.tvWatchOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i= new Intent(act, OrderDetailActivity.class);
                act.startActivity(i);
            }
        });
    }
    @Override
    public int getItemCount() {
        // No header or bottom rows are added here, so an empty list shows no rows at all.
        return getContentItemCount();
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder{
        RecyclerView rvOrderList;

        TextView tvWatchOrder;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    private void showDialog() {
    }
}
