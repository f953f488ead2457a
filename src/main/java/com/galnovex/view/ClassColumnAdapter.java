package com.galnovex.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovex.bean.ClassifyBean;

import java.util.List;

/**
 * One column of the store's category popup: a 120px row of 14sp text per category name, styled by
 * each column's subclass.
 */
public abstract class ClassColumnAdapter extends BaseAdapter {

    private Context context;
    private List<ClassifyBean.DataBean> list;

    public ClassColumnAdapter(Context context, List<ClassifyBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /** Styles the row at position, whether new or reused. */
    protected abstract void style(TextView tv, int position);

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
            tv.setTextSize(14);
        }
        tv.setText(list.get(position).getName());
        style(tv, position);
        return tv;
    }
}
