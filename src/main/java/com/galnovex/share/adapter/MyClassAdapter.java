/*
 * Shows a list of MyMessageBean entries, one row per entry with its title and content. The owning
 * activity supplies the list through setDate. Rows are inflated from item_share_class into a
 * ViewHolder whose views ButterKnife binds.
 */
package com.galnovex.share.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.share.bean.MyMessageBean;

import java.util.ArrayList;
import java.util.List;

public class MyClassAdapter extends RecyclerView.Adapter<MyClassAdapter.ViewHolder> {
    private Activity act;
    List<MyMessageBean.DataBean> dataBeen = new ArrayList<>();

    public MyClassAdapter(Activity activity) {
        this.act = activity;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView. A null list is accepted and
     * counts as zero rows.
     */
    public void setDate(List<MyMessageBean.DataBean> data) {
        this.dataBeen = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate( R.layout.item_share_class, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyMessageBean.DataBean dataBean = dataBeen.get(position);
        // The time view is hidden on every row, so the layout's time field never shows.
        holder.tvTime.setVisibility(View.GONE);
        holder.tvTitle.setText(dataBean.getTitle());
        holder.tvComment.setText(dataBean.getContent());
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to setDate. The count is also written to the error log
        // on every call.
        int count = this.dataBeen == null ? 0 : this.dataBeen.size();
        Log.e("success-33--->", "==========>" + count);
        return count;

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvTitle;
        TextView tvComment;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
