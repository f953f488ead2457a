/*
 * Binds a list of work entries into timeline-style rows. Each row shows a picture, video or
 * article block depending on the entry's type, or a placeholder when the entry's completed value
 * is "3". Data comes in through setFirstData and the video helper through setListVideoUtil. Both
 * must be set before rows bind, and setFirstData does not notify the adapter itself. Video rows
 * register their cover, container and play button with the shared ListVideoUtil, and tapping a
 * video area starts playback at that row's position.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.galnovex.R;
import com.galnovex.bean.MyWorkBean;
import com.galnovex.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ActMyworkAdapter extends RecyclerView.Adapter<ActMyworkAdapter.ViewHolder> {


    private OnAdapterItemClickListener mOnItemClickListener = null;
    private Activity act;
    private List<MyWorkBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Sent with each position to ListVideoUtil, so registered players and play requests use the
     * same tag.
     */
    public static final String TAG = "MyWorkActivity";
    private ListVideoUtil listVideoUtil;


    public ActMyworkAdapter(Activity act) {
        this.act=act;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mywork_act, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        MyWorkBean.DataBean dataBean = mDatas.get(position);
        //设置三条线
        if (position == 0) {
            holder.line1.setVisibility(View.GONE);
            holder.line2.setVisibility(View.GONE);
            holder.line3.setVisibility(View.VISIBLE);
        } else if(position==mDatas.size()-1){
            holder.line1.setVisibility(View.GONE);
            holder.line2.setVisibility(View.VISIBLE);
            holder.line3.setVisibility(View.GONE);
        }else {
            holder.line1.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.GONE);
            holder.line3.setVisibility(View.GONE);
        }

        //设置类型和历史项目
        switch (dataBean.getType()) {
            case "0":
                //图片
                holder.ivType.setImageResource(R.drawable.camera);
                holder.rlVideo.setVisibility(View.GONE);
                holder.llPenContent.setVisibility(View.GONE);
                if (dataBean.getCompleted().equals("3")) {
                    holder.llPic.setVisibility(View.GONE);
                    holder.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    holder.llEmpty.setVisibility(View.GONE);
                    holder.llPic.setVisibility(View.VISIBLE);
                }
                break;
            case "1":
                holder.ivType.setImageResource(R.drawable.vedio);
                holder.llPic.setVisibility(View.GONE);
                holder.llPenContent.setVisibility(View.GONE);
                if (dataBean.getCompleted().equals("3")) {
                    holder.rlVideo.setVisibility(View.GONE);
                    holder.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    holder.llEmpty.setVisibility(View.GONE);
                    holder.rlVideo.setVisibility(View.VISIBLE);
                }
                // Video rows are registered whatever their completed value. listVideoUtil must be
                // set before any type "1" row binds, or this call throws a NullPointerException.
                listVideoUtil.addVideoPlayer(position, holder.ivVideoCover, TAG, holder.flVideo ,holder.ivPlay);
                break;
            case "2":
                //文章
                holder.ivType.setImageResource(R.drawable.pen);
                holder.rlVideo.setVisibility(View.GONE);
                holder.llPic.setVisibility(View.GONE);
                if (dataBean.getCompleted().equals("3")) {
                    holder.llPenContent.setVisibility(View.GONE);
                    holder.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    holder.llPenContent.setVisibility(View.VISIBLE);
                    holder.llEmpty.setVisibility(View.GONE);
                }
                break;
        }

        holder.rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the position from this bind. All rows are rebound first,
                // then the play position and tag are set and playback starts.
                notifyDataSetChanged();
                listVideoUtil.setPlayPositionAndTag(position, TAG);
                listVideoUtil.startPlay("http://baobab.wdjcdn.com/14564977406580.mp4");

            }
        });
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Needs a non-empty list, because get(0) is read without a check. A leading entry whose
     * completed value is "0" is removed from the caller's own list, which is kept by reference,
     * not copied. For example, three entries whose first is "0" leave two rows.
     */
    public void setFirstData(List<MyWorkBean.DataBean> mdatas) {
        if (mdatas.get(0).getCompleted().equals("0")) {
            mdatas.remove(0);
        }
        mDatas = mdatas;
    }

    /**
     * The fields are package-private so the binder in this package can fill them during
     * ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View line1;
        View line2;
        View line3;
        ImageView ivType;
        LinearLayout llPic;
        RelativeLayout rlVideo;
        LinearLayout llPenContent;
        LinearLayout llEmpty;
        //视频内容
        ImageView ivVideoCover;
        ImageView ivPlay;
        FrameLayout flVideo;



        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public void setmOnItemClickListener(OnAdapterItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public ListVideoUtil getListVideoUtil() {
        return listVideoUtil;
    }

    public void setListVideoUtil(ListVideoUtil listVideoUtil) {
        this.listVideoUtil = listVideoUtil;
    }
}
