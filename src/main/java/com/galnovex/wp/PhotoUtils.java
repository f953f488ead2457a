/*
 * Starts the platform crop activity on a source picture and asks it to write the result to a
 * destination uri. Uri-to-path lookups are passed to UriUtils.
 */
package com.galnovex.wp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.galnovex.utils.UriUtils;

/**
 * Cropping a picture with the system crop screen.
 */
public class PhotoUtils {

    /** Crops orgUri into desUri at the given aspect and output size; the result comes back on requestCode. */
    public static void cropImageUri(Activity activity, Uri orgUri, Uri desUri, int aspectX, int aspectY,
                                    int width, int height, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Lets the crop app read orgUri, which belongs to this app.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(orgUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        // Because return-data is false, the crop is written to desUri rather than sent back as a
        // bitmap extra. The caller reads desUri when requestCode comes back.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, requestCode);
    }

    public static String getPath(Context context, Uri uri) {
        // Returns the answer from UriUtils.getRealFilePath unchanged.
        return UriUtils.getRealFilePath(context, uri);
    }
}
