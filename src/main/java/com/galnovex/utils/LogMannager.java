/*
 * Thin forwarders to android.util.Log at info and debug level, with no filtering.
 */
package com.galnovex.utils;

import android.util.Log;

public class LogMannager {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
