/*
 * Shows a list of MyGradeBean.DataBean entries in a RecyclerView, one row per entry, and each row
 * shows only the entry's name. setData swaps in a list that the caller owns. The RecyclerView then
 * calls getItemCount, onCreateViewHolder and onBindViewHolder. Each holder gets its views when
 * ButterKnife.bind runs in its constructor.
 */
package com.galnovex.share.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.share.bean.MyGradeBean;

import java.util.ArrayList;
import java.util.List;

public class ClassDynamicAdapter extends RecyclerView.Adapter<ClassDynamicAdapter.myViewHolder> {
    private Activity act;
    //数据源
    private List<MyGradeBean.DataBean> listData = new ArrayList<>();
    //构造函数


    public ClassDynamicAdapter(Activity act) {
        this.act = act;
    }

    //把数据源传递过来
    public void setData(List<MyGradeBean.DataBean> listData) {
        // Keeps the caller's list by reference and does not notify the adapter, so the rows
        // refresh only after the caller signals a data change. A null list is accepted, because
        // getItemCount treats it as empty.
        this.listData = listData;
    }
//创建holder
    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(parent.getContext(), R.layout.item_share_classmanage, null);


        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final myViewHolder holder, final int position) {

        MyGradeBean.DataBean dataBean = listData.get(position);
        holder.tvName.setText(dataBean.getName());
        // The row layout also has a count view, an image view and a school name view, but this
        // adapter hides all three, so only the name is visible.
        holder.tvNum.setVisibility(View.GONE);
        holder.img.setVisibility(View.GONE);
        holder.tvSchoolName.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null-safe because setData may store null. Before setData is called, the initial empty
        // list gives zero rows.
        return listData == null ? 0 : listData.size();
    }


    static class myViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvNum;
        TextView tvSchoolName;
        ImageView img;

        public myViewHolder(View itemView) {
            super(itemView);
            // Fills tvName, tvNum, tvSchoolName and img through the generated ViewBinder for this
            // holder.
            ButterKnife.bind(this, itemView);

        }
    }


}
