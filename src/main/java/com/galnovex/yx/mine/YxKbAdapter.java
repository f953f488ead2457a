/*
 * Shows a list of entries as RecyclerView rows, each with one text line and one image. ButterKnife
 * fills the holder's two fields when the holder is built. Each bind writes the entry's date, time,
 * type and name into the text and loads its image with Glide.
 */
package com.galnovex.yx.mine;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnovex.R;
import com.galnovex.bean.YxKbBean;

import java.util.ArrayList;
import java.util.List;

public class YxKbAdapter extends RecyclerView.Adapter<YxKbAdapter.ViewHolder> {
    private static final int SDK_PAY_FLAG = 1;
    private List<YxKbBean.DataBean> list = new ArrayList<>();
    private Activity act;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.name_tv)  TextView name_tv;
        @Bind(R.id.img )  ImageView img;
        public ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields from this view, so both ids must exist in the row layout.
            ButterKnife.bind(this, view);
        }
    }
    public YxKbAdapter(List<YxKbBean.DataBean> list, Activity context) {
        this.list = list;
        this.act = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.yx_kb_adapter, parent,false);
        viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        YxKbBean.DataBean bean = list.get(position);
        String date = bean.getCdate();
        // Joins date, time and type with two spaces but puts the name right after the type, e.g.
        // "d", "t", "A", "B" give "d  t  AB".
        holder.name_tv.setText(date+"  "+bean.getCtime()+"  "+bean.getType()+bean.getName());
        // Glide is given the Activity, so loads follow that Activity's lifecycle.
        Glide.with(act).load(bean.getImg()).into(holder.img);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
