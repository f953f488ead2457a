/*
 * Fills a RecyclerView with news items of type NewsBean.DataBean, inflating item_news_list for
 * every row. Which block of that layout is shown depends on the item's getMovie() string. The
 * activity given to the constructor serves both Glide image loads and the launch of
 * WebViewActivity when a row is tapped. setmDatas only swaps the list reference, so callers must
 * notify the adapter themselves. A Handler keyed on IMAGE_OF_VIDEO can also put a bitmap into a
 * holder's second-block image.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.ListVideoUtil;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.activity.WebViewActivity;
import com.galnovex.bean.NewsBean;

import java.util.ArrayList;
import java.util.List;

public class ChuangKeAdapter extends RecyclerView.Adapter<ChuangKeAdapter.ViewHolder> {

    public static final String TAG = "CourseVideoActivity";

    /**
     * Starts as an empty list so getItemCount returns 0 before setmDatas is called. setmDatas may
     * also set it to null, which getItemCount treats as empty.
     */
    private List<NewsBean.DataBean> mDatas = new ArrayList<>();

    /**
     * Each adapter keeps the activity passed to its own constructor. Glide loads and the click
     * intent both use it.
     */
    private Activity act;

    private ListVideoUtil listVideoUtil;


    private final int IMAGE_OF_VIDEO = 111;


    public ChuangKeAdapter(Activity activity) {
        act = activity;
    }

    /**
     * Stores the given list itself, not a copy, and calls no notify method.
     */
    public void setmDatas(List<NewsBean.DataBean> data) {
        this.mDatas = data;

    }

    public ListVideoUtil getListVideoUtil() {
        return listVideoUtil;
    }

    public void setListVideoUtil(ListVideoUtil listVideoUtil) {
        this.listVideoUtil = listVideoUtil;
    }

    private void startDetailAct(final int position) {

    }


    @NonNull
    @Override
    public ChuangKeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Every view type gets the same layout, and onBindViewHolder toggles the three blocks
        // inside it per item.
        View view = LayoutInflater.from(context).inflate(R.layout.item_news_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ChuangKeAdapter.ViewHolder holder, final int position) {
        final NewsBean.DataBean newsBean = mDatas.get(position);
        final List<String> mImages = newsBean.getImage();
        // The movie flag picks the block: "0" shows rl_type1 and "1" shows rl_type2, with rl_type3
        // hidden in both. A null flag makes the switch throw NullPointerException. Any other value
        // leaves the visibilities and content left over from the holder's previous item.
        String type = newsBean.getMovie();

        switch (type) {
            case "0":
                holder.rlType1.setVisibility(View.VISIBLE);
                holder.rlType2.setVisibility(View.GONE);
                holder.rlType3.setVisibility(View.GONE);
                // Both cases and the click handler read element 0 of getImage(), so each item
                // needs at least one image URL. An empty list throws IndexOutOfBoundsException.
                Glide.with(act).load(mImages.get(0)).into(holder.ivOneImage);
                holder.tvOneTitle.setText(newsBean.getTitle());
                newsBean.getCreate_time();
                holder.tvNewsTime.setText(UiUtils.getBeforeTime(newsBean.getCreate_time()));
                UiUtils.setTypeContent(holder.tvNewsType, newsBean.getClassX());
                holder.tvGameSign.setText(newsBean.getDescribe());
                break;
            case "1":

                holder.rlType1.setVisibility(View.GONE);
                holder.rlType2.setVisibility(View.VISIBLE);
                holder.rlType3.setVisibility(View.GONE);
                holder.tvTitleType2.setText(newsBean.getTitle());
                holder.tvContentType2.setText(newsBean.getDescribe());
                holder.tvTimeType2.setText(UiUtils.getBeforeTime(newsBean.getCreate_time()));
                UiUtils.setTypeContent(holder.tvNameType2, newsBean.getClassX());
                Glide.with(act).load(newsBean.getImage().get(0)).into(holder.ivVideoType2);

                break;
        }


        // A new listener is set on every bind. It captures this bind's position and looks up
        // mDatas again at tap time, so it opens whichever item sits at that index when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsBean.DataBean dataBean = mDatas.get(position);
                String imageurl = dataBean.getImage().get(0);
                Intent intent = new Intent(act, WebViewActivity.class);
                intent.putExtra("title", dataBean.getTitle());
                intent.putExtra("dscribe", dataBean.getDescribe());
                intent.putExtra("imageurl", imageurl);
                intent.putExtra("id", dataBean.getId());
                intent.putExtra("link_ext", dataBean.getLink_ext());
                // Each tap sends the item's title, description, first image URL, id and link_ext,
                // plus a fixed statusType of "1".
                intent.putExtra("statusType", "1");
                act.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    /**
     * Holds the views of all three blocks and the video frame. The generated ViewBinder fills them
     * when the constructor calls ButterKnife.bind.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {


        RelativeLayout rlType1;
        ImageView ivOneImage;
        TextView tvOneTitle;
        TextView tvGameSign;
        TextView tvNewsTime;
        TextView tvNewsType;


        RelativeLayout rlType2;
        TextView tvTitleType2;
        ImageView ivVideoType2;
        ImageView ivPlayType2;
        TextView tvContentType2;
        TextView tvTimeType2;
        TextView tvNameType2;


        RelativeLayout rlType3;
        TextView tvTitleType3;
        ImageView ivOneImageType3;
        ImageView ivSecondImageType3;
        ImageView ivThirdImageType3;
        TextView tvContentType3;
        TextView tvTimeType3;
        TextView tvNameType3;

        FrameLayout flVideoContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // Shows a video thumbnail bitmap delivered for the holder in msg.obj
    private Handler handler = new Handler() {
        // Only IMAGE_OF_VIDEO is handled, and other codes are ignored. For that code, msg.obj must
        // be a ViewHolder and the message data must hold a Parcelable under "bitmap", which is
        // then set on ivVideoType2.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case IMAGE_OF_VIDEO:
                    ViewHolder hold = (ViewHolder) msg.obj;
                    Bundle bundle = msg.getData();
                    Bitmap bitmap = bundle.getParcelable("bitmap");
                    hold.ivVideoType2.setImageBitmap(bitmap);
                    break;
                default:
                    break;
            }

        }
    };

}
