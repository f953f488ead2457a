/*
 * Feeds a RecyclerView that shows one course header followed by its lesson list. The activity
 * passes the course and lesson data through the setters. The RecyclerView then asks getItemCount
 * and getItemViewType to lay out one header slot plus one row per lesson. onCreateViewHolder
 * inflates a header or row layout by type, and onBindViewHolder fills the header from the course
 * bean or a row from the lesson list, shifting the position by the header count. Tapping a lesson
 * row whose pay_if is not "1" opens a detail or web screen, depending on the lesson's status.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.activity.MukeDetailActivity;
import com.galnovex.activity.WebViewActivity;
import com.galnovex.bean.CKlistBean;
import com.galnovex.bean.FreeClassDetailBean;
import com.galnovex.utils.LogMannager;

import java.util.ArrayList;
import java.util.List;

public class FreeClassDeatilAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_SECOND = 1;
    public static final int ITEM_TYPE_THIRD = 2;
    public static final int ITEM_TYPE_FOURTH = 3;

    private LayoutInflater mLayoutInflater;

    /**
     * Number of header rows placed before the lessons. getItemCount adds it and onBindViewHolder
     * subtracts a fixed 1, so both assume it stays 1.
     */
    private int mHeaderCount = 1;// 头部View个数

    /**
     * Starts empty rather than null, so before setListData the adapter reports one item (the
     * header) and mData.size() can be called.
     */
    private List<CKlistBean.DataBean> mData = new ArrayList<>();
    private FreeClassDetailBean.DataBean dataBean;
    private FreeClassDetailBean.TeacherInfoBean teacherInfoBean;
    private String title, describes, pid;

    private final int IMAGE_OF_VIDEO = 111;

    private Activity act;

    public FreeClassDeatilAdapter(Activity context) {
        act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case IMAGE_OF_VIDEO:
                    break;

                default:
                    break;
            }
        }
    };

    public int getContentItemCount() {
        return mData.size();
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && (position < mHeaderCount);
    }

    @Override
    public int getItemViewType(int position) {
        // Every non-header position maps to the lesson row type; the third and fourth type
        // constants are never returned here.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else {
            return ITEM_TYPE_SECOND;
        }
    }


    /**
     * Setters only store the reference; the caller has to notify the adapter afterwards for the
     * header or rows to redraw.
     */
    public void setClassData(FreeClassDetailBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setTeacherData(FreeClassDetailBean.TeacherInfoBean teacherInfoBean) {
        this.teacherInfoBean = teacherInfoBean;
    }

    public void setListData(List<CKlistBean.DataBean> dataList) {
        // Keeps the caller's list reference itself, so later changes the caller makes to that list
        // are seen by getItemCount and the click handlers.
        this.mData = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            //头部View
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.item_freeclass_header, parent, false));
        } else if (viewType == ITEM_TYPE_SECOND) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_freeclass_content, parent, false));
        }
        return null;
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlHeader;

        TextView tvClassDetail;
        TextView tvTitle;
        TextView tvDesc;
        TextView tvNum;
        TextView tvUpdate;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlTryListen;

        TextView tvTitle;
        TextView tvPlayNum;
        TextView tvTitme;
        ImageView ivMedioType;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {//订阅课程详情
            headerDetail((HeaderViewHolder) holder);
        } else if (holder instanceof ContentViewHolder) {
            // Row holders start after the header, so adapter position 3 reads lesson index 2.
            contentDetail((ContentViewHolder) holder, position - 1);
        }
    }

    private void contentDetail(ContentViewHolder holder, final int position) {
        if (!mData.isEmpty()) {
            final CKlistBean.DataBean dataBean = mData.get(position);
            // pay_if and status are compared with equals on the returned values, so a null from
            // either getter throws NullPointerException here.
            final String pay_if = dataBean.getPay_if();
            String status = dataBean.getStatus();
            // pay_if "0" shows the try-listen badge with the black text color and black icons; any
            // other value hides the badge and uses gray. Status "0" picks the video icon, any
            // other value the audio icon.
            if (pay_if.equals("0")) {
                holder.rlTryListen.setVisibility(View.VISIBLE);
                holder.tvTitle.setTextColor(ContextCompat.getColor(act, R.color.black));
                if (status.equals("0")) {
                    holder.ivMedioType.setImageResource(R.drawable.video_black);
                } else {
                    holder.ivMedioType.setImageResource(R.drawable.audio_black);
                }
            } else {
                holder.rlTryListen.setVisibility(View.GONE);
                holder.tvTitle.setTextColor(ContextCompat.getColor(act, R.color.textgray));
                if (status.equals("0")) {
                    holder.ivMedioType.setImageResource(R.drawable.video_gray);
                } else {
                    holder.ivMedioType.setImageResource(R.drawable.audio_gray);
                }
            }

            holder.tvTitle.setText(dataBean.getTitle());
            holder.tvPlayNum.setText("播放" + dataBean.getDeful_playback() + "次");
            holder.tvTitme.setText(UiUtils.getBeforeTime(dataBean.getCreate_time()));
            // A new listener is set on every bind, replacing the one left from the holder's
            // previous row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pay_if is captured at bind time; when it is "1" the tap does nothing.
                    if (pay_if.equals("1")) {
                        return;
                    }
                    // The lesson is read again from mData at tap time by the bound index, so it
                    // reflects the list the adapter holds when clicked.
                    CKlistBean.DataBean dataBean1 = mData.get(position);
                    String status = dataBean1.getStatus();
                    // Status "0" opens MukeDetailActivity with the lesson id. Other statuses open
                    // WebViewActivity, whose "status" extra carries the lesson's pay_if and whose
                    // statusType is fixed at "4".
                    if (status.equals("0")) {
                        String m_id = dataBean1.getId();
                        Intent intent = new Intent(act, MukeDetailActivity.class);
                        intent.putExtra("status", status);
                        intent.putExtra("m_id", m_id);
                        intent.putExtra("pay_if", pay_if);
                        act.startActivity(intent);
                    } else {
                        Intent intent = new Intent(act, WebViewActivity.class);
                        intent.putExtra("status", dataBean1.getPay_if());
                        intent.putExtra("id", dataBean1.getId());
                        intent.putExtra("title", dataBean1.getTitle());
                        intent.putExtra("imageurl", dataBean1.getImage());
                        intent.putExtra("describes", dataBean1.getSub_title());
                        intent.putExtra("statusType", "4");
                        act.startActivity(intent);
                    }
                }
            });
        }
    }

    //订阅课程详情
    private void headerDetail(final HeaderViewHolder holder) {
        if (dataBean != null) {
            // Glide loads the course image asynchronously and sets it as the header background
            // once ready; the holder is final so the callback can reach it.
            Glide.with(act).load(dataBean.getImage()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    holder.rlHeader.setBackground(resource);
                }
            });
            // The header's id, title and subtitle are also kept in fields on each bind.
            pid = dataBean.getId();
            title = dataBean.getTitle();
            describes = dataBean.getSub_title();
            holder.tvTitle.setText(title);
            holder.tvDesc.setText(describes);
            holder.tvNum.setText(dataBean.getDeful_salse() + "人订阅");
            String describs = dataBean.getDescribes();
            // The description is cut into thirds by integer division, and each part is logged. For
            // a length of 10, the slices run from 0 to 3, 3 to 6 and 6 to 10, so the last part
            // takes the remainder. A null description throws here.
            String describs1 = describs.substring(0, describs.length() / 3);
            String describs2 = describs.substring(describs.length() / 3, describs.length() / 3 * 2);
            String describs3 = describs.substring(describs.length() / 3 * 2, describs.length());
            LogMannager.i("json3", describs1);
            LogMannager.i("json3", describs2);
            LogMannager.i("json3", describs3);
            // The full description is shown parsed as HTML, not the logged slices.
            holder.tvClassDetail.setText(Html.fromHtml(dataBean.getDescribes()));

            // Type "0" reads as updated to N episodes and still updating; any other type reads as
            // N episodes in total, finished.
            if (dataBean.getType().equals("0")) {
                holder.tvUpdate.setText("已更新" + dataBean.getCount_muke() + "集，持续更新中");
            } else {
                holder.tvUpdate.setText("共" + dataBean.getCount_muke() + "集，已完结");
            }
        }
    }


    @Override
    public int getItemCount() {
        // One header plus the lessons: 5 lessons give 6 items, and an empty list still gives the
        // header alone.
        return mHeaderCount + getContentItemCount();
    }


}
