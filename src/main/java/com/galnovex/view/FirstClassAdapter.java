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
 * Left column of the store's category popup: one row per top-level category. The selected row
 * is drawn white on the grey column, the others grey.
 */
public class FirstClassAdapter extends BaseAdapter {

    private Context context;
    private List<ClassifyBean.DataBean> list;
    private int selectedPosition = 0;

    public FirstClassAdapter(Context context, List<ClassifyBean.DataBean> list) {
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
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(14);
        }
        tv.setText(list.get(position).getName());
        if (position == selectedPosition) {
            tv.setBackgroundColor(Color.WHITE);
            tv.setTextColor(Color.parseColor("#d0121b"));
        } else {
            tv.setBackgroundColor(Color.parseColor("#f2f2f2"));
            tv.setTextColor(Color.parseColor("#333333"));
        }
        return tv;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
