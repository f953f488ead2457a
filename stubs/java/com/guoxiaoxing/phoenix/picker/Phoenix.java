// Stand-in for the Phoenix library (media picker; needs a device's gallery UI): entry point. with()
// gives the options; result(Intent) turns the Uris the system picker returned into MediaEntity items.
package com.guoxiaoxing.phoenix.picker;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Phoenix {

    public static PhoenixOption with() {
        return new PhoenixOption();
    }

    public static List<MediaEntity> result(Intent data) {
        List<MediaEntity> result = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                result.add(new MediaEntity(localPath(data.getClipData().getItemAt(i).getUri())));
            }
        } else if (data.getData() != null) {
            result.add(new MediaEntity(localPath(data.getData())));
        }
        return result;
    }

    /** A file Uri's path; for a content Uri its file path, or else a copy in the cache folder. */
    private static String localPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            ContentResolver resolver = app.getContentResolver();
            Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null) {
                String path = cursor.moveToFirst() ? cursor.getString(0) : null;
                cursor.close();
                if (path != null) {
                    return path;
                }
            }
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            File copy = new File(app.getCacheDir(), "media_" + System.nanoTime() + "." + extension);
            InputStream in = resolver.openInputStream(uri);
            OutputStream out = new FileOutputStream(copy);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            return copy.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return uri.toString();
        }
    }
}
