/*
 * Feeds a grid of video thumbnails built from the file paths in sendList, plus one extra position
 * after the last path. getView creates or reuses a row, sizes new rows to about a quarter of the
 * screen width, draws a thumbnail for each path and lets its delete button remove that path.
 * setDataList keeps the caller's list by reference, so changes to either list show up in the
 * other.
 */
package com.galnovex.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galnovex.R;
import com.galnovex.utils.UtilNew;
import com.galnovex.utils.Utils;

import java.util.ArrayList;

public class AddVedioAdapter extends BaseAdapter {
    private Activity act;
    private int wid;
    UtilNew util;

    private ArrayList<String> sendList;

    public void setDataList(ArrayList<String> list) {
        this.sendList = list;
    }

    public AddVedioAdapter(Activity activity) {
        util = new UtilNew(activity);
        sendList = new ArrayList<>();
        this.act = activity;

    }

    @Override
    public int getCount() {
        // The extra position is the trailing slot: with two paths there are three positions, and
        // position 2 shows no image.
        return sendList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A screen width of 1080 gives (1080 - 20) / 4 = 265. This size only reaches newly
        // inflated rows, since recycled rows keep the size set when they were created.
        this.wid = (Utils.getScreenWidth(act) - 20) / 4;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(act, R.layout.new_bestie_add_video_item, null);
            holder.iv_select_pic = (ImageView) convertView.findViewById(R.id.iv_select_pic);
            holder.iv_delete_pic = (ImageView) convertView.findViewById(R.id.iv_cancle);
            holder.iv_add_more = (ImageView) convertView.findViewById(R.id.iv_add_more);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(wid, wid);
            holder.iv_select_pic.setLayoutParams(layoutParams);
            holder.iv_add_more.setLayoutParams(layoutParams);
            holder.iv_select_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The last position hides all three images, so the trailing slot is drawn empty;
        // iv_add_more stays hidden on every position.
        if (position == getCount() - 1) {
            holder.iv_select_pic.setVisibility(View.GONE);
            holder.iv_delete_pic.setVisibility(View.GONE);
            holder.iv_add_more.setVisibility(View.GONE);
        } else {
            holder.iv_delete_pic.setVisibility(View.VISIBLE);


            holder.iv_select_pic.setVisibility(View.VISIBLE);
            holder.iv_add_more.setVisibility(View.GONE);

            // A thumbnail is decoded from the video path on every bind, recycled rows included.
            Bitmap bitmap = Utils.createVideoThumbnail(sendList.get(position));
            BitmapDrawable bd = new BitmapDrawable(bitmap);
            bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            bd.setDither(true);

            holder.iv_select_pic.setImageDrawable(bd);
            holder.iv_delete_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bounds check skips a position that is no longer in the list when the
                    // click arrives. After a removal, notifyDataSetChanged rebinds every row with
                    // the shifted positions.
                    if (position < sendList.size()) {
                        sendList.remove(position);
                    }
                    notifyDataSetChanged();
                }
            });
        }


        return convertView;
    }

    class ViewHolder {
        ImageView iv_select_pic;
        ImageView iv_delete_pic;
        ImageView iv_add_more;

    }

}
