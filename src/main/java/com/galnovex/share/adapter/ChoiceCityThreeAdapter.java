package com.galnovex.share.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.R;
import com.galnovex.share.activity.CreateClassActivity;
import com.galnovex.share.bean.CityBean;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * District list. A tap caches the name as city_three and its id as city_id (the id the school
 * list is asked for), then goes back to CreateClassActivity.
 */
public class ChoiceCityThreeAdapter extends RecyclerView.Adapter<ChoiceCityThreeAdapter.ViewHolder> {

    private Activity act;
    private List<CityBean.DataBean> mData = new ArrayList<>();

    public ChoiceCityThreeAdapter(Activity act) {
        this.act = act;
    }

    public void setData(List<CityBean.DataBean> mData) {
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CityBean.DataBean dataBean = mData.get(position);
        holder.tvContentSchool.setText(dataBean.getCity_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.putString(act, "city_three", dataBean.getCity_name());
                CacheUtil.putInt(act, "city_id", dataBean.getCity_id());
                act.startActivity(new Intent(act, CreateClassActivity.class));
                act.finish();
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
