/*
 * Feeds a RecyclerView that shows a purchased course: one header built from the course bean, then
 * one row per lesson with its title and image. The caller stores data through the setters, and the
 * RecyclerView sizes the list from getItemCount as header plus lessons. onBindViewHolder shifts
 * row positions by one to index the lesson list. Every row is clickable and opens a lesson screen
 * chosen by the lesson's status.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnovex.R;
import com.galnovex.activity.MukeDetailActivity;
import com.galnovex.activity.WebViewActivity;
import com.galnovex.bean.CKlistBean;
import com.galnovex.bean.FreeClassDetailBean;
import com.galnovex.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HaveBoughtClassDeatilAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_SECOND = 1;
    public static final int ITEM_TYPE_THIRD = 2;
    public static final int ITEM_TYPE_FOURTH = 3;


    private LayoutInflater mLayoutInflater;

    /**
     * One header slot; getItemCount adds it and onBindViewHolder subtracts 1, so both rely on it
     * being 1.
     */
    private int mHeaderCount = 1;// 头部View个数

    /**
     * Begins as an empty list, so the adapter shows just the header until setListData is called.
     */
    private List<CKlistBean.DataBean> mData = new ArrayList<>();
    private FreeClassDetailBean.TeacherInfoBean teacherInfoBean;
    private FreeClassDetailBean.DataBean dataBean;
    private String title, describes, pid, type;
    private OnAdapterItemClickListener mOnItemClickListener = null;

    private Activity act;

    public HaveBoughtClassDeatilAdapter(Activity context) {
        act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    private final int IMAGE_OF_VIDEO = 111;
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
        // Position 0 is the header; every later position is a lesson row.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else {
            return ITEM_TYPE_SECOND;
        }
    }

    /**
     * None of the setters notifies the adapter; the caller must refresh the RecyclerView after
     * changing data.
     */
    public void setClassData(FreeClassDetailBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setTeacherData(FreeClassDetailBean.TeacherInfoBean teacherInfoBean) {
        this.teacherInfoBean = teacherInfoBean;
    }

    public void setListData(List<CKlistBean.DataBean> dataList) {
        this.mData = dataList;
    }

    public void settype(String type) {
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            //头部View
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.item_haveboughtclass_header, parent, false));
        } else if (viewType == ITEM_TYPE_SECOND) {
            return new HaveBoughtClassDeatilAdapter.ContentViewHolder(mLayoutInflater.inflate(R.layout.item_haveboughtclass_content, parent, false));

        }
        return null;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlHeader;
        ImageView rlHeaderBg;

        TextView tvTitle;
        TextView tvDesc;
        TextView tvUpdate;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView iv_havecontent_content;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HaveBoughtClassDeatilAdapter.HeaderViewHolder) {//订阅课程详情
            headerDetail((HaveBoughtClassDeatilAdapter.HeaderViewHolder) holder);
        } else if (holder instanceof HaveBoughtClassDeatilAdapter.ContentViewHolder) {
            // Adapter position 1 is lesson index 0, since the header occupies position 0.
            contentDetail((HaveBoughtClassDeatilAdapter.ContentViewHolder) holder, position - 1);
        }
    }

    private void contentDetail(HaveBoughtClassDeatilAdapter.ContentViewHolder holder, final int position) {
        if (!mData.isEmpty()) {
            CKlistBean.DataBean dataBean = mData.get(position);

            holder.tvTitle.setText(dataBean.getTitle());
            // Glide loads the lesson image straight into the row's ImageView.
            Glide.with(act)
                    .load(dataBean.getImage())
                    .into(holder.iv_havecontent_content);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The lesson is re-read from mData at tap time, so it matches whatever list
                    // the adapter holds then.
                    CKlistBean.DataBean dataBean1 = mData.get(position);
                    String status = dataBean1.getStatus();
                    // Status "0" opens MukeDetailActivity with pay_if forced to "1". Any other
                    // status opens WebViewActivity with the lesson's fields, its pay_if under the
                    // "status" key and statusType "4". A null status throws NullPointerException.
                    if (status.equals("0")) {
                        String m_id = dataBean1.getId();
                        Intent intent = new Intent(act, MukeDetailActivity.class);
                        intent.putExtra("status", status);
                        intent.putExtra("m_id", m_id);
                        intent.putExtra("pay_if", "1");
                        act.startActivity(intent);
                    } else {
                        String title = dataBean1.getTitle();
                        String describes = dataBean1.getSub_title();
                        String imageurl = dataBean1.getImage();
                        Intent intent = new Intent(act, WebViewActivity.class);
                        intent.putExtra("id", dataBean1.getId());
                        intent.putExtra("title", title);
                        intent.putExtra("status", dataBean1.getPay_if());
                        intent.putExtra("describes", describes);
                        intent.putExtra("imageurl", imageurl);
                        intent.putExtra("statusType", "4");
                        act.startActivity(intent);
                    }
                }
            });

        }
    }

    //订阅课程详情
    private void headerDetail(HaveBoughtClassDeatilAdapter.HeaderViewHolder holder) {
        if (dataBean != null) {
            // The course image goes directly into the background ImageView, and the description
            // shown is the plain getDescribes text, not the subtitle.
            Glide.with(act).load(dataBean.getImage()).into(holder.rlHeaderBg);
            title = dataBean.getTitle();
            describes = dataBean.getDescribes();
            holder.tvTitle.setText(title);
            holder.tvDesc.setText(describes);
            pid = dataBean.getId();
            // Type "0" shows the episode count as still updating; any other type shows it as a
            // finished total. A null type throws.
            if (dataBean.getType().equals("0")) {
                holder.tvUpdate.setText("已更新" + dataBean.getCount_muke() + "集，持续更新中");
            } else {
                holder.tvUpdate.setText("共" + dataBean.getCount_muke() + "集，已完结");
            }
        }
    }


    @Override
    public int getItemCount() {
        // Header plus lessons: three lessons give four items.
        return mHeaderCount + getContentItemCount();
    }

    /**
     * Replaces any previously set listener.
     */
    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
