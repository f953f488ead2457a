// Stand-in for the GSYVideoPlayer library (old API; video playback needs a device): the picture's
// show type (scaling mode) for all players; there is no picture to scale here.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    public static void setShowType(int type) {
    }
}
