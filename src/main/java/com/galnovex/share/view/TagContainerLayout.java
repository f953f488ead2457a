package com.galnovex.share.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galnovex.utils.MyLinearLayout;

import java.util.List;

/**
 * Flow layout of tags: setTags turns each string into a rounded, outlined TextView, and the tags
 * are placed left to right, wrapping to a new row when a row is full.
 */
public class TagContainerLayout extends MyLinearLayout {

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        int spacing = (int) (8 * getResources().getDisplayMetrics().density);
        int pad = spacing / 2;
        for (String tag : tags) {
            TextView tv = new TextView(getContext());
            tv.setText(tag);
            tv.setTextSize(12);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setPadding(pad * 2, pad, pad * 2, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(spacing * 2);
            bg.setStroke(1, Color.parseColor("#cccccc"));
            tv.setBackground(bg);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, spacing, spacing);
            addView(tv, lp);
        }
    }
}
