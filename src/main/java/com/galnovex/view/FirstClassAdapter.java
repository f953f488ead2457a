package com.galnovex.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.galnovex.bean.ClassifyBean;

import java.util.List;

/**
 * Left column of the store's category popup: one row per top-level category. The selected row
 * is drawn white on the grey column, the others grey.
 */
public class FirstClassAdapter extends ClassColumnAdapter {

    private int selectedPosition = 0;

    public FirstClassAdapter(Context context, List<ClassifyBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected void style(TextView tv, int position) {
        tv.setGravity(Gravity.CENTER);
        if (position == selectedPosition) {
            tv.setBackgroundColor(Color.WHITE);
            tv.setTextColor(Color.parseColor("#d0121b"));
        } else {
            tv.setBackgroundColor(Color.parseColor("#f2f2f2"));
            tv.setTextColor(Color.parseColor("#333333"));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
