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
import com.galnovex.share.bean.GetSchoolBean;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * School list. A tap caches school_id and school_name, then goes back to CreateClassActivity.
 */
public class ChoiceSchoolAdapter extends RecyclerView.Adapter<ChoiceSchoolAdapter.ViewHolder> {

    private Activity act;
    private List<GetSchoolBean.DataBean> mData = new ArrayList<>();

    public ChoiceSchoolAdapter(Activity act) {
        this.act = act;
    }

    public void setData(List<GetSchoolBean.DataBean> mData) {
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GetSchoolBean.DataBean dataBean = mData.get(position);
        holder.tvContentSchool.setText(dataBean.getSchool_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.putInt(act, "school_id", dataBean.getSchool_id());
                CacheUtil.putString(act, "school_name", dataBean.getSchool_name());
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
