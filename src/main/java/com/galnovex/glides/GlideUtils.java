/*
 * Loads an image URL into an ImageView with Glide in three styles: plain with the launcher icon as
 * placeholder, corners rounded by GlideRoundTransform using the given angle, or cropped to a
 * circle by GlideCircleTransform. Each builds its RequestOptions, then ties the load to the passed
 * Context.
 */
package com.galnovex.glides;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnovex.R;

public class GlideUtils {

    public static void defaultImage(Context act, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher);
        Glide.with(act).load(url).apply(requestOptions).into(imageView);
    }

    public static void angleImage(Context act, String url, ImageView imageView, int angle) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideRoundTransform(act,angle));
        Glide.with(act).load(url).apply(requestOptions).into(imageView);
    }

    public static void circleImage(Context act, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideCircleTransform());
        Glide.with(act).load(url).apply(requestOptions).into(imageView);
    }
}
