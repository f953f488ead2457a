package com.galnovex.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes files into the app's private files directory.
 */
public class FileUtils2 {

    private Context context;

    public FileUtils2(Context context) {
        this.context = context;
    }

    /** Saves the bitmap as PNG at getFilesDir()/name. */
    public void writeImage(Bitmap bitmap, String name, int quality) throws IOException {
        FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE);
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
        out.close();
    }
}
