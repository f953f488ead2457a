// Stand-in for the Phoenix library (media picker; needs a device's gallery UI): entry point. with()
// gives the options; result(Intent) turns the Uris the system picker returned into MediaEntity items
// (Album reads them into local file paths).
package com.guoxiaoxing.phoenix.picker;

import android.content.Intent;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.List;

public class Phoenix {

    public static PhoenixOption with() {
        return new PhoenixOption();
    }

    public static List<MediaEntity> result(Intent data) {
        List<MediaEntity> result = new ArrayList<>();
        for (String path : Album.parseResult(data)) {
            result.add(new MediaEntity(path));
        }
        return result;
    }
}
