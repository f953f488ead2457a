// Stand-in for the GSYVideoPlayer library (old API; video playback needs a device): one shared
// player for a list. The row at the play position and tag gets the player laid over its content;
// the player can move to the full-screen container or to a small window and back.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Keeps one StandardGSYVideoPlayer and moves that same view between the bound row's container, the
 * full-screen container and a small window, with isFull and isSmall telling where it is. Entering
 * full screen only swaps containers and sets the status-bar flag. getDuration and
 * getCurrentPositionWhenPlaying always give 0, where the library reports the values of the media
 * that is playing.
 */
public class ListVideoUtil {

    private final Context context;
    private final StandardGSYVideoPlayer gsyVideoPlayer;
    private ViewGroup fullViewContainer;
    private ViewGroup listParent;
    private VideoAllCallBack videoAllCallBack;
    private String url;
    private String playTAG = "NULL";
    private int playPosition = -1;
    private boolean hideStatusBar;
    private boolean isFull;
    private boolean isSmall;

    public ListVideoUtil(Context context) {
        this.context = context;
        gsyVideoPlayer = new StandardGSYVideoPlayer(context);
        gsyVideoPlayer.getShareView().setVisibility(View.GONE);
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFull) {
                    backFromFull();
                } else {
                    resolveToFull();
                }
            }
        });
        gsyVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backFromFull();
            }
        });
    }

    /**
     * Called when a row is bound: the row at the play position and tag shows the player in its
     * container and hides its play button; any other row loses the player and shows its button.
     */
    public void addVideoPlayer(int position, View imgView, String tag, ViewGroup container, View playBtn) {
        if (position == playPosition && tag.equals(playTAG)) {
            listParent = container;
            if (!isFull && !isSmall) {
                removePlayerFromParent();
                container.addView(gsyVideoPlayer, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            playBtn.setVisibility(View.INVISIBLE);
        } else {
            if (gsyVideoPlayer.getParent() == container) {
                container.removeView(gsyVideoPlayer);
            }
            if (listParent == container) {
                listParent = null;
            }
            playBtn.setVisibility(View.VISIBLE);
        }
    }

    public void setPlayPositionAndTag(int playPosition, String playTAG) {
        this.playPosition = playPosition;
        this.playTAG = playTAG;
    }

    public void startPlay(String url) {
        this.url = url;
        gsyVideoPlayer.setUp(url, true);
        gsyVideoPlayer.startPlayLogic();
    }

    public void releaseVideoPlayer() {
        if (isFull) {
            fullViewContainer.setVisibility(View.GONE);
            setStatusBarHidden(false);
        }
        removePlayerFromParent();
        GSYVideoPlayer.releaseAllVideos();
        listParent = null;
        playPosition = -1;
        playTAG = "NULL";
        isFull = false;
        isSmall = false;
    }

    private void resolveToFull() {
        removePlayerFromParent();
        fullViewContainer.setVisibility(View.VISIBLE);
        fullViewContainer.addView(gsyVideoPlayer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setStatusBarHidden(hideStatusBar);
        isFull = true;
    }

    /** Leaves full screen if the player is in it; returns whether it was. */
    public boolean backFromFull() {
        if (!isFull) {
            return false;
        }
        removePlayerFromParent();
        fullViewContainer.setVisibility(View.GONE);
        setStatusBarHidden(false);
        isFull = false;
        if (listParent != null) {
            listParent.addView(gsyVideoPlayer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url);
        }
        return true;
    }

    /** Moves the player into a small window at the bottom right of the screen. */
    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        removePlayerFromParent();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END);
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(gsyVideoPlayer, params);
        isSmall = true;
    }

    public void smallVideoToNormal() {
        removePlayerFromParent();
        isSmall = false;
        if (listParent != null) {
            listParent.addView(gsyVideoPlayer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitSmallWidget(url);
        }
    }

    private void removePlayerFromParent() {
        if (gsyVideoPlayer.getParent() != null) {
            ((ViewGroup) gsyVideoPlayer.getParent()).removeView(gsyVideoPlayer);
        }
    }

    private void setStatusBarHidden(boolean hidden) {
        if (hidden) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setFullViewContainer(ViewGroup fullViewContainer) {
        this.fullViewContainer = fullViewContainer;
    }

    public void setHideStatusBar(boolean hideStatusBar) {
        this.hideStatusBar = hideStatusBar;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        gsyVideoPlayer.setVideoAllCallBack(videoAllCallBack);
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTAG() {
        return playTAG;
    }

    public boolean isFull() {
        return isFull;
    }

    public boolean isSmall() {
        return isSmall;
    }

    /** No media is decoded, so there is no duration or position. */
    public int getDuration() {
        return 0;
    }

    public int getCurrentPositionWhenPlaying() {
        return 0;
    }
}
