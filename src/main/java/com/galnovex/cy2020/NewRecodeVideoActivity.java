/*
 * Collects a set of work images and, optionally, one video, then hands them to
 * ConfirmImageInfoActivity inside a JsonBean. initData prepares the bean and the lists, configures
 * the upload manager and fetches an upload token in the background. Picking or recording a video
 * stores its path and writes its first frame to a PNG file. When the user presses next with a
 * video, the frame is uploaded first. Its completion posts message 100 to mhandler, which uploads
 * the video; that completion posts 101, which adds the video entry and opens the confirm screen,
 * while 102 reports progress.
 */
package com.galnovex.cy2020;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.JsonBean;
import com.galnovex.share.activity.ConfirmImageInfoActivity;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.FileUtils2;
import com.galnovex.utils.ToastUtils;
import com.galnovex.utils.UriUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewRecodeVideoActivity extends ActivityExe implements View.OnClickListener {

    RelativeLayout iv_return;
    TextView tv_title_bar;
    Button gotonext;
    RecyclerView add_recycleview;

    /**
     * Request code for picking a stored video; it shares result handling with
     * VIDEO_RECORD_REQUEST.
     */
    private int REQUEST_VIDEO_CODE = 100;
    private int VIDEO_RECORD_REQUEST = 101;
    private String VideoPath;
    private Bitmap bitmap1;
    private FileUtils2 fileUtils2;
    private String imagePath, fileName;
    private String imagePathUrl;
    /**
     * Stays empty until the getToken response arrives, and onClick refuses to upload while it is
     * empty.
     */
    private String qnToken = "";
    private UploadManager uploadManager;
    private int Image_Add_Result = 200;
    private NewVideoAdapter adapter;
    /**
     * Images shown by the adapter, which holds this same list instance; contentAllList receives
     * its contents when the user moves on.
     */
    private ArrayList<JsonBean.ProductionResourceBean> contentList;
    private ArrayList<JsonBean.ProductionResourceBean> contentAllList;
    /**
     * Collects the key of every successful upload.
     */
    private ArrayList<String> up_key = new ArrayList<>();
    /**
     * videoBean gathers the frame image URL (upload type 1) and the video URL (type 2) before it
     * is appended as the video entry.
     */
    private JsonBean.ProductionResourceBean bean, videoBean;
    private JsonBean jsonBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_recode_video;
    }

    @Override
    protected void initView() {
        tv_title_bar.setText("南山杯十万个创意梦想作品提交");
        iv_return.setVisibility(View.VISIBLE);
        iv_return.setOnClickListener(this);
        gotonext.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        videoBean = new JsonBean.ProductionResourceBean();
        int pid = getIntent().getIntExtra("Pid", -1);
        // When the cached type is "1", the bean comes from the "Value" extra. Otherwise a new bean
        // is built, and the cached user_id must then be numeric for parseInt.
        if (CacheUtil.getString(act, "type", "-1").equals("1")) {
            jsonBean = (JsonBean) getIntent().getSerializableExtra("Value");
        } else {
            jsonBean = new JsonBean();
            jsonBean.user_id = Integer.parseInt(CacheUtil.getString(act, "user_id", "0"));
            jsonBean.type = 7;
        }
        // A Pid extra overrides the bean's pid and forces type 7 on either path; -1 means no Pid
        // was passed.
        if (pid != -1) {
            jsonBean.pid = pid;
            jsonBean.type = 7;
        }


        contentList = new ArrayList<>();
        contentAllList = new ArrayList<>();
        LinearLayoutManager linmanager = new LinearLayoutManager(this);
        adapter = new NewVideoAdapter(act, contentList);
        add_recycleview.setLayoutManager(linmanager);
        add_recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new NewVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {

                // Type 2 is the delete action. The position is one ahead of contentList, so
                // adapter position 3 removes contentList element 2.
                if (type == 2) {

                    contentList.remove(position - 1);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Connect timeout of 10 and response timeout of 60, in the SDK's seconds, on Zone.zone0.
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)
                .responseTimeout(60)
                .zone(Zone.zone0)
                .build();
        uploadManager = new UploadManager(config);
        // The token is fetched here so it is usually ready before the user presses next.
        getToken();
    }

    private void getToken() {
        String os = "1";
        String user_id = CacheUtil.getString(act, "user_id", "0");
        // The request signature is the MD5 of os, user_id and a fixed salt, concatenated. For
        // example, os "1" and user_id "42" give "142" followed by the salt.
        String token = UiUtils.md5(os + user_id + "YOUR_API_SALT");

        Call<ResponseBody> call = MyApp.getNetApi().getQnToken(os, user_id, token);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // The response body must be JSON with the token under "res". If reading or
                        // parsing fails, qnToken keeps its previous value.
                        String token = response.body().string();
                        JSONObject obj = new JSONObject(token);
                        qnToken = obj.getString("res");
                    } catch (IOException e) {
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            // Does nothing on a failed call, so qnToken stays empty and onClick triggers a new
            // fetch.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gotonext://跳转到下一页
                //允许用户不提交视频，直接提交普通作品
                if (contentList.size() == 0) {
                    ToastUtils.showMessage(act, "请上传作品图片");
                    return;
                }
                // Without a video, contentList is copied into contentAllList and forwarded
                // immediately, with no upload at all.
                if (VideoPath == null || VideoPath.equals("")) {
                    Intent intent = new Intent(act, ConfirmImageInfoActivity.class);
                    contentAllList.addAll(contentList);
                    jsonBean.production_resource = contentAllList;
                    intent.putExtra("ALlValue", jsonBean);
                    startActivity(intent);
                    finish();
                    return;
                }
                // With a video, both the token and the frame file written in onActivityResult must
                // exist before uploading starts.
                if (qnToken == null || qnToken.isEmpty()) {
                    ToastUtils.showMessage(act, "正在获取上传凭证，请稍后重试");
                    getToken();
                    return;
                }
                if (imagePathUrl == null || !new File(imagePathUrl).exists()) {
                    ToastUtils.showMessage(act, "视频读取失败，请重新选择视频");
                    return;
                }
                UiUtils.showProgressDialog(act, "如果视频较大请耐心等待,请勿锁屏，压缩中...");
                // Blocks repeated taps during the upload chain. Only an upload failure turns the
                // button back on; on success the activity finishes.
                gotonext.setClickable(false);//点击过后设置为不可点击
                // (视频截图)
                try {
                    if (imagePathUrl != null && !imagePathUrl.equals("")) {
                        File file = new File(imagePathUrl);
                        if (file.exists()) {
                            // Step one of the chain: the frame image is uploaded as type 1, and
                            // its completion posts message 100.
                            upLoadOOS(UriUtils.getRealFilePath(NewRecodeVideoActivity.this, Uri.fromFile(file)), 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.re_return:
                finish();
                break;
        }
    }

    /**
     * Handler(Callback) binds to the looper of the thread that constructs the activity, so upload
     * callbacks posting here get their UI work done on that thread.
     */
    private final Handler mhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                // Frame uploaded, so step two uploads the video file itself as type 2.
                case 100://上传视频
                    try {//(视频源地址)
                        if (VideoPath != null && !VideoPath.equals("")) {
                            File file = new File(VideoPath);
                            if (file.exists()) {
                                upLoadOOS(UriUtils.getRealFilePath(NewRecodeVideoActivity.this, Uri.fromFile(file)), 2);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 101:
                    UiUtils.closeProgressDialog();
                    Intent intent = new Intent(act, ConfirmImageInfoActivity.class);
                    videoBean.setIntro("");
                    videoBean.setType(3);
                    // The link takes contentAllList's size before the merge below. The video entry
                    // is then added last to contentList, and the whole list is copied into
                    // contentAllList.
                    videoBean.setLink(contentAllList.size());
                    contentList.add(videoBean);
                    contentAllList.addAll(contentList);
                    jsonBean.production_resource = contentAllList;
                    intent.putExtra("ALlValue", jsonBean);
                    startActivity(intent);
                    finish();
                    break;
                case 102:
                    // msg.obj carries the integer percentage (0–100) produced in upLoadOOS.
                    UiUtils.showProgressDialog(act, "如果视频较大请耐心等待,请勿锁屏，上传中..." +
                            message.obj.toString() + "%");
                    break;
            }
            return false;
        }
    });


    public void JumpToSystemVideo() {
        // Opens the system picker over external videos, with its result returned under
        // REQUEST_VIDEO_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);//选择视频
        startActivityForResult(intent, REQUEST_VIDEO_CODE);
    }

    public void JumpToRecodeVideo() {
        // Without CAMERA permission, the method requests it with code 60 and returns without
        // starting the recorder.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    60);
            return;
        }
        try {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // Quality 1 is the high setting, the duration limit is 10 seconds, and the size limit
            // is 20 × 1024 × 1024 = 20,971,520 bytes.
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);// 画质0-1
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);// 限制时长
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 20*1024*1024L);//限制大小 byte
            startActivityForResult(intent, VIDEO_RECORD_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showSelector() {
        String title = "选择获取视频方式";
        String[] items = new String[]{"本地视频", "录制"};
        // Item 0 picks a stored video and item 1 records a new one.
        new AlertDialog.Builder(act).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which) {
                    case 0:
                        JumpToSystemVideo();
                        break;
                    case 1:
                        JumpToRecodeVideo();
                        break;
                }
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VIDEO_CODE || requestCode == VIDEO_RECORD_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Assumes data is non-null whenever the result is RESULT_OK. The returned URI is
                // queried for the file path in the DATA column.
                Uri uri = data.getData();
                ContentResolver cr = this.getContentResolver();
                //通过ContentProvider查询视频信息
                Cursor cursor = cr.query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                            String tittle = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                            VideoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                            int dur = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                            long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                            imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                            int videoId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                retriever.setDataSource(VideoPath);
                                // getFrameAtTime() with no argument returns a representative
                                // frame. The frame is saved as Video.png at quality 80, and each
                                // new video overwrites the same file name.
                                bitmap1 = retriever.getFrameAtTime();
                                if (fileUtils2 == null) {
                                    fileUtils2 = new FileUtils2(act);
                                }
                                fileUtils2.writeImage(bitmap1, "Video.png", 80);
                                // This path is what onClick checks for existence and uploads as
                                // the frame image.
                                imagePathUrl = (act.getFilesDir() + "/") + "Video.png";
                                adapter.setImagePath(bitmap1);
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                try {
                                    retriever.release();
                                } catch (java.io.IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        ToastUtils.showMessage(act, "视频读取失败，请重新选择视频");
                    } finally {
                        cursor.close();
                    }
                }
            }
        }
        // Result code 105 from the image screen replaces contentList entirely. Each path becomes a
        // type-2 entry with the same value as url and img_url.
        if (requestCode == Image_Add_Result && resultCode == 105) {
            ArrayList<String> listObj = (ArrayList<String>) data.getStringArrayListExtra("ImageResult");
            contentList.clear();
            for (String ImagePathUrl : listObj) {
                JsonBean.ProductionResourceBean bean = new JsonBean.ProductionResourceBean();
                bean.setUrl(ImagePathUrl);
                bean.setType(2);
                bean.setImg_url(ImagePathUrl);
                contentList.add(bean);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clearing VideoPath sends onClick down the no-video branch. This happens only if a frame
     * bitmap was produced.
     */
    public void deleteVideo() {
        if (bitmap1 != null) {
            VideoPath = "";
            bitmap1.recycle();
        }
    }

    private void upLoadOOS(String url, final int type) {
        // The key is "<day>/<random>" plus ".png" for type 1 or ".mp4" for type 2; any other type
        // leaves the previous fileName in place.
        String s2 = UiUtils.getDay() + "/";
        String s = UiUtils.getRandomNumber();
        if (type == 1) {
            fileName = s2 + s + ".png";
        } else if (type == 2) {
            fileName = s2 + s + ".mp4";
        }
        String data = url;
        UploadOptions uploadOptions = new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                Log.i("qiniu", "a 七牛上传progress:" + percent + "\n" + key);
                Message msg = Message.obtain();
                msg.what = 102;
                // The SDK reports a fraction from 0.0 to 1.0, which is truncated to a percentage,
                // so 0.456 becomes 45.
                msg.obj = (int) (percent * 100);
                mhandler.sendMessage(msg);
            }
        }, null);
        //第一个参数是上传的文件路径;第二个key是要保存的文件名;第三个参数是token
        uploadManager.put(data, fileName, qnToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    Log.i("qiniu", "Upload Success");
                    up_key.add(key);
                    if (type == 1) {
                        // The uploaded key is appended to the fixed base URL. A success then posts
                        // the next step of the chain: 100 after the frame, 101 after the video.
                        videoBean.setImg_url("https://cdn.example/" + fileName);
                        mhandler.sendEmptyMessage(100);
                    } else if (type == 2) {
                        videoBean.setUrl("https://cdn.example/" + fileName);
                        mhandler.sendEmptyMessage(101);
                    }
                } else {
                    // A failed upload stops the chain, closes the dialog and re-enables the next
                    // button so the user can retry.
                    Log.i("qiniu", "Upload Fail");
                    UiUtils.closeProgressDialog();
                    gotonext.setClickable(true);
                    ToastUtils.showMessage(act, "上传失败，请重试");
                }
            }
        }, uploadOptions);
    }

    public void addNewInfo() {
        // The result comes back under Image_Add_Result (200) and is handled by the resultCode 105
        // branch of onActivityResult.
        Intent intent = new Intent(act, NewAddPicActivity.class);
        startActivityForResult(intent, Image_Add_Result);
    }
}
