/*
 * Lists students' works, with each row showing the work image, student name, work name, and like
 * and read counts. Tapping the image opens WpZoomImageActivity with the image URL and work name.
 * Tapping "more" opens StudentCreateActivity with the work's pid. setFirstData replaces the list
 * and addData appends a further page, and each redraws the whole list.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnovex.R;
import com.galnovex.activity.StudentCreateActivity;
import com.galnovex.activity.WpZoomImageActivity;
import com.galnovex.bean.MyProductionBean;
import com.galnovex.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyStudentNewAdapter extends RecyclerView.Adapter<MyStudentNewAdapter.ViewHolder> {
    private OnAdapterItemClickListener mOnItemClickListener = null;
    private List<MyProductionBean.DataBean> data = new ArrayList<>();
    private Activity act;

    private int type = 1;
    private String parentId;

    public MyStudentNewAdapter(Activity act) {
        this.act = act;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mystudentnew, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The image tap handler captures this entry directly, while the "more" handler re-reads
        // the list by position when tapped.
        final MyProductionBean.DataBean dataBean = data.get(position);
        holder.ivStuHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(act, WpZoomImageActivity.class);
                String imageUrl = dataBean.getUrl();
                String productName = dataBean.getProduct_name();
                // The zoom screen receives the values under the Bundle keys "imageUrl" and
                // "productName".
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", imageUrl);
                bundle.putString("productName", productName);
                intent.putExtras(bundle);
                act.startActivity(intent);
            }
        });
        holder.tvProductMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(act, StudentCreateActivity.class);
                String pid = data.get(position).getPid();
                intent.putExtra("pid", pid);
                act.startActivity(intent);
            }
        });
        // The same drawable serves as placeholder and error image, so a row looks the same while
        // loading and after a failed load.
        Glide.with(act).load(dataBean.getUrl()).placeholder(R.mipmap.heard_backgroup)
                .error(R.mipmap.heard_backgroup).into(holder.ivStuHeader);
        holder.tvStudentName.setText(dataBean.getStudent_name());
        // Concatenating onto "" turns each count into text, so setText treats it as characters and
        // not as a resource id.
        holder.tvLikeNum.setText("" + dataBean.getLike_num());
        holder.tvReadNum.setText("" + dataBean.getRead_num());
        holder.tvProductName.setText(dataBean.getProduct_name());
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows instead of throwing.
        if (data != null && data.size() != 0) {
            return data.size();
        }
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivStuHeader;
        TextView tvStudentName;//哪个学生的
        TextView tvReadNum;//图片被查看的次数
        TextView tvProductName;//作品名
        TextView tvLikeNum;//被点赞的次数
        TextView tvProductMore;//更多

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Stores the caller's list object itself, so addData later appends into that same list.
     */
    public void setFirstData(List<MyProductionBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends into whichever list is currently held, which must accept additions.
     */
    public void addData(List<MyProductionBean.DataBean> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }
}
