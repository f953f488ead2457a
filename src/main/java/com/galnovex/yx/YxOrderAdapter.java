/*
 * Binds each order in the list to a row inflated from item_yx_order. Glide loads the list picture,
 * and text views show the title, the start and end dates joined by 至, the traveller count and the
 * total. Each bind sets a new click listener that captures that position's bean, so a recycled row
 * opens the order it shows now.
 */
package com.galnovex.yx;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnovex.R;
import com.galnovex.bean.YxOrderBean;
import com.galnovex.yx.mine.YxOrderInfoActivity;

import java.util.List;

/**
 * Order rows of YxOrderActivity: picture, title, dates, travellers and total. A tap opens
 * YxOrderInfoActivity for the order ("oid").
 */
public class YxOrderAdapter extends RecyclerView.Adapter<YxOrderAdapter.ViewHolder> {

    private Activity act;
    private List<YxOrderBean.DataBean> list;

    /**
     * Keeps the caller's list object itself, so later edits to it appear only after a notify call.
     * The activity serves both as the Glide context and to start the detail screen.
     */
    public YxOrderAdapter(List<YxOrderBean.DataBean> list, Activity context) {
        this.list = list;
        act = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yx_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final YxOrderBean.DataBean bean = list.get(position);
        Glide.with(act).load(bean.getList_img()).into(holder.img);
        holder.title.setText(bean.getTitle());
        holder.cdate.setText(bean.getCdate() + " 至 " + bean.getEdate());
        // A traveller count of 3 is shown as X3人.
        holder.cxr.setText("X" + bean.getCxr() + "人");
        holder.total.setText(bean.getTotal());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(act, YxOrderInfoActivity.class);
                // The detail screen gets the order id under the extra key oid.
                i.putExtra("oid", bean.getOrder_id());
                act.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView cdate;
        TextView cxr;
        TextView total;

        public ViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.yx_order_img);
            title = (TextView) view.findViewById(R.id.yx_order_title);
            cdate = (TextView) view.findViewById(R.id.yx_order_cdate);
            cxr = (TextView) view.findViewById(R.id.yx_order_cxr);
            total = (TextView) view.findViewById(R.id.yx_order_total);
        }
    }
}
