// Stand-in for the Qiniu cloud storage SDK (cloud upload: uploads go to the app's own server here): storage regions.
package com.qiniu.android.common;

public class Zone {

    public static final Zone zone0 = new Zone();
    public static final Zone zone1 = new Zone();
}
