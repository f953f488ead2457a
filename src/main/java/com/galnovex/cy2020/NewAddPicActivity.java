/*
 * Lets the user pick images from the album, or add a cropped camera photo, shows them in a grid,
 * then uploads each one to Qiniu storage and returns the resulting URLs. initData builds the
 * UploadManager and starts an asynchronous request for the upload token. A confirm click needs at
 * least one picked image and a token, then calls upLoadOOS once per path, and every upload runs at
 * the same time. Each successful completion reaches checkOssRes, which gathers the URLs and
 * finishes with result code 105 once it has as many as there are picked images. Progress updates
 * go through mhandler, and the uploadFailed flag stops them after any failure.
 */
package com.galnovex.cy2020;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.yanzhenjie.album.Album;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.JsonBean;
import com.galnovex.share.adapter.GridViewAdapter;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.FileUtils2;
import com.galnovex.utils.ImageUtils;
import com.galnovex.utils.ToastUtils;
import com.galnovex.wp.PhotoUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class NewAddPicActivity extends ActivityExe implements View.OnClickListener {
    /**
     * Passed to PhotoUtils.cropImageUri as the crop output width and height.
     */
    private static final int OUTPUT_X = 600;
    private static final int OUTPUT_Y = 480;


    RelativeLayout re_return;
    ImageView title_image;
    ImageView title_image_delete;
    GridView gridview;
    Button confim_image_info;
    TextView tv_title_bar;
    //上一页传过来的值
    private int LastPagePosition = -1;
    private int PHOTOZOOM = 100; // 缩放
    private int PHOTORESOULT = 101;// 结果
    private int PHOTOHRAPH = 102;// 拍照
    private long CurrentTime;
    private Uri imageUri;
    private GridViewAdapter adapter;
    private List<String> dataList;
    /**
     * resdatalist holds the local paths that are already uploaded and serves as the completion
     * counter; returndatalist holds their URLs in the order the uploads completed, which need not
     * match the order of selection.
     */
    private List<String> resdatalist;
    private ArrayList<String> returndatalist;
    private String ImagePathUrl;
    private Bitmap photo;
    private File userPhotoPath;
    private FileUtils2 fileUtils2;
    private File temp;
    String ImagePath;
    /**
     * Starts empty, and confirm refuses to upload until getToken's callback stores a value here.
     */
    private String qnToken = "";
    /**
     * Reset on each confirm and set by any failed upload; while it is true, mhandler shows no
     * further progress dialogs.
     */
    private boolean uploadFailed;
    private UploadManager uploadManager;
    /**
     * Collects the storage key of each successful upload.
     */
    private ArrayList<String> up_key = new ArrayList<>();



    @Override
    protected int getContentView() {
        return R.layout.activity_add_pic;
    }


    @Override
    protected void initView() {

        re_return.setVisibility(View.VISIBLE);
        tv_title_bar.setText("添加作品图片");
        re_return.setOnClickListener(this);
        title_image.setOnClickListener(this);
        title_image_delete.setOnClickListener(this);
        confim_image_info.setOnClickListener(this);

        // The lists are created here so that confirm's dataList.size() check never sees null, even
        // before any image has been picked.
        dataList = new ArrayList<String>();
        resdatalist = new ArrayList<>();
        returndatalist = new ArrayList<>();


    }

    @Override
    protected void initData() {


        // One UploadManager is built per activity and shared by all of its uploads; the token
        // fetch starts right after and runs asynchronously, so it may not have arrived when the
        // user first confirms.
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)           // 链接超时
                .responseTimeout(60)          // 服务器响应超时
                .zone(Zone.zone0)        // 设置七牛云对应的机房
                .build();
        // 重用uploadManager。一般地，只需要创建一个uploadManager对象
        uploadManager = new UploadManager(config);
        getToken();

        Intent intent = getIntent();


        // When an existing image is passed in, the delete icon becomes visible, and title_image
        // clicks then stop opening the album until that icon is pressed.
        JsonBean.ProductionResourceBean reviewGetInfo = (JsonBean.ProductionResourceBean) intent.getSerializableExtra("ImageInfo");

        if (reviewGetInfo != null) {
            ImagePathUrl = reviewGetInfo.getUrl();
            Glide.with(act).load(ImagePathUrl).into(title_image);
            title_image_delete.setVisibility(View.VISIBLE);

            LastPagePosition = (int) intent.getIntExtra("IamgePositon", -1);

        }

    }

    private void getToken() {
        String os = "1";
        // The user_id falls back to "0" when nothing is cached, and the request signature is the
        // md5 of os, user_id and a fixed salt joined in that order.
        String user_id = CacheUtil.getString(act, "user_id", "0");
        String token = UiUtils.md5(os + user_id + "SIGN_SALT_PLACEHOLDER");
        Call<ResponseBody> call = MyApp.getNetApi().getQnToken(os, user_id, token);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {

                    try {
                        // The body can be read only once; the token is the "res" string of the
                        // JSON. Any IO or JSON error, or a response that is not successful, leaves
                        // qnToken as it was.
                        String token = response.body().string();
                        JSONObject obj = new JSONObject(token);
                        qnToken = obj.getString("res");
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("qiniu", "getQnToken failed", t);
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            //点击左上角
            case R.id.re_return:
                finish();
                break;

            case R.id.title_image:
                // The album opens only while the delete icon is hidden, meaning only when no
                // existing image is shown.
                if (title_image_delete.getVisibility() == View.GONE) {
                    CurrentTime = System.currentTimeMillis();
                    // Request code 0xa0 is 160, which is the case that onActivityResult handles
                    // for album results.
                    Album.startAlbum(act, 0xa0, 9);                // 选择图片.
                }
                break;

            case R.id.title_image_delete:
                // Restores the add placeholder and hides the delete icon, which allows the album
                // to be opened again.
                title_image.setImageResource(R.mipmap.icon_add);
                title_image_delete.setVisibility(View.GONE);
                break;

            case R.id.confim_image_info:

                if (dataList.size() == 0) {
                    ToastUtils.showMessage(this, "请选择上传图片");
                    return;
                }

                // A missing token triggers a new fetch, and the user must press confirm again once
                // it arrives.
                if (qnToken == null || qnToken.isEmpty()) {
                    ToastUtils.showMessage(this, "正在获取上传凭证，请稍后重试");
                    getToken();
                    return;
                }

                uploadFailed = false;
                // Every path starts its own upload immediately, and the progress dialog is shown
                // again for each one.
                for (String s : dataList) {

                    UiUtils.showProgressDialog(this, "如果上传图片较多请耐心等待,请勿锁屏，压缩中...");
                    upLoadOOS(s);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than -1 (RESULT_OK) is dropped here, so the later resultCode == 0
        // checks are never reached with a 0.
        if (resultCode != -1) {
            return;
        }

        switch (requestCode) {

            case 160:  //从相册选择
                if (resultCode == 0) {
                    return;
                }
                if (ImageUtils.hasSdcard()) {
                    // A new album result replaces dataList outright, so any earlier picks,
                    // including camera photos, are dropped.
                    dataList = new ArrayList<>();
                    List<String> pathList = Album.parseResult(data);
                    for (String s : pathList) {

                        dataList.add(s);
                    }

                    adapter = new GridViewAdapter(dataList, this);
                    gridview.setAdapter(adapter);
                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                            AlertDialog ad = new AlertDialog.Builder(NewAddPicActivity.this).create();
                            // Tapping a grid cell decodes that file and shows it in a dialog.
                            ImageView imgView = getView((dataList.get(arg2)));
                            ad.setView(imgView);
                            ad.show();
                        }
                    });
                } else {
                    ToastUtils.showMessage(this, "设备没有SD卡！");
                }
                break;
            case 161:  //拍照后截图
                if (resultCode == 0) {
                    return;
                }
                ImageUtils.cropImageUri = Uri.fromFile(ImageUtils.fileCropUri);
                // Request code 0xa2 is 162, so the cropped result comes back to the case below.
                PhotoUtils.cropImageUri(this, ImageUtils.imageUri, ImageUtils.cropImageUri, 1, 1, OUTPUT_X, OUTPUT_Y, 0xa2);

                break;

            //拍照截图,返回照片
            case 162:

                if (resultCode == 0) {
                    return;
                }
                String str = PhotoUtils.getPath(this, ImageUtils.cropImageUri);
                // Unlike the album case, this appends to the existing list, so a cropped photo is
                // added next to the album picks.
                dataList.add(str);
                adapter = new GridViewAdapter(dataList, this);
                gridview.setAdapter(adapter);
                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        AlertDialog ad = new AlertDialog.Builder(NewAddPicActivity.this).create();
                        ImageView imgView = getView((dataList.get(arg2)));
                        ad.setView(imgView);
                        ad.show();
                    }
                });
                break;
            default:
                break;
        }

    }
    //上传文件


    private void upLoadOOS(final String yy) { // 更新活动作品图片

        // The storage key has the form "<day>/<random>.png", and the same key is later used to
        // build the returned URL.
        String s = UiUtils.getDay() + "/";
        final String value = UiUtils.getRandomNumber();
        final String okString = s + value + ".png";
        final String data = yy;

        UploadOptions uploadOptions = new UploadOptions(null, null, false,
                new UpProgressHandler() {
                    public void progress(String key, double percent) {
                        Log.i("qiniu", "a 七牛上传progress:" + percent + "\n" + key);

                        Message msg = Message.obtain();
                        msg.what = 100;
                        // The percentage is truncated to an int, so 0.456 becomes 45.
                        msg.obj = (int) (percent * 100);
                        // Progress goes through mhandler, which was created with the activity and
                        // therefore runs on the main thread that builds the progress dialog.
                        mhandler.sendMessage(msg);
                    }
                }, null);

        uploadManager.put(data, okString, qnToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info,
                                         JSONObject res) {
                        // A failed upload never reaches checkOssRes, so the activity stays open
                        // with the error toast.
                        if (info.isOK()) {
                            Log.i("qiniu", "Upload Success");
                            up_key.add(key);
                            checkOssRes(data, okString);
                        } else {
                            Log.i("qiniu", "Upload Fail");
                            uploadFailed = true;
                            UiUtils.closeProgressDialog();
                            ToastUtils.showMessage(NewAddPicActivity.this, "图片上传失败，请重试");
                        }
                    }
                }, uploadOptions);
    }

    // 上传文件的数量检测
    private void checkOssRes(String src, String value) {

        Log.d("PutObject", src + "****" + value);

        // Deduplicates by local path, so a path that appears twice in dataList is stored and
        // counted only once.
        if (resdatalist.indexOf(src) == -1) { //避免重复添加


            resdatalist.add(src);
            ImagePathUrl = "https://qiniuoss.example/" + value;
            returndatalist.add(ImagePathUrl);
        }
        // The activity finishes only when the count of uploaded paths equals the count of picked
        // paths, and it returns the URL list as "ImageResult" with result code 105.
        if (resdatalist.size() == dataList.size()) {
            UiUtils.closeProgressDialog();
            Intent intent = new Intent();
            intent.putStringArrayListExtra("ImageResult", returndatalist);
            setResult(105, intent);
            finish();
        }
    }

    private final Handler mhandler = new Handler(new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            // Returning false lets the Handler's own handleMessage run as well, and each progress
            // message shows the dialog again with the new percentage.
            if (message.what == 100 && !uploadFailed) {
                UiUtils.showProgressDialog(act, "如果上传图片较多请耐心等待,请勿锁屏，上传中..." + message.obj.toString() + "%");
            }

            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (photo != null) {
            photo.recycle();
            photo = null;
        }
    }

    private ImageView getView(String str) {
        ImageView imgView = new ImageView(this);
        imgView.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT));
        // decodeFile loads the whole image without downsampling and returns null if decoding
        // fails, which leaves the view empty.
        Bitmap bitmap = BitmapFactory.decodeFile(str);
        imgView.setImageBitmap(bitmap);
        return imgView;
    }
}
