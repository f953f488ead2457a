/*
 * Shows schoolmate works in a RecyclerView, one card per SchoolMateProductBean.DataBean. Each card
 * shows the work name, author, like, collect and comment counts, the work image and the author's
 * avatar. setData stores the caller's list. onBindViewHolder fills the holder, starts both image
 * loads and sends a tap on the content area to the OnItemClickListener with that row's position.
 */
package com.galnovex.share.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galnovex.R;
import com.galnovex.share.bean.SchoolMateProductBean;
import com.galnovex.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class FindAdapter extends RecyclerView.Adapter<FindAdapter.myViewHolder> {
    private Activity act;
    //数据源
    private List<SchoolMateProductBean.DataBean> listData = new ArrayList<>();
    //构造函数


    public FindAdapter(Activity act) {
        this.act = act;
    }

    //把数据源传递过来
    public void setData(List<SchoolMateProductBean.DataBean> listData) {
        // Stored by reference without notifying the adapter, so the caller must signal the change
        // before new rows appear. A null list is allowed because getItemCount treats it as empty.
        this.listData = listData;
    }

//创建holder

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(parent.getContext(), R.layout.item_share_schoolmate_product, null);


        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final myViewHolder holder, final int position) {

        SchoolMateProductBean.DataBean dataBean = listData.get(position);

        dataBean.getType();

        holder.tvName.setText(dataBean.getProduction_name());
        holder.tvStudentName.setText(dataBean.getUser_name());
        // The counts are numbers, so appending an empty string turns them into text. Without it,
        // setText would treat the number as a string resource id.
        holder.tvLikeNum.setText(dataBean.getLike_num() + "");
        holder.tvStartNum.setText(dataBean.getCollect_num() + "");
        holder.tvCommentNum.setText(dataBean.getCom_num() + "");
        holder.imageView.setCircle(true);

        // The avatar goes through a CustomTarget rather than into(ImageView). The holder keeps the
        // target, so the previous request is cleared when the holder is rebound.
        Glide.with(act).clear(holder.avatarTarget);
        // The returned target is kept in the holder so that the clear call on the next bind
        // cancels this request. onLoadCleared shows the placeholder Glide passes in, so a cleared
        // holder never keeps the previous row's avatar.
        holder.avatarTarget = Glide.with(act).load(dataBean.getAvatar()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                holder.imageView.setImageDrawable(drawable);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                holder.imageView.setImageDrawable(placeholder);
            }
        });

        // The work image goes straight into the view with one mipmap as both placeholder and error
        // image, so a failed load still fills the card.
        Glide
          .with(act)
          .load(dataBean.getUrl())
          .placeholder(R.mipmap.heard_backgroup)
          .error(R.mipmap.heard_backgroup)
          .into(holder.ivUrl);

        holder.find_content_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so a listener must be set before the first tap. The
                // position is the one captured at this bind.
                mOnItemClickListener.onItemClick(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Null-safe, and zero before any setData call because the field starts as an empty list.
        return listData == null ? 0 : listData.size();
    }


    static class myViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout relativeLayout;
        RoundedImageView ivUrl;
        TextView tvName;
        RoundImageView imageView;
        TextView tvStudentName;
        TextView tvLikeNum;
        TextView tvStartNum;
        TextView tvCommentNum;
        LinearLayout find_content_lin;
        /**
         * The holder's latest avatar request, replaced on every bind, so each holder has at most
         * one avatar load pending.
         */
        CustomTarget<Drawable> avatarTarget;

        public myViewHolder(View itemView) {
            super(itemView);
            // Fills every field except avatarTarget through the generated ViewBinder for this
            // holder.
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Receives the adapter position of a tapped card. FindAdapter calls it for every tap, as it
     * has no selection mode.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
