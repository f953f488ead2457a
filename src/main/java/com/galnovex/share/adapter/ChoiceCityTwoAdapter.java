package com.galnovex.share.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.R;
import com.galnovex.listener.OnAdapterItemClickListener;
import com.galnovex.share.bean.CityBean;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * City list. A tap caches the name as city_two; ChoiceCityTwoActivity's listener moves on.
 */
public class ChoiceCityTwoAdapter extends RecyclerView.Adapter<ChoiceCityTwoAdapter.ViewHolder> {

    private Activity act;
    private List<CityBean.DataBean> mData = new ArrayList<>();
    private OnAdapterItemClickListener mOnItemClickListener = null;

    public ChoiceCityTwoAdapter(Activity act) {
        this.act = act;
    }

    public void setData(List<CityBean.DataBean> mData) {
        this.mData = mData;
    }

    public void setmOnItemClickListener(OnAdapterItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CityBean.DataBean dataBean = mData.get(position);
        holder.tvContentSchool.setText(dataBean.getCity_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.putString(act, "city_two", dataBean.getCity_name());
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContentSchool;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContentSchool = (TextView) itemView.findViewById(R.id.tv_content_school);
        }
    }
}
