// Stand-in for the GSYVideoPlayer library (old API; video playback needs a device): keeps the one
// current player and pauses/resumes it with the screen.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    static GSYVideoPlayer current;

    public static void onPause() {
        if (current != null) {
            current.onVideoPause();
        }
    }

    public static void onResume() {
        if (current != null) {
            current.onVideoResume();
        }
    }
}
