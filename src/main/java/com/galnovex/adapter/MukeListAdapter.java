/*
 * Lists muke entries. Each row shows a Glide-loaded image, a title, a relative creation time and a
 * play count, and tapping it opens MukeDetailActivity for that entry. The list given to setmDatas
 * drives getItemCount through getContentItemCount, and onBindViewHolder hands each row to
 * contentDetail. There is a single view type, so every holder created here is a ContentViewHolder
 * and the cast in binding holds.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.activity.MukeDetailActivity;
import com.galnovex.bean.NewMukeListBean;

import java.util.ArrayList;
import java.util.List;

public class MukeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NewMukeListBean.DataBean> mDatas = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private ArrayList<Integer> dexList = new ArrayList<>();
    private Activity act;

    public MukeListAdapter(Activity context) {
        act = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference with the caller's own list without notifying the adapter, so
     * rows reflect that list object directly.
     */
    public void setmDatas(List<NewMukeListBean.DataBean> data) {
        this.mDatas = data;
    }

    public int getContentItemCount() {
        return mDatas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(mLayoutInflater.inflate(R.layout.item_mukelist, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        contentDetail((ContentViewHolder) holder, position);
    }

    private void contentDetail(ContentViewHolder holder, final int position) {
        // getItemCount equals the list size, so an empty list produces no rows and this guard only
        // protects the view filling.
        if (!mDatas.isEmpty()) {
            NewMukeListBean.DataBean dataBean = mDatas.get(position);
            Glide.with(act).load(dataBean.getImage()).into(holder.ivImage);
            holder.tvTitle.setText(dataBean.getTitle());
            // The raw create_time is turned into display text by UiUtils.getBeforeTime.
            holder.tvTime.setText(UiUtils.getBeforeTime(dataBean.getCreate_time()));
            // The play count is followed by a fixed suffix, so a count of 12 shows as "12次播放".
            holder.tvTimes.setText(dataBean.getDefu_muke_play() + "次播放");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry id is read when the row is tapped and passed to the detail screen as
                // the "m_id" extra.
                String m_id = mDatas.get(position).getId();
                Intent intent = new Intent(act, MukeDetailActivity.class);
                intent.putExtra("m_id", m_id);
                act.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return getContentItemCount();
    }

    /**
     * Declared public static with package-private fields so the binder in the same package can
     * assign ivImage, tvTitle, tvTime and tvTimes.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvTitle;
        TextView tvTime;
        TextView tvTimes;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
