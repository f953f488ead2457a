/*
 * Lists hire records as rows showing a title, a pledge amount and a time, plus a rehire control
 * whose taps are reported by row position through the OnItemClickListener callback. setDataBeen
 * swaps in the whole list and setOnItemClickListener sets the callback. Neither call refreshes the
 * list view, so the caller has to trigger the redraw.
 */
package com.galnovex.share.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.share.bean.MyHireBean;

import java.util.ArrayList;
import java.util.List;

public class MyHireAdaper extends RecyclerView.Adapter<MyHireAdaper.myViewHolder> {

    private List<MyHireBean.DataBean> listData = new ArrayList<>();
    private Activity act;


    /**
     * Keeps the caller's list itself rather than a copy. A null list yields zero rows.
     */
    public void setDataBeen(List<MyHireBean.DataBean> list) {
        this.listData = list;
    }

    private OnItemClickListener mOnItemClickListener;

    public MyHireAdaper(Activity activity) {
        this.act = activity;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_share_myhire, null);
        return new myViewHolder(view);
    }


    @Override
    public void onBindViewHolder(myViewHolder holder, final int position) {
        MyHireBean.DataBean dataBean = listData.get(position);
        holder.tvHireTitle.setText(dataBean.getTitle());
        // The pledge is shown with the currency unit appended, so a pledge of 50 shows as 50元.
        holder.tvHirePrice.setText(dataBean.getPledge() + "元");
        holder.tvHireDay.setText(dataBean.getTime());
        // A fresh listener is set on each bind, so a recycled holder reports the position it now
        // shows. A listener must be set before any tap, because the click calls it directly.
        holder.tvreHire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }


    static class myViewHolder extends RecyclerView.ViewHolder {
        TextView tvHireTitle;
        TextView tvHirePrice;
        TextView tvHireDay;
        TextView tvreHire;


        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //自定义监听
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
