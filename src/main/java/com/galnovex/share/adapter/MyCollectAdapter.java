/*
 * Shows the user's collected productions as rows with an image, name, intro, author and a day
 * header. setData hands in the list, and onBindViewHolder fills each row. It compares each row's
 * date with the row above to decide whether the day header shows. Clicks on a row are passed by
 * position to the listener given to setOnItemClickListener.
 */
package com.galnovex.share.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galnovex.R;
import com.galnovex.share.bean.MyCollectBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public  class MyCollectAdapter extends RecyclerView.Adapter<MyCollectAdapter.myViewHolder> {
    private Activity act;
    private List<MyCollectBean.DataBean> listData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    public MyCollectAdapter(Activity activity) {
        this.act = activity;
    }
    /**
     * Replaces the list without notifying the RecyclerView; null counts as zero rows.
     */
    public void setData(List<MyCollectBean.DataBean> data) {
        this.listData = data;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=View.inflate(parent.getContext(),R.layout.item_share_mycollect,null);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, final int position) {
        MyCollectBean.DataBean dataBean = listData.get(position);
        Glide.with(act).load(dataBean.getUrl()).into(holder.img);

        // Empty or null strings are written as "" so that a recycled row does not keep the
        // previous item's text.
        if (!TextUtils.isEmpty(dataBean.getProduction_name())) {
            holder.title.setText(dataBean.getProduction_name());
        } else {
            holder.title.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getP_intro())) {
            holder.source.setText(dataBean.getP_intro() );
        } else {
            holder.source.setText("");
        }

        if (!TextUtils.isEmpty(dataBean.getUser_name())) {
            holder.count.setText(dataBean.getUser_name() );
        } else {
            holder.count.setText("");
        }
        // With a null or empty date, neither the header visibility nor tvPlatformTime is set, so
        // both keep what the recycled holder last showed.
        if (dataBean.getCreated_at()!=null && !TextUtils.isEmpty(dataBean.getCreated_at().getDate())) {
            String date = dataBean.getCreated_at().getDate();
            // show the date header only for the first item of each day
            if (position>0 && listData.get(position - 1).getCreated_at()!=null && dataBean.getCreated_at().getDate().substring(0,10).equals(listData.get(position - 1).getCreated_at().getDate().substring(0,10))){
                holder.time_content.setVisibility(View.GONE);
            }else{
                holder.time_content.setVisibility(View.VISIBLE);
            }
            SimpleDateFormat formatOutputAll = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            // Shows characters 5 to 9, which are the MM-dd part when the string starts in
            // yyyy-MM-dd form.
            holder.tvPlatformTime.setText(date.substring(5, 10));
        }
        holder.base_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes on the position captured at bind time. setOnItemClickListener must have
                // been called before the first click.
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData==null?0:listData.size();
    }

    static class myViewHolder extends RecyclerView.ViewHolder {
        TextView tvPlatformTime;
        TextView title;
        TextView source;
        TextView count;
        RoundedImageView img;
        RelativeLayout base_content;
        RelativeLayout time_content;
        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
}
