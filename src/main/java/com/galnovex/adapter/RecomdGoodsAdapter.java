/*
 * Shows recommended goods in a RecyclerView, one item_recomdgoods row per entry of the list handed
 * over by setFirstData. onBindViewHolder loads each entry's image with Glide, fills the title,
 * price and a sold-count label, and makes a tap on the row open GoodsDetailActivity with that
 * entry's id. The Activity given to the constructor is both the Glide context and the launcher of
 * the detail screen.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnovex.R;
import com.galnovex.activity.GoodsDetailActivity;
import com.galnovex.bean.RecomdGoodsBean;
import com.galnovex.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RecomdGoodsAdapter extends RecyclerView.Adapter<RecomdGoodsAdapter.ViewHolder> {

    private int type =1;
    private String parentId;
    private OnAdapterItemClickListener mOnItemClickListener = null;
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives. It must stay non-null,
     * because getItemCount calls size() without a check.
     */
    private List<RecomdGoodsBean.DataBean> data;
    private Activity act;

    public RecomdGoodsAdapter(Activity context ) {
        data = new ArrayList<>();
        this.act = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recomdgoods, parent, false);
        ViewHolder holder =new ViewHolder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RecomdGoodsBean.DataBean dataBean = data.get(position);
        Glide.with(act).load(dataBean.getImage()).into(holder.ivPic);
        holder.tvTitle.setText(dataBean.getTitle());
        holder.tvPrice.setText(dataBean.getPrice());
        // The count sits inside fixed text: a count of 12 gives 已售12件.
        holder.tvNum.setText("已售"+dataBean.getDefu_sales()+"件");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(act, GoodsDetailActivity.class);
                // The id is read at the position captured when this row was bound, and it travels
                // under the extra key goods_id.
                String id = data.get(position).getId();
                intent.putExtra("goods_id",id);
                act.startActivity(intent);
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvTitle;
        TextView tvPrice;
        TextView tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding goes through the matching ViewBinder, which assigns these package-private
            // fields directly from the same package.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not notify the RecyclerView, so the
     * rows change only when the list is next redrawn.
     */
    public void setFirstData(List<RecomdGoodsBean.DataBean> data) {
        this.data = data;
    }


    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
