/*
 * Adapter for the contestant grid. The activity sets or extends the row list, and each bound row
 * shows a name and an avatar loaded by Glide; tapping a row opens FindWorkDetailsActivity for that
 * row's work. Each ViewHolder remembers its pending avatar target, so a recycled row can cancel
 * the previous load before starting a new one.
 */
package com.galnovex.cy2020;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnovex.R;
import com.galnovex.cy2020.model.NewFriendBean;
import com.galnovex.listener.OnAdapterItemClickListener;
import com.galnovex.share.activity.FindWorkDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class NewMyFriendAdapter extends RecyclerView.Adapter<NewMyFriendAdapter.ViewHolder> {
    private Activity act;
   private OnAdapterItemClickListener mOnItemClickListener = null;

    List<NewFriendBean.DataBean> dataBeen = new ArrayList<>();

    public NewMyFriendAdapter(Activity act) {
        this.act = act;
    }

    public void setFriendData(List<NewFriendBean.DataBean> dataBean) {
        // Keeps the caller's list itself rather than a copy, so later addData calls append into
        // that same list.
        this.dataBeen = dataBean;
        notifyDataSetChanged();
    }

    public void addData(List<NewFriendBean.DataBean> dataBean){
        this.dataBeen.addAll(dataBean);
        notifyDataSetChanged();
    }

    @Override
    public NewMyFriendAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myfriend, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final NewFriendBean.DataBean data = dataBeen.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, FindWorkDetailsActivity.class);
                // Sends the same three extra keys that NewFindActivity sends for its own rows.
                intent.putExtra( "production_id",Integer.valueOf(data.getProid()));
                intent.putExtra("production_type",  Integer.valueOf(data.getType()));
                intent.putExtra("user_id", Integer.valueOf(data.getUid()));
                act.startActivity(intent);
            }
        });
        // A recycled holder may still have a load in flight for its previous row. Clearing it
        // stops that bitmap from landing on a row that now shows another friend.
        Glide.with(act).clear(holder.avatarTarget);
        holder.avatarTarget = null;
        // An empty avatar string shows the bundled default image and leaves avatarTarget null.
        if(data.getAvatar().isEmpty()) {
            holder.imageView.setImageResource(R.mipmap.herad_image);
        }else {
            holder.avatarTarget = Glide.with(act).asBitmap().load(data.getAvatar()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    //计算缩放比例
                    float sx = (float) 0.5;
                    float sy = (float) 0.5;
                    Matrix matrix = new Matrix();
                    matrix.setScale(sx, sy); //长和宽放大缩小的比例
                    // The bitmap is first halved and then forced to 100 by 100 pixels, so
                    // non-square images are stretched. For example, 400x300 becomes 200x150 and
                    // then 100x100.
                    Bitmap resizeBmp = Bitmap.createBitmap(resource,0,0,resource.getWidth(),resource.getHeight(),matrix,true);
                    Bitmap b = Bitmap.createScaledBitmap(resizeBmp, 100, 100, true);
                    holder.imageView.setImageBitmap(b);
                }
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        holder.tvName.setText(data.getName());
    }

    @Override
    public int getItemCount() {
        return dataBeen.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvName;
        /**
         * Glide target of the avatar load currently running for this row, or null when the default
         * image was used.
         */
        CustomTarget<Bitmap> avatarTarget;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills imageView and tvName through the row binder.
            ButterKnife.bind(this,itemView);
        }

    }
    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
