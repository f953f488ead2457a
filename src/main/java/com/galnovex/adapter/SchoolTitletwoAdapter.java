/*
 * Shows a list of strings as item_titletextview rows, with the text of the sixth row hidden.
 * setDatas supplies the strings. Each bound row reports its position to an outside click listener.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnovex.R;
import com.galnovex.listener.OnAdapterItemClickListener;

import java.util.ArrayList;

public class SchoolTitletwoAdapter extends RecyclerView.Adapter<SchoolTitletwoAdapter.ViewHolder> {

    private OnAdapterItemClickListener mOnItemClickListener = null;
    private ArrayList<String> mDatas;

    private Activity act;

    public SchoolTitletwoAdapter(Activity context ) {
        mDatas = new ArrayList<>();
        this.act = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_titletextview, parent, false);
        ViewHolder holder =new ViewHolder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvContentSchool.setText(mDatas.get(position));
        // Position 5 is the sixth entry. Visibility is reset in the else branch because recycled
        // holders keep their state: a holder hidden at position 5 and reused for position 2 would
        // otherwise stay hidden. The row's listener is on itemView, not the hidden text.
        if(position==5){
            holder.tvContentSchool.setVisibility(View.GONE);
        } else {
            holder.tvContentSchool.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContentSchool;
        LinearLayout llItemText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // setDatas(null) leaves the list null, which counts as zero rows here.
        return mDatas!=null?mDatas.size():0;
    }

    /**
     * Stores the caller's list itself and does not notify the RecyclerView, so changes show on the
     * next redraw.
     */
    public void setDatas(ArrayList<String> datas) {
        this.mDatas = datas;
    }

    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
