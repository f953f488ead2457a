package com.galnovex.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.galnovex.bean.ClassifyBean;

import java.util.List;

/**
 * Right column of the store's category popup: the subcategories of the selected top-level
 * category. The list is refilled in place by the caller, then notifyDataSetChanged is called.
 */
public class SecondClassAdapter extends ClassColumnAdapter {

    public SecondClassAdapter(Context context, List<ClassifyBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected void style(TextView tv, int position) {
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(40, 0, 0, 0);
        tv.setTextColor(Color.parseColor("#333333"));
    }
}
