package com.galnovex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.galnovex.ActivityExe;
import com.galnovex.R;
import com.galnovex.UiUtils;

import java.util.ArrayList;

/**
 * Homework capture for DonotWorkActivity: a photo (work type "0") comes back as result 2 with
 * picList, a video (work type "1") as result 3 with vediourl.
 */
public class CameraActivity extends ActivityExe {
    JCameraView cameraView;

    @Override
    protected int getContentView() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initView() {
        cameraView = (JCameraView) findViewById(R.id.cameraview);
        cameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath());
        // 257: photo only, 258: video only
        cameraView.setFeatures("1".equals(getIntent().getStringExtra("type")) ? 258 : 257);
        cameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                ArrayList<String> picList = new ArrayList<>();
                picList.add(UiUtils.saveImageToGallery(act, bitmap));
                Intent intent = new Intent();
                intent.putStringArrayListExtra("picList", picList);
                setResult(2, intent);
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                Intent intent = new Intent();
                intent.putExtra("vediourl", url);
                setResult(3, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraView.onPause();
    }
}
