/*
 * Scans external storage recursively for jpg, jpeg and png files, sorts them newest first and
 * groups them into albums by parent folder. Separately, it decodes a reduced bitmap on a new
 * thread and delivers it to the callback on the main thread.
 */
package com.galnovex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Local photos: the albums on the device and small thumbnails decoded off the main thread.
 */
public class UtilNew {

    private Context context;
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever thread created
     * the object.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public UtilNew(Context context) {
        this.context = context;
    }

    /** The images on the device's storage grouped by folder, one FileTraversal per folder, newest first. */
    public List<FileTraversal> LocalImgFileList() {
        List<File> images = new ArrayList<>();
        findImages(Environment.getExternalStorageDirectory(), images);
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The arguments are reversed to get descending order, so the larger, newer
                // lastModified sorts first.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        // LinkedHashMap keeps albums in the order of their first image, so after the sort the
        // album with the newest image comes first. Keying by full path keeps two same-named
        // folders in different places as separate albums.
        Map<String, FileTraversal> albums = new LinkedHashMap<>();
        for (File image : images) {
            String folder = image.getParentFile().getName();
            String key = image.getParentFile().getPath();
            FileTraversal album = albums.get(key);
            if (album == null) {
                album = new FileTraversal();
                album.filename = folder;
                albums.put(key, album);
            }
            album.filecontent.add(image.getPath());
        }
        return new ArrayList<>(albums.values());
    }

    private void findImages(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-casing makes the extension test ignore case, so IMG.JPG counts. Dot-prefixed
            // names are skipped, whether files or folders.
            String name = file.getName().toLowerCase();
            if (name.startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                findImages(file, out);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                out.add(file);
            }
        }
    }

    /** Decodes a thumbnail of the image at path[0] and hands it to callBack on the main thread. */
    public void imgExcute(final ImageView imageView, final ImgCallBack callBack, final String... path) {
        new Thread() {
            @Override
            public void run() {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 4 keeps every fourth pixel in each direction, so a 4000×3000
                // image decodes to about 1000×750. Only path[0] is used.
                options.inSampleSize = 4;
                final Bitmap bitmap = BitmapFactory.decodeFile(path[0], options);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.resultImgCall(imageView, bitmap);
                    }
                });
            }
        }.start();
    }
}
