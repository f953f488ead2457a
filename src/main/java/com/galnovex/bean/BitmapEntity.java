/*
 * Read-only record of a media item's name, size, duration and uri. It has only getters, so fields
 * are filled by reflection or stay at their defaults.
 */
package com.galnovex.bean;

import android.graphics.Bitmap;

public class BitmapEntity {

    private String name;
    private long size;
    private long duration;
    private String uri;

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public String getUri() {
        return uri;
    }
}
