/*
 * ListView adapter that shows one row per BitmapEntity with the entity's name, size and a video
 * thumbnail built from its uri. getView inflates a new newcluedetail_listview row on each call,
 * collects its views into a ViewHolder stored as the tag, and hands the holder and the item at
 * that position to initializeViews. setObjects swaps the backing list without notifying the
 * ListView.
 */
package com.galnovex.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovex.R;
import com.galnovex.bean.BitmapEntity;
import com.galnovex.bean.TimeChange;
import com.galnovex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class VideodetailListviewAdapter extends BaseAdapter {
	private List<BitmapEntity> objects = new ArrayList<>();
	private LayoutInflater layoutInflater;
	private Context context;

	public VideodetailListviewAdapter(Context context,
			List<BitmapEntity> objects) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		this.objects = objects;
	}

	/**
	 * Assigns and returns the same reference; callers need notifyDataSetChanged afterwards for the
	 * ListView to show the new list.
	 */
	public List<BitmapEntity> setObjects(List<BitmapEntity> objects) {
		return this.objects = objects;
	}

	@Override
	public int getCount() {
		return objects.size();
	}

	@Override
	public BitmapEntity getItem(int position) {
		return objects.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order rather than identifying an
		// entity.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		// Inflated with a null root, so the root's layout params from XML are not applied, and the
		// recycled view argument is not used.
		View viewitem = layoutInflater.inflate(R.layout.newcluedetail_listview, null);
		ViewHolder viewHolder = new ViewHolder();
		viewHolder.imgv = (ImageView) viewitem.findViewById(R.id.imgv);
		viewHolder.tv = (TextView) viewitem.findViewById(R.id.tv); // 视频名字
		viewHolder.size = (TextView) viewitem.findViewById(R.id.video_size); // 视频大小
		viewHolder.duration = (TextView) viewitem.findViewById(R.id.video_time_long); // 视频时长
		viewitem.setTag(viewHolder);
		initializeViews(getItem(position), ((ViewHolder) viewitem.getTag()));
		return viewitem;

	}

	private void initializeViews(BitmapEntity object, ViewHolder holder) {
		holder.tv.setText(object.getName());
		// Concatenating with an empty string turns whatever bytes2kb returns into a String for
		// setText.
		holder.size.setText("" + TimeChange.bytes2kb(object.getSize()));
		holder.duration.setText(TimeChange.setTime(object.getDuration()));
		// The duration is formatted and set but then hidden, so only name, size and thumbnail are
		// visible.
		holder.duration.setVisibility(View.GONE);
		// The thumbnail is generated synchronously inside getView for every bind, then wrapped in
		// a BitmapDrawable with repeat tiling on both axes and dithering.
		Bitmap bitmap = Utils.createVideoThumbnail(object.getUri());
		BitmapDrawable bd = new BitmapDrawable(bitmap);
		bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		bd.setDither(true);
		holder.imgv.setImageDrawable(bd);
	}

	protected class ViewHolder {
		private ImageView imgv;
		private TextView tv;
		private TextView size;
		private TextView duration;
	}
}
