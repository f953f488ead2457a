/*
 * Shows class tasks from ClassTaskBean.DataBean in a RecyclerView, one item_classtask row each. A
 * row holds the title, the formatted creation time, the description and up to three images, which
 * Glide loads through the constructor's activity. setData replaces the list reference without
 * notifying, so callers must refresh the adapter. Tapping a row opens ClassTaskDetailActivity with
 * the item's class_notice_id.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.activity.ClassTaskDetailActivity;
import com.galnovex.bean.ClassTaskBean;

import java.util.ArrayList;
import java.util.List;

public class ClasstaskAdapter extends RecyclerView.Adapter<ClasstaskAdapter.ViewHolder> {

    private Activity act;
    private List<ClassTaskBean.DataBean> mData = new ArrayList<>();

    public ClasstaskAdapter(Activity act) {
        this.act = act;
    }

    public void setData(List<ClassTaskBean.DataBean> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_classtask, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Row content is filled only when the list holds data, but the click listener below is set
        // in every case.
        if (!mData.isEmpty()) {
            ClassTaskBean.DataBean dataBean = mData.get(position);
            holder.tvTitle.setText(dataBean.getTitle());
            holder.tcTime.setText(UiUtils.getDataFromString(dataBean.getCreate_time()));
            holder.tvDescribe.setText(dataBean.getDescribes());
            // Up to three list_image URLs are shown. A slot without a URL is loaded with null,
            // which clears it.
            Glide.with(act).load(dataBean.getList_image().size() > 0 ? dataBean.getList_image().get(0) : null).into(holder.ivFirst);
            // For example, with two URLs the first two slots get indexes 0 and 1 and the third
            // slot is loaded with null. getList_image() must not return null.
            Glide.with(act).load(dataBean.getList_image().size() > 1 ? dataBean.getList_image().get(1) : null).into(holder.ivSecond);
            Glide.with(act).load(dataBean.getList_image().size() > 2 ? dataBean.getList_image().get(2) : null).into(holder.ivThree);
        }

        // The listener keeps the bound position and reads mData at tap time, so the id sent
        // belongs to whichever item sits at this index when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassTaskBean.DataBean dataBean = mData.get(position);
                //id传递
                Intent intent = new Intent(act, ClassTaskDetailActivity.class);
                intent.putExtra("classId",dataBean.getClass_notice_id());
                act.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts straight from mData, so setData must not be given null.
        return mData.size();
    }

    /**
     * Its six fields are filled by the generated ViewBinder when the constructor calls
     * ButterKnife.bind.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tcTime;
        TextView tvDescribe;
        ImageView ivFirst;
        ImageView ivSecond;
        ImageView ivThree;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
