/*
 * Shows picked media files in a grid and keeps an extra add cell at the end until 9 items are
 * picked. getItemCount adds that cell only while the list is short. onBindViewHolder treats the
 * position equal to the list size as that cell: it shows icon_add and calls OnAddMediaListener.
 * Other positions load the entity's local file through Glide and pass taps to the optional
 * OnItemClickListener. setData replaces the list and redraws every cell.
 */
package com.galnovex.yx.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.galnovex.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked media for YxPushFriendCircle. While fewer than 9 are picked, a last "add"
 * cell asks OnAddMediaListener to open the picker; a tap on a picked item goes to
 * OnItemClickListener.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {

    private static final int MAX_COUNT = 9;

    private List<MediaEntity> mData = new ArrayList<>();
    private OnAddMediaListener onAddMediaListener;
    private OnItemClickListener mOnItemClickListener;

    public MediaAdapter(OnAddMediaListener onAddMediaListener) {
        this.onAddMediaListener = onAddMediaListener;
    }

    /**
     * Returns the live list, not a copy, so edits through it show only after a notify call.
     */
    public List<MediaEntity> getData() {
        return mData;
    }

    public void setData(List<MediaEntity> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // With 4 items, positions 0 to 3 are media and position 4 is the add cell. With 9 items
        // getItemCount stops at 9, so this branch is not reached.
        if (position == mData.size()) {
            holder.ivMedia.setImageResource(R.mipmap.icon_add);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddMediaListener.onaddMedia();
                }
            });
            return;
        }
        Glide.with(holder.itemView.getContext()).load(new File(mData.get(position).getLocalPath())).into(holder.ivMedia);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item listener may be unset. getAdapterPosition is read at tap time, so the
                // position is current even if items moved after binding.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // 5 items give 6 cells and 8 give 9. At 9 items there are 9 cells and no add cell.
        return mData.size() < MAX_COUNT ? mData.size() + 1 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMedia;

        public ViewHolder(View itemView) {
            super(itemView);
            ivMedia = (ImageView) itemView.findViewById(R.id.iv_media);
        }
    }

    public interface OnAddMediaListener {
        void onaddMedia();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
