/*
 * Shows search results as rows with an image, a title, a subtitle and a row of tags, and opens
 * YxThemDetailsActivity for the tapped row. The list handed to the constructor serves directly as
 * the data source, and onBindViewHolder rebuilds the tag views on every bind.
 */
package com.galnovex.yx.search;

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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnovex.R;
import com.galnovex.bean.YsThemBean;
import com.galnovex.utils.MyLinearLayout;
import com.galnovex.yx.YxThemDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class YxSearchAdapter extends RecyclerView.Adapter<YxSearchAdapter.ViewHolder> {

    private List<YsThemBean.DataBean> list = new ArrayList<YsThemBean.DataBean>();
    private Activity act;


    /**
     * Stores the given list reference, replacing the empty default list.
     */
    public YxSearchAdapter(List<YsThemBean.DataBean> list,  Activity context) {
        this.list = list;
        act = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.yx_them_list_adapter, parent, false));
    }

    @Override    //绑定数据到ViewHolder
    public void onBindViewHolder(ViewHolder holder, int position) {

        final YsThemBean.DataBean bean = list.get(position);
        Glide.with(act).load(bean.getList_img()).into(holder.goodsimg);
        holder.goodsname.setText(bean.getTitle());

        holder.yx_desc.setText(bean.getSub_title());
        // Tags come from one comma-separated string: hot,new yields two tags, and an empty string
        // still yields one empty tag.
        String[] strArr = bean.getTag_names().split("\\,");
        // Holders are reused, so old tags are removed first; otherwise tags from earlier rows
        // would pile up.
        holder.tags_ll.removeAllViews();
        for (int i = 0; i < strArr.length; i++) {
            TextView tmp = new TextView(act);
            tmp.setText(strArr[i]);
            tmp.setBackground(act.getResources().getDrawable(R.drawable.border_yj_red));
            tmp.setTextColor(Color.parseColor("#d0121b"));
            // Padding and margin values are in pixels, while text size 11 is in sp.
            tmp.setPadding(30, 5, 30, 12);
            tmp.setTextSize(11);
            //设置标签之间的间距
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 20, 0);
            tmp.setLayoutParams(lp);
            holder.tags_ll.addView(tmp);

        }

        // The listener captures this position's bean, so a tap opens details for that row's id
        // under the tid extra.
        holder.yx_item_view_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.yx_goods_img)
        ImageView goodsimg;
        @Bind(R.id.yx_goods_name)
        TextView goodsname;
        @Bind(R.id.yx_desc)
        TextView yx_desc;
        @Bind(R.id.tags_ll)
        MyLinearLayout tags_ll;
        @Bind(R.id.yx_item_view_layout)
        LinearLayout yx_item_view_layout;


        /**
         * Binding happens here through YxSearchAdapter$ViewHolder$$ViewBinder, so the fields are
         * ready before onBindViewHolder uses them.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
