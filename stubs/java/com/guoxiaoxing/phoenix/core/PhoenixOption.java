// Stand-in for the Phoenix library (media picker; needs a device's gallery UI): picker options.
// start() with type 3 (browse) lists the already picked files in a dialog; any other type asks the
// system for images and videos with ACTION_GET_CONTENT, for a result with the given request code
// (read it with Phoenix.result). Display-only options (theme, grid, compression...) have no effect.
package com.guoxiaoxing.phoenix.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhoenixOption {

    public static final int THEME_DEFAULT = 0;

    private int maxPickNumber = 9;
    private List<MediaEntity> pickedMediaList = new ArrayList<>();

    public PhoenixOption theme(int theme) {
        return this;
    }

    public PhoenixOption fileType(int fileType) {
        // only MimeType.ofAll() is used: images and videos
        return this;
    }

    public PhoenixOption maxPickNumber(int maxPickNumber) {
        this.maxPickNumber = maxPickNumber;
        return this;
    }

    public PhoenixOption minPickNumber(int minPickNumber) {
        return this;
    }

    public PhoenixOption spanCount(int spanCount) {
        return this;
    }

    public PhoenixOption enablePreview(boolean enablePreview) {
        return this;
    }

    public PhoenixOption enableCamera(boolean enableCamera) {
        return this;
    }

    public PhoenixOption enableAnimation(boolean enableAnimation) {
        return this;
    }

    public PhoenixOption enableCompress(boolean enableCompress) {
        return this;
    }

    public PhoenixOption compressPictureFilterSize(int size) {
        return this;
    }

    public PhoenixOption compressVideoFilterSize(int size) {
        return this;
    }

    public PhoenixOption thumbnailHeight(int height) {
        return this;
    }

    public PhoenixOption thumbnailWidth(int width) {
        return this;
    }

    public PhoenixOption enableClickSound(boolean enableClickSound) {
        return this;
    }

    public PhoenixOption pickedMediaList(List<MediaEntity> pickedMediaList) {
        this.pickedMediaList = pickedMediaList;
        return this;
    }

    public PhoenixOption videoFilterTime(int seconds) {
        return this;
    }

    public PhoenixOption mediaFilterSize(int size) {
        return this;
    }

    public void start(Activity activity, int type, int requestCode) {
        if (type == 3) {
            String[] names = new String[pickedMediaList.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = new File(pickedMediaList.get(i).getLocalPath()).getName();
            }
            new AlertDialog.Builder(activity).setItems(names, null).setPositiveButton("确定", null).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxPickNumber > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
