/*
 * Lays out up to nine CustomImageView children in a grid of square cells. setImagesData rebuilds
 * the children and fixes columns and rows; onMeasure uses them for the height and onLayout for
 * each cell's position. Both passes get the cell size from the width through cellSize, so they
 * agree. Images past the ninth are dropped.
 */
package com.galnovex.utils.YxGridLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Grid of up to nine pictures. Four pictures make a 2 x 2 grid; otherwise there are three
 * columns, and as many rows as needed. Cells are square, sized from the view's width.
 */
public class NineGridlayout extends ViewGroup {

    private static final int MAX_COUNT = 9;

    private int gap;
    private int columns = 3;
    private int rows = 0;

    public NineGridlayout(Context context) {
        this(context, null);
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap is 5dp in pixels, so at density 3 it is 15px.
        gap = (int) (5 * context.getResources().getDisplayMetrics().density);
    }

    public void setImagesData(List<Image> images) {
        removeAllViews();
        int count = Math.min(images.size(), MAX_COUNT);
        columns = count == 4 ? 2 : 3;
        // Rounds the row count up: 5 pictures over 3 columns give (5 + 2) / 3 = 2 rows, and 4
        // pictures over 2 columns give 2.
        rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            CustomImageView iv = new CustomImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(iv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            iv.setImageUrl(images.get(i).getUrl());
        }
    }

    private int cellSize(int width) {
        // The inner width is split into thirds even in the 2 x 2 case: width 1080, no padding and
        // gap 15 give (1080 - 30) / 3 = 350.
        return (width - getPaddingLeft() - getPaddingRight() - gap * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // With no pictures the grid is 0 tall plus padding; 2 rows of 350 with a gap of 15 give
        // 715.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // In a 3-column grid, child 4 lands in column 1 of row 1.
            int left = getPaddingLeft() + (i % columns) * (cell + gap);
            int top = getPaddingTop() + (i / columns) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
