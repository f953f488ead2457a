/*
 * BaseAdapter that turns each local file path in a list into a fixed-height, column-wide image
 * cell loaded through Glide, reusing cells through convertView.
 */
package com.galnovex.share.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * Thumbnails of the picked local pictures in NewAddPicActivity's grid; the host handles taps.
 */
public class GridViewAdapter extends BaseAdapter {

    private List<String> dataList;
    private Context context;

    public GridViewAdapter(List<String> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A new ImageView is built only when there is no recycled view; a recycled one keeps its
        // size and scale type and only gets a new image.
        if (convertView == null) {
            imageView = new ImageView(context);
            // 100 dp converted to pixels: at a density of 2.0 the cell is 200 px tall.
            int size = (int) (100 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView = (ImageView) convertView;
        }
        // Each string is read as a local file path, not as a URL.
        Glide.with(context).load(new File(dataList.get(position))).into(imageView);
        return imageView;
    }
}
