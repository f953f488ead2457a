// Stand-in for the Umeng push SDK (a push service: cannot work here): app-start statistics are a no-op.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Would report the app start to the push service; there is none here. */
    public void onAppStart() {
    }
}
