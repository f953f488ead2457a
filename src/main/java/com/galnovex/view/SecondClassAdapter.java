package com.galnovex.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovex.bean.ClassifyBean;

import java.util.List;

/**
 * Right column of the store's category popup: the subcategories of the selected top-level
 * category. The list is refilled in place by the caller, then notifyDataSetChanged is called.
 */
public class SecondClassAdapter extends BaseAdapter {

    private Context context;
    private List<ClassifyBean.DataBean> list;

    public SecondClassAdapter(Context context, List<ClassifyBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setPadding(40, 0, 0, 0);
            tv.setTextSize(14);
            tv.setTextColor(Color.parseColor("#333333"));
        }
        tv.setText(list.get(position).getName());
        return tv;
    }
}
