/*
 * Shows a two-item chooser: the first item starts the camera writing to a fixed file on external
 * storage, and the second opens the gallery picker. Each uses its own request code, so the
 * activity's onActivityResult can tell the results apart. The static URIs carry the chosen file
 * locations from the request to that result handler.
 */
package com.galnovex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Picking a picture: from the camera (request 161, photo at imageUri) or the gallery (request 160).
 * fileCropUri / cropImageUri is where the crop that follows a photo writes.
 */
public class ImageUtils {

    public static final int CODE_GALLERY_REQUEST = 160;
    public static final int CODE_CAMERA_REQUEST = 161;

    /**
     * Both files sit at the root of external storage under fixed names, so each new photo
     * overwrites photo.jpg.
     */
    public static File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    public static File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    public static Uri imageUri;
    public static Uri cropImageUri;

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void showImagePickDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("选择图片")
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 is the first item, taking a photo; any other index opens the
                        // gallery. imageUri is set before the camera starts so the result handler
                        // can read the photo from it.
                        if (which == 0) {
                            imageUri = Uri.fromFile(fileUri);
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            activity.startActivityForResult(intent, CODE_CAMERA_REQUEST);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            activity.startActivityForResult(intent, CODE_GALLERY_REQUEST);
                        }
                    }
                })
                .show();
    }
}
