/*
 * Shows teacher image entries in a RecyclerView. Each row inflates item_teacherimage_list, loads
 * the entry's picture through GlideUtils.defaultImage, and shows the entry's name and subtitle.
 * Data enters only through setmDatas, which appends to the internal list. getItemCount and
 * onBindViewHolder both read that same list by position.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.R;
import com.galnovex.bean.TeacherImageBean;
import com.galnovex.glides.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemTeacherImageAdapter extends RecyclerView.Adapter<ItemTeacherImageAdapter.ViewHolder> {
    /**
     * The adapter owns this list and never replaces it, so entries only accumulate.
     */
    private ArrayList<TeacherImageBean.DataBean> mDatas = new ArrayList<>();
    private Activity act;

    public ItemTeacherImageAdapter(Activity activity) {
        act = activity;
    }

    /**
     * Appends rather than replaces, and does not notify the adapter. Passing the same list twice
     * doubles the rows, and new rows only appear after the caller refreshes the adapter.
     */
    public void setmDatas(List<TeacherImageBean.DataBean> datas) {
        this.mDatas.addAll(datas);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacherimage_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeacherImageBean.DataBean data0Bean = mDatas.get(position);
        //第一张图
        GlideUtils.defaultImage(act, data0Bean.getpicture(), holder.ivFirst);
        // The holder field named tvTitler is bound to the tv_first_title view, so the name shows
        // in the first-item title slot.
        holder.tvTitler.setText(data0Bean.getName());
        holder.tvDesc.setText(data0Bean.getSub_title());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Each of the three views is looked up once with findViewById when the holder is created, so
     * binding reuses them instead of searching the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivFirst;
        TextView tvTitler;
        TextView tvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ivFirst = itemView.findViewById(R.id.iv_first);
            tvTitler = itemView.findViewById(R.id.tv_first_title);
            tvDesc = itemView.findViewById(R.id.tv_first_desc);
        }
    }
}
