// Stand-in for the CameraView library (com.cjt2325.cameralibrary; camera needs a device): capture results.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
