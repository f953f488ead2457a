package com.galnovex.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Local photos: the albums on the device and small thumbnails decoded off the main thread.
 */
public class UtilNew {

    private Context context;
    private Handler handler = new Handler(Looper.getMainLooper());

    public UtilNew(Context context) {
        this.context = context;
    }

    /** The device's images grouped by folder, one FileTraversal per folder, newest first. */
    public List<FileTraversal> LocalImgFileList() {
        Map<String, FileTraversal> albums = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                String folder = new File(path).getParentFile().getName();
                FileTraversal album = albums.get(folder);
                if (album == null) {
                    album = new FileTraversal();
                    album.filename = folder;
                    albums.put(folder, album);
                }
                album.filecontent.add(path);
            }
            cursor.close();
        }
        return new ArrayList<>(albums.values());
    }

    /** Decodes a thumbnail of the image at path[0] and hands it to callBack on the main thread. */
    public void imgExcute(final ImageView imageView, final ImgCallBack callBack, final String... path) {
        new Thread() {
            @Override
            public void run() {
                BitmapFactory.Options options = new BitmapFactory.Options();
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
