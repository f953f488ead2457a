/*
 * Lists course entries in a RecyclerView, with one item_newck row per entry. Each bind fills the
 * row's image, title, count, time, status badge and a strip of tag chips from the entry at that
 * position. It also sets a click that opens a free-detail screen or a bought screen, depending on
 * the entry's pay_if. The list stays empty until setFirstData hands in the caller's list.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.activity.NewFreeCKDetailActivity;
import com.galnovex.activity.NewHaveBoughtAcvitity;
import com.galnovex.bean.NewCKListBean;
import com.galnovex.glides.GlideUtils;
import com.galnovex.listener.OnAdapterItemClickListener;
import com.galnovex.utils.LogMannager;

import java.util.ArrayList;
import java.util.List;

public class NewCKAdapter extends RecyclerView.Adapter<NewCKAdapter.ViewHolder> {
    private Activity act;
    private OnAdapterItemClickListener mOnItemClickListener = null;
    /**
     * Starts empty rather than null. setFirstData replaces it with whatever reference it is given,
     * including null, which getItemCount treats as zero rows.
     */
    private List<NewCKListBean.DataBean> mData = new ArrayList<>();

    public NewCKAdapter(Activity context) {
        act = context;

    }

    @NonNull
    @Override
    public NewCKAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newck, parent, false);
        NewCKAdapter.ViewHolder holder = new NewCKAdapter.ViewHolder(itemView);
        return holder;
    }

    //数据
    @Override
    public void onBindViewHolder(@NonNull NewCKAdapter.ViewHolder holder, final int position) {
        // Returns before mData.get, which would throw on an empty list.
        if (mData.isEmpty()) {
            return;
        }

        NewCKListBean.DataBean dataBean = mData.get(position);
        //图片
        GlideUtils.angleImage(act, dataBean.getList_img(), holder.imageView, 0);
        //设置课程标题
        holder.tvTitle.setText(dataBean.getTitle());
        LogMannager.i("xxx","描述："+dataBean.getSub_title());
        //设置课程次数
        holder.tvNum.setText(dataBean.getDeful_salse() + "次");
        // Status and tags are read without null checks, so both must be non-null for every entry.
        String status = dataBean.getStatus();
        // The badge depends on status and pay_if together. Status "0" with pay_if 0 shows 已免费, and
        // status "0" with any other pay_if shows 已订阅. Another status with pay_if 0 hides the
        // badge; otherwise it shows 已购买. Every branch sets visibility because a recycled row may
        // still be hidden or shown from its last entry.
        int pay_if = dataBean.getPay_if();

        //按状态和付费类型显示标记
        if (status.equals("0")) {
            if (pay_if == 0) {
                holder.tvIsFree.setVisibility(View.VISIBLE);
                holder.tvIsFree.setText("已免费");
            } else {
                holder.tvIsFree.setVisibility(View.VISIBLE);
                holder.tvIsFree.setText("已订阅");
            }

        } else {
            if (pay_if == 0) {
                holder.tvIsFree.setVisibility(View.GONE);
            } else {
                holder.tvIsFree.setVisibility(View.VISIBLE);
                holder.tvIsFree.setText("已购买");
            }
        }

        //标签
        String tags = dataBean.getTags();

        // 根据，截断 字符串
        String[] split = tags.split("\\,");
        // Clears the chips left by the row's previous entry; without this a recycled row would
        // show both sets. Tags "a,b" give two chips, and an empty tags string still yields one
        // empty chip.
        holder.tags_ll.removeAllViews();
        for (int i = 0; i < split.length; i++) {
            TextView tmp = new TextView(act);
            tmp.setText(split[i]);
            tmp.setBackground(act.getResources().getDrawable(R.drawable.border_yj_red));
            tmp.setTextColor(Color.parseColor("#d0121b"));
            // This padding and the 20 px right margin below are raw pixels, not dp.
            tmp.setPadding(30,10, 30, 10);
            tmp.setTextSize(11);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);


            lp.setMargins(0,0,20,0);

            tmp.setLayoutParams(lp);

            holder.tags_ll.addView(tmp);



        }

        // The listener reads mData again at click time, using the position captured at bind, so it
        // sees the list as it is then. pay_if 0 opens NewFreeCKDetailActivity with pid and status.
        // Any other value opens NewHaveBoughtAcvitity with pid and type "0".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewCKListBean.DataBean dataBean1 = mData.get(position);

                int pay_if = dataBean1.getPay_if();
                String id = dataBean1.getId();
                String status1 = dataBean1.getStatus();

                //免费课程进入免费详情，否则进入已购页面
                if (pay_if == 0) {
                    Intent intent = new Intent(act, NewFreeCKDetailActivity.class);
                    intent.putExtra("pid",id);
                    intent.putExtra("status", status1);

                    act.startActivity(intent);
                } else {
                    Intent intent = new Intent(act,NewHaveBoughtAcvitity.class);
                    intent.putExtra("pid",id);
                    intent.putExtra("type","0");
                    act.startActivity(intent);
                }
            }
        });
        holder.tv_news_time.setText(dataBean.getCreat_time());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Keeps the given list itself and does not notify, so the caller must call a notify method
     * before the rows refresh.
     */
    public void setFirstData(List<NewCKListBean.DataBean> list) {
        mData = list;
    }
    public void setmOnItemClickListener(OnAdapterItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        //课程图片
        ImageView imageView;
        //课程标题
        TextView tvTitle;
        // 课程购买人数
        TextView tvNum;
        //是否免费
        TextView tvIsFree;
        TextView tv_news_time;
        LinearLayout tags_ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the six fields through the generated NewCKAdapter$ViewHolder$$ViewBinder, so
            // they are set before any bind.
            ButterKnife.bind(this,itemView);
        }
    }
}
