/*
 * Shows a friend list where each row displays an avatar and a name. Tapping a row opens
 * WpStudentMessageActivity with that friend's uid and name. setFriendData swaps in a new list and
 * addData appends a further page to it, and both redraw the whole list. An avatar URL is loaded as
 * a bitmap into a custom Glide target that resizes it before display, and an empty avatar gets a
 * bundled default image.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnovex.R;
import com.galnovex.activity.WpStudentMessageActivity;
import com.galnovex.bean.FriendBean;
import com.galnovex.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyFriendAdapter extends RecyclerView.Adapter<MyFriendAdapter.ViewHolder> {
    private OnAdapterItemClickListener mOnItemClickListener = null;
    /**
     * Package-private, and shared by binding and click handling. After setFriendData it is the
     * caller's own list object.
     */
    List<FriendBean.DataBean> dataBeen = new ArrayList<>();
    private Activity act;

    public MyFriendAdapter(Activity act) {
        this.act = act;
    }

    /**
     * Keeps the caller's list reference, so later addData calls append into that same object.
     */
    public void setFriendData(List<FriendBean.DataBean> dataBeen) {
        this.dataBeen = dataBeen;
        notifyDataSetChanged();
    }

    public void addData(List<FriendBean.DataBean> data0Beens) {
        dataBeen.addAll(data0Beens);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myfriend, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FriendBean.DataBean data = dataBeen.get(position);
        // The tap handler reads the entry at the bound position and passes its uid as "user_id"
        // and its name as "name".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(act, WpStudentMessageActivity.class);
                String user_id = dataBeen.get(position).getUid();
                String name = dataBeen.get(position).getName();
                intent.putExtra("user_id", user_id);
                intent.putExtra("name", name);
                act.startActivity(intent);
            }
        });
        // An empty avatar string selects the default image instead of a network load.
        if (data.getAvatar().isEmpty()){
            // Clearing first cancels any Glide request still pending for this recycled view, so an
            // earlier row's avatar cannot arrive after the default image is set.
            Glide.with(act).clear(holder.imageView);
            holder.imageView.setImageResource(R.mipmap.herad_image);
        }else {
            Glide.with(act)
                    .asBitmap()
                    .load(data.getAvatar())
                    .into(new CustomViewTarget<ImageView, Bitmap>(holder.imageView) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The bitmap is first halved through the matrix and then resized to a
                            // fixed 100x100. For example, 400x300 becomes 200x150 and then
                            // 100x100, so the original aspect ratio is not kept.
                            Matrix matrix = new Matrix();
                            matrix.setScale(0.5f, 0.5f);
                            Bitmap newResource = Bitmap.createScaledBitmap(Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true), 100, 100, true);
                            holder.imageView.setImageBitmap(newResource);
                        }

                        // A failed or cleared load leaves the view showing whatever it already
                        // had.
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {

                        }

                        @Override
                        protected void onResourceCleared(Drawable placeholder) {

                        }
                    });
        }
        holder.tvName.setText(data.getName());
    }

    @Override
    public int getItemCount() {
        return dataBeen.size();
    }

    /**
     * Fields are package-private so the binder can assign them during ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvName;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
