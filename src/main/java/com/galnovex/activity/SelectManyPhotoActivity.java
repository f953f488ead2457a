/*
 * Shows a grid of image paths from one local album and lets the user tick up to 9 minus the count
 * they already hold, returning the ticked paths in a "files" extra. A background thread first
 * shows the last cached path list, then scans local image folders with UtilNew, shows the first
 * folder and caches its paths. Both results reach the grid through handler message 10, which
 * rebuilds ImgsAdapter from AllFileLists. Tapping the album label opens AllPhotoListsActivity, and
 * its result swaps the grid to the chosen folder; AllFileLists, filelist and DefaultDirs are
 * shared by the click handlers, the handler and the thread.
 */
package com.galnovex.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.adapter.ImgsAdapter;
import com.galnovex.utils.FileTraversal;
import com.galnovex.utils.ImgCallBack;
import com.galnovex.utils.ImgFileListModle;
import com.galnovex.utils.UtilNew;
import com.galnovex.utils.Utils;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectManyPhotoActivity extends Activity {
	/**
	 * Paths shown in the grid; the handler, StringToList on the scanning thread and
	 * onActivityResult all replace or refill it.
	 */
	public List<String> AllFileLists = new ArrayList<>();
	ArrayList<ImgFileListModle> listdata = new ArrayList<>();
	private ImageButton ib_back;
	private ImageButton ib_finish;
	List<FileTraversal> locallist;
	private String DefaultDirs = "";
	private String PATH = Environment.getExternalStorageDirectory() + "/DCIM/CameraW/";
	/* 调用相机拍照 */
	public static final int PHOTOHRAPH = 1;
	// 拍照保存的绝对路径
	String picPath;
	/**
	 * Key under which Utils stores and reads the last scanned path list.
	 */
	String fileName = "LastCameraList";
	/**
	 * Thumbnails made for ticked cells, keyed by AllFileLists index; entries are only ever added
	 * here.
	 */
	HashMap<Integer, ImageView> hashImage;
	GridView imgGridView;
	/**
	 * Ticked paths in tick order; this is the list returned under "files".
	 */
	ArrayList<String> filelist;
	UtilNew util;
	Thread thread;
	TextView tv_have_selected;
	String filapath;
	TextView tv_xiangce;
	TextView tv_report_top;
	ImgsAdapter imgsAdapter;
	/**
	 * Message 10 runs on the main thread and is where the grid adapter is built; a non-null obj
	 * replaces AllFileLists, while an empty message reuses whatever AllFileLists holds.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 10:
					if (msg.obj != null) {
						AllFileLists = (List<String>) msg.obj;
					}
					// When the cached list arrives first, DefaultDirs is still empty, so the title
					// stays blank until the scan posts the first folder name.
					tv_report_top.setText(DefaultDirs);
					imgsAdapter = new ImgsAdapter(SelectManyPhotoActivity.this, AllFileLists, onItemClickClass);
					imgGridView.setAdapter(imgsAdapter);
					break;
			}
		}
	};
	View view;
	/**
	 * Adapter positions are one greater than the AllFileLists index, so Position 1 maps to index
	 * 0.
	 */
	ImgsAdapter.OnItemClickClass onItemClickClass = new ImgsAdapter.OnItemClickClass() {
		@Override
		public void OnItemClick(View v, int Position, CheckBox checkBox) {
			if (checkBox.isChecked()) {
				filapath = AllFileLists.get(Position - 1);
				checkBox.setChecked(false);
				filelist.remove(filapath);
				tv_have_selected.setText("已选择(" + filelist.size() + ")张");
			} else {
				// With itmeneb 3 the cap is 6: once filelist holds 6 paths, a further tick is
				// refused and the toast says 6.
				if (filelist.size() >= (9 - itmeneb)) {
					int n = 9 - itmeneb;
					UiUtils.showToast("最多选" + n + "张");
				} else {
					filapath = AllFileLists.get(Position - 1);
					try {
						checkBox.setChecked(true);
						Log.i("img", "img choise position->" + (Position - 1));
						// The checkbox is ticked before this call; the path is recorded only when
						// a view comes back.
						ImageView imageView = iconImage(filapath, Position - 1, checkBox);
						if (imageView != null) {
							hashImage.put(Position - 1, imageView);
							filelist.add(filapath);
							tv_have_selected.setText("已选择(" + filelist.size() + ")张");
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
				}
			}
		}
	};
	FileTraversal fileTraversal;
    /**
     * Handed to util.imgExcute; it puts the loaded bitmap into the thumbnail view built by
     * iconImage.
     */
    ImgCallBack imgCallBack = new ImgCallBack() {
        @Override
        public void resultImgCall(ImageView imageView, Bitmap bitmap) {
			imageView.setImageBitmap(bitmap);
        }
    };

	private String str_datePic;
	private Time photoTime;
	/**
	 * Number of pictures the caller already has, from the "itmenebb" extra; it defaults to 0,
	 * allowing 9 ticks.
	 */
	private int itmeneb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		photoTime = new Time("GMT+8");
		view = View.inflate(this, R.layout.more_pic_select_layout, null);
		setContentView(view);
		Intent intent = getIntent();
		itmeneb = intent.getIntExtra("itmenebb", itmeneb);
		intent.getStringArrayListExtra("list");
		init();
	}

	private void init() {
		imgGridView = (GridView) findViewById(R.id.gv_select_pics);
		AllFileLists = new ArrayList<>();
		ib_finish = (ImageButton) findViewById(R.id.ib_finish);
		// Returns the ticked paths with result code 0; the back button below closes without
		// setting a result.
		ib_finish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putStringArrayList("files", filelist);
				intent.putExtras(bundle);
				setResult(0, intent);
				finish();
			}
		});
		ib_back = (ImageButton) findViewById(R.id.ib_back);
		ib_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		hashImage = new HashMap<>();
		filelist = new ArrayList<>();
		util = new UtilNew(this);
		// Posts up to two lists: the cached one, if any, for a quick first display, then the first
		// scanned folder, which also overwrites the cache. If no folder is found it stops after
		// the cached list and DefaultDirs stays empty.
		thread = new Thread() {
			@Override
			public void run() {
				String lastJson = Utils.getLastJson(fileName);
				if (lastJson != null && !"".equals(lastJson)) {
					//String to list
					List<String> cachedList = StringToList(lastJson);
					handler.obtainMessage(10, cachedList).sendToTarget();
				}
				locallist = util.LocalImgFileList();
				if (locallist.isEmpty()) {
					return;
				}
				List<String> scannedList = locallist.get(0).filecontent;

				//给相册名称默认的赋值
				DefaultDirs = locallist.get(0).filename;
				handler.obtainMessage(10, scannedList).sendToTarget();
				//将allFileLists装成字符串类型保存到本地里面
				String listToString = ListToString(scannedList);
				Utils.saveJson(listToString,fileName);

			}
		};
		thread.start();
		tv_have_selected = (TextView) findViewById(R.id.tv_have_selected);
		tv_xiangce = (TextView) findViewById(R.id.tv_xiangce);
		tv_xiangce.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {


				// One summary per folder: image count, first image path and folder name. Before
				// the scan finishes locallist is null, so the previous listdata is sent unchanged.
				if (locallist != null) {
					listdata.clear();
					for (int i = 0; i < locallist.size(); i++) {
						ImgFileListModle map = new ImgFileListModle();
						map.setFileCount(String.valueOf(locallist.get(i).filecontent.size()));
						map.setImgPath((locallist.get(i).filecontent.get(0) == null ? null : locallist.get(i).filecontent.get(0)));
						map.setFileName(locallist.get(i).filename);
						listdata.add(map);
					}
				}
				Intent intent;
				intent = new Intent(SelectManyPhotoActivity.this, AllPhotoListsActivity.class);
				intent.putExtra("nowPositionName",DefaultDirs);
				intent.putParcelableArrayListExtra("listPic", listdata);
				// Request code 10 pairs with onActivityResult, which also expects result code 100.
				startActivityForResult(intent, 10);
			}
		});
		tv_report_top = (TextView) findViewById(R.id.tv_report_top);
	}

	//将allpath集合转换成String类型
	private String ListToString(List<String> allFileLists) {
		String s = "";
		if (allFileLists != null) {
			for (int i = 0; i < allFileLists.size(); i++) {
				s += allFileLists.get(i) + ",";
			}
			s.substring(0, s.length());
			return s;
		}
		return "";
	}

	/**
	 * Splitting "a.jpg,b.jpg," gives two entries, and empty parts are dropped; a path containing a
	 * comma comes back as separate entries.
	 */
	private List<String> StringToList(String lastJson) {
		AllFileLists.clear();
		String[] split = lastJson.split(",");
		for (int i = 0; i < split.length; i++) {
			String list_str = split[i];
			if (!"".equals(list_str)) {
				AllFileLists.add(list_str);
			}
		}
		return AllFileLists;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (thread != null && thread.isAlive()) {
			thread.interrupt();
		}
	}

	/**
	 * 获取用户从相册返回的结果
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The grid changes only when the picked name differs from the current folder and a folder
		// has that name and exactly fileCount images.
		if (requestCode == 10 && resultCode == 100) {
			String fileCount = data.getStringExtra("fileCount");
			String fileName = data.getStringExtra("fileName");


			if (!DefaultDirs.equals(fileName)) {
				DefaultDirs = fileName;
				for (int i = 0; i < locallist.size(); i++) {
					String filename2 = locallist.get(i).filename;
					// Reassigned on every pass, so after the loop it holds the matched folder's
					// list, or the last folder's if none matched.
					AllFileLists = locallist.get(i).filecontent;
					if (fileName.equals(filename2) && fileCount.equals(String.valueOf(AllFileLists.size()))) {
						handler.sendEmptyMessage(10);
						//将allFileLists装成字符串类型保存到本地里面
						String listToString = ListToString(AllFileLists);
						// Here fileName is the local folder name, not the cache-key field, so the
						// list is stored under that folder's name.
						Utils.saveJson(listToString,fileName);

						break;
					}
				}
			}
		}
		// This branch does not check resultCode; it appends picPath and returns the ticked paths
		// the same way as the finish button.
		if (requestCode == PHOTOHRAPH) {
			filelist.add(picPath);
			Intent intent = new Intent();
			Bundle b = new Bundle();
			b.putStringArrayList("files", filelist);
			intent.putExtras(b);
			setResult(0, intent);
			finish();
		}
	}

	/**
	 * 拿出SD上的图片，生成缩略图
	 *
	 * @return
	 * @throws FileNotFoundException
	 */
	public ImageView iconImage(String filepath, int i, CheckBox checkBox)
			throws FileNotFoundException {

		/**
		 * 异步处理显示
		 */
		ImageView imageView = new ImageView(this);

		// Loading is asynchronous: the view is returned before imgCallBack sets its bitmap.
		util.imgExcute(imageView, imgCallBack, filepath);

		imageView.setOnClickListener(new ImgOnclick(filepath, checkBox));
		return imageView;
	}

	/**
	 * 缩略图监听
	 */
	class ImgOnclick implements View.OnClickListener {
		String filepath;
		CheckBox checkBox;

		public ImgOnclick(String filepath, CheckBox checkBox) {
			this.filepath = filepath;
			this.checkBox = checkBox;
		}

		@Override
		public void onClick(View arg0) {
			checkBox.setChecked(false);
			filelist.remove(filepath);
		}
	}
}
