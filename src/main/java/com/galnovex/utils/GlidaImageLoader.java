/*
 * Passes each banner image source to Glide, which loads it asynchronously into the given
 * ImageView.
 */
package com.galnovex.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner pages load their images with Glide.
 */
public class GlidaImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
