/*
 * Makes a mini video thumbnail, reports the screen width in pixels, and saves or loads UTF-8 text
 * in the app's private files directory. saveJson replaces any earlier file of that name, and
 * getLastJson returns "" when the file is missing or cannot be read.
 */
package com.galnovex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.galnovex.MyApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Utils {

    public static Bitmap createVideoThumbnail(String path) {
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Saves text under the app's files directory. */
    public static void saveJson(String json, String fileName) {
        // try-with-resources closes the stream even if the write throws; errors are only printed,
        // so the caller is not told when a save fails.
        try (FileOutputStream out = new FileOutputStream(new File(MyApp.getInstance().getFilesDir(), fileName))) {
            out.write(json.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The text saveJson stored under fileName, or "" if there is none. */
    public static String getLastJson(String fileName) {
        File file = new File(MyApp.getInstance().getFilesDir(), fileName);
        if (!file.exists()) {
            return "";
        }
        try {
            FileInputStream in = new FileInputStream(file);
            // The buffer is sized from the file length cast to int and filled by one read call.
            byte[] data = new byte[(int) file.length()];
            in.read(data);
            in.close();
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
