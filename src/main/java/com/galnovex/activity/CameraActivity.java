/*
 * Lets a student hand in homework as photos or a captured file. On start it asks for an upload
 * token and opens either the multi-photo picker or the capture screen, then shows the returned
 * paths as thumbnails. On submit it uploads each path and, once every upload has succeeded, posts
 * the work with the joined upload keys. qnToken, paths and keys are shared across these steps:
 * upload needs a non-empty qnToken, and addWork runs only from the upload callback.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnovex.ActivityExe;
import com.galnovex.MyApp;
import com.galnovex.R;
import com.galnovex.UiUtils;
import com.galnovex.bean.PostWorkBean;
import com.galnovex.utils.CacheUtil;
import com.galnovex.utils.DialogUtils;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands in a photo or video homework for DonotWorkActivity (extras tp, type, work_id). The photos
 * come from the photo picker (tp 0 on a photo work), anything else is shot with VideoActivity. The
 * files are uploaded (getQnToken, UploadManager) and the work goes in with postAddWork, the words
 * written here as its dynamic. Result 2 returns picList, result 3 vediourl, both with myTalk.
 */
public class CameraActivity extends ActivityExe {

    /**
     * Request codes that onActivityResult uses to tell the picker's answer from the capture
     * screen's answer; the capture screen's own result code must be 20 or 30.
     */
    private static final int PICK_PHOTOS = 10;
    private static final int SHOOT = 20;

    LinearLayout llMedia;
    EditText etTalk;
    private String type;
    private String work_id;
    /**
     * Empty until getQnToken answers, and upload() treats empty as not ready.
     */
    private String qnToken = "";
    private ArrayList<String> paths = new ArrayList<>();
    /**
     * Upload keys in the order their uploads complete, which can differ from the order of paths;
     * addWork joins them with commas.
     */
    private ArrayList<String> keys = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        work_id = getIntent().getStringExtra("work_id");
        ((TextView) findViewById(R.id.tv_title)).setText("交作业");
        llMedia = (LinearLayout) findViewById(R.id.ll_media);
        etTalk = (EditText) findViewById(R.id.et_talk);
        findViewById(R.id.rl_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });
        // getIntExtra defaults to 0, so a photo work without a tp extra also goes to the picker.
        if ("0".equals(type) && getIntent().getIntExtra("tp", 0) == 0) {
            startActivityForResult(new Intent(act, SelectManyPhotoActivity.class), PICK_PHOTOS);
        } else {
            // VideoActivity: type 0 takes a photo, 1 records a video
            Intent intent = new Intent(act, VideoActivity.class);
            intent.putExtra("type", "1".equals(type) ? 1 : 0);
            startActivityForResult(intent, SHOOT);
        }
    }

    @Override
    protected void initData() {
        String os = "1";
        String user_id = CacheUtil.getString(act, "user_id", "0");
        // The md5 signs os and user_id followed by a fixed salt; changing either part or their
        // order changes the signature.
        String token = UiUtils.md5(os + user_id + "YOUR_SIGN_SALT");
        MyApp.getNetApi().getQnToken(os, user_id, token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The token is the "res" field of the JSON body; a missing body or field is
                    // caught here and leaves qnToken empty, which upload() then reports.
                    qnToken = new JSONObject(response.body().string()).getString("res");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's list is taken whatever its result code, as long as data came back; a
        // capture counts only with result 20 or 30.
        if (requestCode == PICK_PHOTOS && data != null) {
            paths.addAll(data.getStringArrayListExtra("files"));
        } else if (requestCode == SHOOT && (resultCode == 20 || resultCode == 30)) {
            paths.add(data.getStringExtra("path"));
        }
        // If nothing was chosen or shot, for example when the user backs out of the picker, this
        // screen closes as well.
        if (paths.isEmpty()) {
            finish();
            return;
        }
        llMedia.removeAllViews();
        // Each thumbnail is a square whose side equals the strip's height, and the strip is
        // rebuilt from every path each time.
        int size = llMedia.getLayoutParams().height;
        for (String path : paths) {
            ImageView imageView = new ImageView(act);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            llMedia.addView(imageView, new LinearLayout.LayoutParams(size, size));
            Glide.with(act).load(path).into(imageView);
        }
    }

    private void upload() {
        if (TextUtils.isEmpty(qnToken)) {
            // Starts a new token request and asks the user to tap again later rather than waiting
            // for the answer.
            initData();
            UiUtils.showToast("上传准备失败，请稍后重试");
            return;
        }
        DialogUtils.forceLoading(act, "上传中");
        UploadManager uploadManager = new UploadManager(new Configuration.Builder()
                .connectTimeout(10).responseTimeout(60).zone(Zone.zone1).build());
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        keys.clear();
        for (String path : paths) {
            // Example: a path ending ".jpg" gives "homework/<day>/<millis><four random
            // digits>.jpg", keeping the extension from the path's last dot.
            String key = "homework/" + day + "/" + UiUtils.getRandomNumber() + path.substring(path.lastIndexOf('.'));
            uploadManager.put(path, key, qnToken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    // A failed upload closes the loading dialog; keys then never reach
                    // paths.size(), so this tap does not post the work.
                    if (!info.isOK()) {
                        DialogUtils.dismissLoading();
                        UiUtils.showToast("上传失败");
                        return;
                    }
                    keys.add(key);
                    // Only the callback that brings keys up to the number of paths posts the work,
                    // so with three files addWork runs after the third success.
                    if (keys.size() == paths.size()) {
                        addWork();
                    }
                }
            }, null);
        }
    }

    private void addWork() {
        final String talk = etTalk.getText().toString();
        String os = "1";
        String action = "add_work";
        String user_id = CacheUtil.getString(act, "user_id", "0");
        int check_type = Integer.parseInt(type);
        String image = TextUtils.join(",", keys);
        // The signature covers os, action, work_id, check_type, user_id and the joined keys in
        // this order, then a salt; talk is sent but not signed.
        String token = UiUtils.md5(os + action + work_id + check_type + user_id + image + "SIGN_SALT_PLACEHOLDER");
        Call<PostWorkBean> call = MyApp.getNetApi().postAddWork(os, action, work_id, user_id, check_type, image, "", "0", token, talk);
        call.enqueue(new Callback<PostWorkBean>() {
            @Override
            public void onResponse(Call<PostWorkBean> call, Response<PostWorkBean> response) {
                DialogUtils.dismissLoading();
                // Success needs an HTTP success and status "0"; any other answer leaves the screen
                // open, so another tap uploads everything again.
                if (response.isSuccessful() && "0".equals(response.body().getStatus())) {
                    UiUtils.showToast("交作业成功");
                    Intent intent = new Intent();
                    intent.putExtra("myTalk", talk);
                    // A video work returns its single local path under vediourl with result 3; any
                    // other type returns all local paths as picList with result 2.
                    if ("1".equals(type)) {
                        intent.putExtra("vediourl", paths.get(0));
                        setResult(3, intent);
                    } else {
                        intent.putStringArrayListExtra("picList", paths);
                        setResult(2, intent);
                    }
                    finish();
                } else {
                    UiUtils.showToast("交作业失败");
                }
            }

            @Override
            public void onFailure(Call<PostWorkBean> call, Throwable t) {
                DialogUtils.dismissLoading();
                UiUtils.showToast("交作业失败");
            }
        });
    }
}
