// Stand-in for the Umeng share SDK (a share service): an image (by url) attached to a share (nothing is sent, so the url
// is not kept).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public enum CompressStyle {
        SCALE
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    public UMImage(Context context, String imageUrl) {
    }
}
