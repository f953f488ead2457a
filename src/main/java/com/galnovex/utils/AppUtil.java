package com.galnovex.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    /** The installed version code, 0 if the package cannot be read. */
    public static long getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
