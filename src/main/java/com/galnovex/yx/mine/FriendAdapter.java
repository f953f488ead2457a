/*
 * Binds friend-circle posts to RecyclerView cards showing poster name, avatar, text, formatted
 * time and either one image or a grid. Each post's comma-separated image string is split once per
 * bind. One entry goes to the single-image view and more go to the grid, and tapping either opens
 * PicAndMpActivity with the full URL list. The Context is taken from the first parent in
 * onCreateViewHolder, then reused for Picasso loads and every activity start, so binding relies on
 * a holder having been created first.
 */
package com.galnovex.yx.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.galnovex.R;
import com.galnovex.bean.YxFriendsCircleBean;
import com.galnovex.utils.MyUIUtils;
import com.galnovex.utils.YxGridLayout.CustomImageView;
import com.galnovex.utils.YxGridLayout.Image;
import com.galnovex.utils.YxGridLayout.NineGridlayout;

import java.util.ArrayList;
import java.util.List;

public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.ViewHolder> {
    /**
     * Filled lazily from the parent of the first created holder and stays null until then.
     */
    private Context                         mContext;
    private List<YxFriendsCircleBean.DataBean> mFriendList;
    /**
     * Rebuilt on each multi-image bind and handed to the grid, so it only reflects the most recent
     * such post.
     */
    List<Image> itemList;

    /**
     * Caches the child views of one card; the root view itself is cast to CardView, so the
     * layout's root must be one.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        CardView         cardView;
        CustomImageView  ivOne;      //单图
        NineGridlayout   ivMore;     //多图
        TextView         tv_push_txt;//发布的文字
        TextView         time_text;  //发布的时间
        TextView         friend_name;//发布者姓名
        ImageView        image2;     //发布者头像
        Button           pinglun;    //评论
        public ViewHolder(View view){
            super(view);
            cardView      = (CardView) view;
            tv_push_txt   = (TextView) view.findViewById(R.id.tv_push_txt);
            time_text     = (TextView) view.findViewById(R.id.time_text);
            ivMore        = (NineGridlayout) view.findViewById(R.id.linear2);
            ivOne         = (CustomImageView) view.findViewById(R.id.iv_oneimage);
            friend_name   = (TextView)view.findViewById(R.id.friend_name);
            image2        = (ImageView)view.findViewById(R.id.image2);
            pinglun       = (Button)view.findViewById(R.id.pinglun);
        }
    }

    public FriendAdapter(List<YxFriendsCircleBean.DataBean> friendList){
        mFriendList=friendList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Takes the Context only once; later holders reuse it.
        if (mContext == null){
            mContext = parent.getContext();
        }
        View view= LayoutInflater.from(mContext).inflate(R.layout.yx_friend_item,parent,false);
        final ViewHolder holder=new ViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {          //绑定数据到每一个ViewHolder
        YxFriendsCircleBean.DataBean friend=mFriendList.get(position);
        holder.friend_name.setText(friend.getUsername());
        holder.tv_push_txt.setText(friend.getTxt());
        holder.time_text.setText(MyUIUtils.stringToShowTime(friend.getCreate_time()));
        Picasso. with(mContext).load(friend.getUsericon()).into( holder.image2);
        // Splits on commas, e.g. "a.jpg,b.jpg,c.jpg" gives three entries and takes the grid path,
        // while a string with no comma gives one entry and the single view.
        String[] imgs = friend.getImgs().split( "\\,");
        // Both views are toggled on every bind because a recycled holder may keep the visibility
        // of an earlier post.
        if (imgs.length == 1) {
            holder.ivMore.setVisibility(View.GONE);
            holder.ivOne.setVisibility(View.VISIBLE);
            Image image = new Image(imgs[0], 100, 100);
            holder.ivOne.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.ivOne.setImageUrl(image.getUrl());
        } else {
            holder.ivMore.setVisibility(View.VISIBLE);
            holder.ivOne.setVisibility(View.GONE);
            itemList = new ArrayList<>();
            for (int i = 0 ; i < imgs.length ; i++) {
                Image image = new Image(imgs[i], 100, 100);
                itemList.add(image);
            }
            holder.ivMore.setImagesData(itemList);
        }

        // Listeners are reset on every bind so a recycled view opens the current post's images,
        // not an earlier one's.
        holder.ivOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> imgUrl = new ArrayList<String>();
                for(int i=0;i<imgs.length;i++){
                    imgUrl.add(imgs[i]);
                }
                // The viewer reads "imgList" and "position"; position is always 0 here, so it
                // opens at the first image.
                Intent intent = new Intent(mContext, PicAndMpActivity.class);
                intent.putStringArrayListExtra("imgList", imgUrl);
                intent.putExtra("position", 0);
                mContext.startActivity(intent);
            }


        });

        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> imgUrl = new ArrayList<String>();
                for(int i=0;i<imgs.length;i++){
                    imgUrl.add(imgs[i]);
                }
                Intent intent = new Intent(mContext, PicAndMpActivity.class);
                intent.putExtra("position", 0);
                intent.putStringArrayListExtra("imgList", imgUrl);
                mContext.startActivity(intent);

            }
        });

        holder.pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the comment list screen without passing any post data.
                Intent pingintent = new Intent(mContext, PingLunListActivity.class);
                mContext.startActivity(pingintent);
            }
        });
    }
    @Override
    public int getItemCount() {
        return mFriendList.size();
    }
}
