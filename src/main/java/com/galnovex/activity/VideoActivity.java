/*
 * Camera screen that captures a photo or a video with JCameraView and returns the file path to the
 * caller through setResult. The "type" extra picks which features the view enables. The listener
 * only accepts a photo when type is 0 and a video when type is 1, and otherwise it answers with a
 * hint toast. A saved photo returns result code 20 and a recorded video returns code 30, each with
 * a "path" extra; the back key returns code 40 with no extras. The camera view follows the
 * activity's resume and pause.
 */
package com.galnovex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.KeyEvent;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.jaeger.library.StatusBarUtil;
import com.galnovex.ActivityExe;
import com.galnovex.R;
import com.galnovex.UiUtils;

public class VideoActivity extends ActivityExe {


    private String os = "1";
    private String type = "login";
    private String phone;
    private String password;
    JCameraView cameraView;
    private int mType;

    @Override
    protected int getContentView() {
        // The status bar is made transparent whenever the layout id is requested.
        StatusBarUtil.setTransparent(this);//设置状态栏透明
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        // When the extra is missing, -1 falls into the final branch below.
        mType = getIntent().getIntExtra("type", -1);

        // Recordings are saved under the root of external storage.
        cameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath());
        // 0: photo only, 1: video only, otherwise both
        if(mType == 0){
            cameraView.setFeatures(257);
        }else if(mType == 1){
            cameraView.setFeatures(258);
        }else {
            cameraView.setFeatures(259);
        }

        cameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                if (mType == 0) {
                    // The helper returns null on failure. In that case a toast is shown and the
                    // screen stays open, so the user can try again.
                    String saveImageToGallery = UiUtils.saveImageToGallery(VideoActivity.this, bitmap);
                    if (saveImageToGallery == null) {
                        UiUtils.showToast("保存图片失败");
                        return;
                    }
                    Intent intentImage = new Intent();
                    intentImage.putExtra("path", saveImageToGallery);
                    setResult(20, intentImage);
                    finish();
                } else {
                    // In video-only or combined mode a tap capture is rejected and the user is
                    // told to long-press.
                    UiUtils.showToast("拍视频请长按");
                }

            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // Outside type 1 a recording is discarded and the user is told to tap for a photo.
                if (mType == 1) {
                    Intent intentVideo = new Intent();
                    intentVideo.putExtra("path", url);
                    setResult(30, intentVideo);
                    finish();
                } else {
                    UiUtils.showToast("拍照片请按一下");
                }

            }
        });
    }

    @Override
    protected void initData() {

    }

    private void login() {


    }


    @Override
    protected void onResume() {
        super.onResume();
        // The camera view has to follow the activity lifecycle, so it is resumed and paused
        // together with the activity.
        cameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraView.onPause();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted so the caller gets code 40 instead of the default cancel result.
        // Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(40, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
