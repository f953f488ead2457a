/*
 * Binds a list of image paths to grid cells. Each cell has a thumbnail loaded through UtilNew and
 * a check box whose state is kept in a boolean array by position. getView reuses a recycled cell
 * and detaches its listener before restoring the stored tick. It then attaches a listener for the
 * current position. The array, not the views, is the source of truth for which cells are ticked.
 */
package com.galnovex.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.galnovex.R;
import com.galnovex.utils.ImgCallBack;
import com.galnovex.utils.UtilNew;

import java.util.List;

/**
 * Grid of local photo paths with a check box each, for SelectManyPhotoActivity. A tap is passed to
 * OnItemClickClass with the cell's index plus one (the host subtracts 1) and the cell's check box,
 * which the host ticks or clears itself; the ticks are remembered per cell for recycled views.
 */
public class ImgsAdapter extends BaseAdapter {

    private Context context;
    private List<String> data;
    private OnItemClickClass onItemClickClass;
    private UtilNew util;
    /**
     * One flag per path, sized once in the constructor. If the data list grew afterwards,
     * positions past the old size would fall outside the array.
     */
    private boolean[] checked;

    public ImgsAdapter(Context context, List<String> data, OnItemClickClass onItemClickClass) {
        this.context = context;
        this.data = data;
        this.onItemClickClass = onItemClickClass;
        util = new UtilNew(context);
        checked = new boolean[data.size()];
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_imgs, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_imgs_photo);
        final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.cb_imgs_select);
        // Detaching first matters here. Otherwise setChecked on a recycled box would fire the
        // previous cell's listener and overwrite checked[] at that earlier position.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checked[position]);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checked[position] = isChecked;
            }
        });
        // Cleared so a recycled cell does not show the previous path's picture while the new
        // bitmap loads.
        imageView.setImageBitmap(null);
        util.imgExcute(imageView, new ImgCallBack() {
            @Override
            public void resultImgCall(ImageView imageView, Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }
        }, data.get(position));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reported index is position + 1. For example, the first cell reports 1 and
                // the tenth reports 10.
                onItemClickClass.OnItemClick(v, position + 1, checkBox);
            }
        });
        return convertView;
    }

    public interface OnItemClickClass {
        void OnItemClick(View v, int Position, CheckBox checkBox);
    }
}
