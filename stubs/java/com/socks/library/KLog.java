// Stand-in for the KLog library (logging helper): writes to android.util.Log.
package com.socks.library;

import android.util.Log;

public class KLog {

    public static void e(Object msg) {
        Log.e("KLog", String.valueOf(msg));
    }
}
