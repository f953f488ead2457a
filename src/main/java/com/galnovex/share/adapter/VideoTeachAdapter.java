/*
 * Fills a RecyclerView with one header row followed by one row per schoolmate product.
 * getItemViewType marks positions below mHeaderCount as header rows, and onCreateViewHolder
 * inflates the layout for each type. onBindViewHolder sends header rows to headerDetail and passes
 * every other row to contentDetail with its position shifted back by one, so that it indexes
 * listData. Callers supply rows with setData and a click callback with setOnItemClickListener.
 * Each content row loads an avatar and a content picture through Glide, using the Activity given
 * to the constructor.
 */
package com.galnovex.share.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.youth.banner.Banner;
import com.galnovex.R;
import com.galnovex.share.bean.ProductionDetailBean;
import com.galnovex.share.bean.SchoolMateProductBean;
import com.galnovex.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoTeachAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 0;      //头部view
    public static final int ITEM_TYPE_SECOND = 1;      //其他条目view

    private Activity act;
    /**
     * Positions below this count are header rows; the minus one in onBindViewHolder only works
     * while this stays 1.
     */
    private int mHeaderCount = 1;//头部View个数
    //轮播
    private List<ProductionDetailBean.DataBeanXX.DataBean.PhotoBean> bannerList = new ArrayList<>();
    private List<String> imageUrlList = new ArrayList<>();

    private List<SchoolMateProductBean.DataBean> listData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public VideoTeachAdapter(Activity act) {
        this.act = act;
    }

    @Override
    public int getItemViewType(int position) {
        // With mHeaderCount at 1, position 0 gets the header type and positions 1, 2 and onward
        // get the content type.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else {
            return ITEM_TYPE_SECOND;
        }
    }

    public void setData(List<SchoolMateProductBean.DataBean> list) {
        // The adapter keeps the caller's own list and does not notify the RecyclerView, so the
        // caller must call a notify method for the rows to redraw.
        this.listData = list;
    }

    public void setPhotoList(List<ProductionDetailBean.DataBeanXX.DataBean.PhotoBean> photoList) {
        this.bannerList = photoList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            headerDetail((HeaderViewHolder) holder);
        } else if (holder instanceof myViewHolder) {
            //因为position=0的位置被headerView占用了，所以数组下标为position-1
            contentDetail((myViewHolder) holder, position - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(View.inflate(parent.getContext(), R.layout.item_share_banner, null));
        } else if (viewType == ITEM_TYPE_SECOND) {
            return new myViewHolder(View.inflate(parent.getContext(), R.layout.item_share_schoolmate_product, null));
        }
        return null;
    }

    public int getContentItemCount() {
        return listData.size();
    }

    @Override
    public int getItemCount() {
        // A null or empty list still gives one row, the header; with 5 products the count is 1 + 5
        // = 6.
        return listData == null || listData.size() == 0 ? mHeaderCount : mHeaderCount + getContentItemCount();
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        Banner banner;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class myViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relativeLayout;
        ImageView ivUrl;
        TextView tvName;
        RoundImageView imageView;
        TextView tvStudentName;
        TextView tvLikeNum;
        TextView tvStartNum;
        TextView tvCommentNum;
        LinearLayout find_content_lin;//内容所有数据所在布局
        CustomTarget<Bitmap> avatarTarget;

        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //头部的数据
    private void headerDetail(HeaderViewHolder headerViewHolder) {
        // Every bind hides the banner, so the header row is present but its banner takes no space.
        headerViewHolder.banner.setVisibility(View.GONE);
    }

    //内容数据填充
    private void contentDetail(myViewHolder myViewHolder, final int position) {
        // position is already a listData index, so adapter position 3 reads listData.get(2).
        SchoolMateProductBean.DataBean bean = listData.get(position);
        bean.getType();

        myViewHolder.tvName.setText(bean.getProduction_name());
        myViewHolder.tvStudentName.setText(bean.getUser_name());
        // Appending "" produces a String, so setText shows the number as text; an int passed on
        // its own would be read as a string resource id.
        myViewHolder.tvLikeNum.setText(bean.getLike_num() + "");
        myViewHolder.tvStartNum.setText(bean.getCollect_num() + "");
        myViewHolder.tvCommentNum.setText(bean.getCom_num() + "");
        myViewHolder.imageView.setCircle(true);
        /*********************************头像头像头像*****************/
        //第一步：加载网络图片的bitmap
        if (myViewHolder.avatarTarget != null) {
            Glide.with(act).clear(myViewHolder.avatarTarget);
        }
        myViewHolder.avatarTarget = Glide
                .with(act)
                .asBitmap()
                .load(bean.getAvatar())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // For example, a 400x300 bitmap becomes 200x150 here and then 100x100 in
                        // the next step, so the avatar shown is always 100x100 whatever the
                        // source's shape.
                        Matrix matrix = new Matrix();
                        matrix.setScale(0.5f, 0.5f);
                        // 第二步：缩小为原来的一半
                        Bitmap tempBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                        // 第三步：再压缩
                        Bitmap dstBmp = Bitmap.createScaledBitmap(tempBitmap, 100, 100, true);

                        //第四步：将bitmap填充到显示控件
                        myViewHolder.imageView.setImageBitmap(dstBmp);
                    }

                    // Nothing is reset when Glide clears this target, so the last avatar stays on
                    // the view until a new one is set.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
        /*****************************内容区域图片**********************/
        Glide.with(act)
                .asBitmap()
                .load(bean.getUrl())
                .placeholder(R.mipmap.heard_backgroup)
                .error(R.mipmap.heard_backgroup)
                .into(myViewHolder.ivUrl);
        /**************************点击事件区域*******************************/
        myViewHolder.find_content_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the listData index captured when the row was bound.
                // setOnItemClickListener must be called before any tap, because the listener is
                // used here without a null check.
                mOnItemClickListener.onItemClick(position);
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * The callback receives an index into the list given to setData, not the adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
