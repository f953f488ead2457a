// Stand-in for the GSYVideoPlayer library (old API; video playback needs a device): base player view.
// Holds the url, the callback and full-screen handling: full screen moves the view into the
// activity's content view, backFromWindowFull puts it back where it was.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class GSYBaseVideoPlayer extends FrameLayout {

    private static GSYBaseVideoPlayer fullscreenPlayer;

    protected String url;
    protected Object[] objects = new Object[0];
    protected VideoAllCallBack videoAllCallBack;
    protected boolean ifCurrentIsFullscreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    // Touch gestures, rotation and animation settings: nothing to drive here.
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setLockLand(boolean lockLand) {
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    /**
     * Shows this player over the whole activity (the same view moves; when it is already in full
     * screen, as its own full-screen button was pressed, it goes back).
     *
     * @param actionBar whether to hide the action bar (it is left as is here)
     * @param statusBar whether to hide the status bar meanwhile
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (ifCurrentIsFullscreen) {
            backFromWindowFull(context);
            return this;
        }
        Activity activity = (Activity) context;
        ViewGroup content = activity.findViewById(android.R.id.content);
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ifCurrentIsFullscreen = true;
        fullscreenPlayer = this;
        onFullscreenChanged();
        return this;
    }

    /** Leaves full screen if a player is in it; returns whether one was. */
    public static boolean backFromWindowFull(Context context) {
        if (fullscreenPlayer == null) {
            return false;
        }
        GSYBaseVideoPlayer player = fullscreenPlayer;
        fullscreenPlayer = null;
        ((ViewGroup) player.getParent()).removeView(player);
        player.normalParent.addView(player, player.normalIndex, player.normalParams);
        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        player.ifCurrentIsFullscreen = false;
        player.onFullscreenChanged();
        if (player.videoAllCallBack != null) {
            player.videoAllCallBack.onQuitFullscreen(player.url, player.objects);
        }
        return true;
    }

    /** Lets subclasses show or hide full-screen-only controls. */
    protected void onFullscreenChanged() {
    }
}
