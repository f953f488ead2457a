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
import com.galnovex.share.bean.GetClassListBean;
import com.galnovex.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Class list of the chosen school. A tap caches the class and its teacher (class_id, class_name,
 * teacher_id, teacher_name), then goes back to CreateClassActivity.
 */
public class ChoiceClassAdapter extends RecyclerView.Adapter<ChoiceClassAdapter.ViewHolder> {

    private Activity act;
    private List<GetClassListBean.DataBean> mData = new ArrayList<>();

    public ChoiceClassAdapter(Activity act) {
        this.act = act;
    }

    public void setData(List<GetClassListBean.DataBean> mData) {
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GetClassListBean.DataBean dataBean = mData.get(position);
        holder.tvContentSchool.setText(dataBean.getClass_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.putInt(act, "class_id", dataBean.getClass_id());
                CacheUtil.putString(act, "class_name", dataBean.getClass_name());
                CacheUtil.putInt(act, "teacher_id", dataBean.getTeacher_id());
                CacheUtil.putString(act, "teacher_name", dataBean.getTeacher_name());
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
