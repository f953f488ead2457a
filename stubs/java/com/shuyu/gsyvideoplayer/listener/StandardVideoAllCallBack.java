// Stand-in for the GSYVideoPlayer library (old API; video playback needs a device): events of the
// standard player (the same events as VideoAllCallBack here).
package com.shuyu.gsyvideoplayer.listener;

public interface StandardVideoAllCallBack extends VideoAllCallBack {
}
