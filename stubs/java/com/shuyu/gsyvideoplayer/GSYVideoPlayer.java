// Stand-in for the GSYVideoPlayer library (old API; video playback needs a device): a player with
// no decoder. It keeps its url and a play state (normal / playing / paused); starting makes it the
// one current player and reports onPrepared; releaseAllVideos() stops the current one.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;

public class GSYVideoPlayer extends GSYBaseVideoPlayer {

    protected static final int CURRENT_STATE_NORMAL = 0;
    protected static final int CURRENT_STATE_PLAYING = 2;
    protected static final int CURRENT_STATE_PAUSE = 5;

    protected int currentState = CURRENT_STATE_NORMAL;

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(String url, boolean cacheWithPlay, Object... objects) {
        this.url = url;
        this.objects = objects;
        return true;
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Object... objects) {
        return setUp(url, cacheWithPlay, objects);
    }

    /** The start button: starts, pauses or resumes. */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(url)) {
            if (videoAllCallBack != null) {
                videoAllCallBack.onClickStartError(url, objects);
            }
        } else if (currentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (currentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }

    public void startPlayLogic() {
        releaseAllVideos();
        GSYVideoManager.current = this;
        setState(CURRENT_STATE_PLAYING);
        if (videoAllCallBack != null) {
            videoAllCallBack.onPrepared(url, objects);
        }
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    protected void setState(int state) {
        currentState = state;
    }

    public static void releaseAllVideos() {
        if (GSYVideoManager.current != null) {
            GSYVideoManager.current.setState(CURRENT_STATE_NORMAL);
            GSYVideoManager.current = null;
        }
    }
}
