/*
 * Turns a list of theme entries into rows. onCreateViewHolder inflates the row layout, and the
 * ViewHolder constructor binds its views through the generated binder. onBindViewHolder loads the
 * image with Glide, sets the title and subtitle, and rebuilds one red tag label per
 * comma-separated tag name. It also makes a tap on the row open YxThemDetailsActivity with the
 * entry's id under "tid". getItemCount reads the size of the list given to the constructor.
 */
package com.galnovex.yx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnovex.R;
import com.galnovex.bean.YsThemBean;
import com.galnovex.utils.MyLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class YxThemListAdapter extends RecyclerView.Adapter<YxThemListAdapter.ViewHolder> {

    private Activity act;

    /**
     * The constructor replaces this initial empty list with the caller's list reference, so the
     * adapter shows whatever that list holds.
     */
    private List<YsThemBean.DataBean> list = new ArrayList<YsThemBean.DataBean>();

    public YxThemListAdapter(List<YsThemBean.DataBean> list, Activity context) {
        this.list = list;
        act=context;
    }

    @Override
    public YxThemListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yx_them_list_adapter, parent, false);
        return new YxThemListAdapter.ViewHolder(view);
    }

    // 绑定页面上面的数据
    @Override
    public void onBindViewHolder(YxThemListAdapter.ViewHolder holder, int position) {

        // bean is final so the click listener below captures the entry bound at this position.
        // Binding the row again installs a new listener for the new entry.
        final YsThemBean.DataBean bean = list.get(position);
        Glide.with(act).load(bean.getList_img()).into(holder.goodsimg);
        holder.goodsname.setText(bean.getTitle());

        holder.yx_desc.setText(bean.getSub_title());
        String str = bean.getTag_names();
        // Splitting "math,art" gives two labels. Split drops trailing empty strings, so
        // "math,art," also gives two, and an empty string yields one empty label.
        String strArr[] = str.split("\\,");
        // Rows are recycled, so labels from the entry shown before must be removed, or tags would
        // pile up across positions.
        holder.tags_ll.removeAllViews();
        for(int i=0;i<strArr.length;i++){
            TextView tmp = new TextView(act);
            tmp.setText(strArr[i]);
            tmp.setBackground(act.getResources().getDrawable(R.drawable.border_yj_red));
            tmp.setTextColor(Color.parseColor("#d0121b"));
            // Padding is in pixels: 30 on each side, 5 on top and 12 at the bottom. The size of 11
            // given to setTextSize is in sp.
            tmp.setPadding(30,5,30,12);
            tmp.setTextSize(11);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 20-pixel right margin keeps neighbouring tag labels apart.
            layoutParams.setMargins(0,0,20,0);
            tmp.setLayoutParams(layoutParams);
            holder.tags_ll.addView(tmp);
        }

        // 点击跳转到主题详情
        holder.yx_item_view_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives only the entry's id, under the key "tid".
                Intent i = new Intent(act, YxThemDetailsActivity.class);
                i.putExtra("tid", bean.getId());
                act.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views. The constructor binds them with ButterKnife, which relies on the
     * matching generated ViewHolder binder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView goodsimg;

        TextView goodsname;

        TextView yx_desc;

        MyLinearLayout tags_ll;
        LinearLayout yx_item_view_layout;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
