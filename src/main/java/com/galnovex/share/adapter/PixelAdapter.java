/*
 * Lists records as rows of a detail text and a signed number, taken from a list supplied through
 * setData. A new list replaces the current one without a refresh. A null list gives an empty list
 * view.
 */
package com.galnovex.share.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.share.bean.PixelBean;

import java.util.ArrayList;
import java.util.List;

public class PixelAdapter extends RecyclerView.Adapter<PixelAdapter.myViewHolder> {


    private List<PixelBean.DataBean> listData = new ArrayList<>();
    private Activity act;


    public PixelAdapter(Activity activity) {
        this.act = activity;
    }

    /**
     * Stores the caller's list itself, so later changes to that list appear on the next bind.
     */
    public void setData(List<PixelBean.DataBean> list) {
        this.listData = list;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_share_xs_change, null);
        return new PixelAdapter.myViewHolder(view);
    }


    @Override
    public void onBindViewHolder(myViewHolder holder, final int position) {
        PixelBean.DataBean dataBean = listData.get(position);
        holder.tvName.setText(dataBean.getDetil());
        // Action 0 marks the number negative and any other action marks it positive. A number of 5
        // with action 0 shows -5, and with action 1 shows +5.
        if (dataBean.getAction() == 0) {
            holder.tvNumber.setText("-" + dataBean.getNumber());
        } else {
            holder.tvNumber.setText("+" + dataBean.getNumber());
        }
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    static class myViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvNumber;

        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
