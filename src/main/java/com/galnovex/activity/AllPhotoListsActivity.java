/*
 * Picker screen that lists image folders passed in as ImgFileListModle entries and returns the
 * chosen one to the caller. onCreate reads nowPositionName and the list from the extras, then init
 * attaches AllPhotoListsAdapter to the list view and hooks two exits. Tapping the background just
 * closes, while tapping a row sets result code 100 with the row's fileCount and fileName. The
 * adapter marks the row whose file name equals nowPositionName and caches each row's thumbnail by
 * position.
 */
package com.galnovex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovex.R;
import com.galnovex.utils.ImgCallBack;
import com.galnovex.utils.ImgFileListModle;
import com.galnovex.utils.UtilNew;

import java.util.ArrayList;
import java.util.List;

public class AllPhotoListsActivity extends Activity {
	ArrayList<ImgFileListModle> listdata;
	AllPhotoListsAdapter adapter;
	ListView lv_photo_list;
	String nowPositionName;
	RelativeLayout rl_all_photo_bg;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both extras are read without a check, so the starting intent must supply nowPositionName
		// and listPic.
		Bundle extras = getIntent().getExtras();
		nowPositionName=extras.getString("nowPositionName");
		listdata = (ArrayList) extras.getSerializable("listPic");
		setContentView(R.layout.all_photo_list);
		init();
	}
	private void init() {
		lv_photo_list=(ListView) findViewById(R.id.lv_photo_list);
		adapter = new AllPhotoListsAdapter(AllPhotoListsActivity.this, listdata,nowPositionName);
		lv_photo_list.setAdapter(adapter);
		rl_all_photo_bg = (RelativeLayout) findViewById(R.id.rl_all_photo_bg);
		rl_all_photo_bg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(0, R.anim.bottom_out);
			}
		});
		lv_photo_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				Intent intent=new Intent();
				ImgFileListModle imgFileListModle = listdata.get(position);
				intent.putExtra("fileCount", imgFileListModle.getFileCount());
				intent.putExtra("fileName", imgFileListModle.getFileName());
				// Result code 100 with fileCount and fileName is how the caller learns the choice;
				// closing through the background sets no result.
				setResult(100, intent);
				finish();
				overridePendingTransition(0, R.anim.bottom_out);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The bottom_out exit animation is requested here as well as at each finish call.
		overridePendingTransition(0, R.anim.bottom_out);
	}

	class AllPhotoListsAdapter extends BaseAdapter {
		ArrayList<ImgFileListModle> listdata;
		/**
		 * One slot per folder, sized at construction, so the list passed in must not grow
		 * afterwards; a filled slot is reused instead of loading the image again.
		 */
		Bitmap[] bitmaps;
		UtilNew util;
		Context context;
		String imgpath="imgpath",filecount="filecount",filename="filename";
		List<View> holderlist;
		String nowPositionName;
		private int index = -1;
		class ViewHolder{
			ImageView filephoto_imgview,tag_select;
			TextView filecount_textview,filename_textview;
		}
		public AllPhotoListsAdapter(Context context,
									ArrayList<ImgFileListModle> listdata,String nowPositionName) {
			super();
			this.context = context;
			this.listdata = listdata;
			bitmaps = new Bitmap[listdata.size()];
			util = new UtilNew(context);
			holderlist = new ArrayList<View>();
			this.nowPositionName=nowPositionName;
		}

		@Override
		public int getCount() {
			return listdata.size();
		}

		@Override
		public Object getItem(int position) {
			return listdata.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final ViewHolder holder;
			// Rows are inflated only when no recycled view is offered; a recycled row reuses the
			// ViewHolder stored in its tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView=View.inflate(AllPhotoListsActivity.this, R.layout.all_photo_item, null);
				holder.filecount_textview=(TextView) convertView.findViewById(R.id.filecount_textview);
				holder.filename_textview=(TextView) convertView.findViewById(R.id.filename_textview);
				holder.filephoto_imgview=(ImageView) convertView.findViewById(R.id.filephoto_imgview);
				holder.tag_select=(ImageView) convertView.findViewById(R.id.tag_select);

				convertView.setTag(holder);
			}else{
				holder =(ViewHolder) convertView.getTag();

			}
			// Visibility is set in both branches because a recycled row may still show the tick
			// from the folder it displayed before.
			if(nowPositionName.equals(listdata.get(position).getFileName())){
				holder.tag_select.setVisibility(View.VISIBLE);
			}else{
				holder.tag_select.setVisibility(View.GONE);
			}
			holder.filename_textview.setText(listdata.get(position).getFileName());
			holder.filecount_textview.setText(listdata.get(position).getFileCount());
			// On first display the thumbnail is requested through UtilNew.imgExcute with the
			// folder's image path. Its callback stores the bitmap in the cache slot and shows it
			// on the image view it receives.
			if (bitmaps[position] == null)
				util.imgExcute(holder.filephoto_imgview, new ImgCallBack() {
					@Override
					public void resultImgCall(ImageView imageView, Bitmap bitmap) {
						bitmaps[position] = bitmap;
						imageView.setImageBitmap(bitmap);
					}
				}, listdata.get(position).getImgPath());
			else
				holder.filephoto_imgview.setImageBitmap(bitmaps[position]);

			return convertView;
		}

	}
}
