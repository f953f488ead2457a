package com.galnovex.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Receives a thumbnail decoded by UtilNew.imgExcute, on the main thread.
 */
public interface ImgCallBack {
    void resultImgCall(ImageView imageView, Bitmap bitmap);
}
