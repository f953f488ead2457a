// Stand-in for the GSYVideoPlayer library (old API; video playback needs a device): the standard
// player's controls over a thumbnail: start button, back, share and full-screen buttons, and a lock
// button shown in full screen.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

/**
 * Builds its controls in code from Android system icons and has no seek bar, progress, time or
 * title views, unlike the library's standard player, which inflates a layout holding them. A state
 * change only switches the thumbnail's visibility and the start icon.
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    private final FrameLayout thumbImageViewLayout;
    private final ImageView startButton;
    private final ImageView backButton;
    private final ImageView shareView;
    private final ImageView fullscreenButton;
    private final ImageView lockScreen;
    private boolean needLockFull;
    private boolean locked;
    private LockClickListener lockClickListener;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbImageViewLayout = new FrameLayout(context);
        addView(thumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backButton = addButton(android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.START);
        shareView = addButton(android.R.drawable.ic_menu_share, Gravity.TOP | Gravity.END);
        fullscreenButton = addButton(android.R.drawable.ic_menu_zoom, Gravity.BOTTOM | Gravity.END);
        startButton = addButton(android.R.drawable.ic_media_play, Gravity.CENTER);
        lockScreen = addButton(android.R.drawable.ic_lock_idle_lock, Gravity.CENTER_VERTICAL | Gravity.START);
        lockScreen.setVisibility(GONE);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
        lockScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locking here only toggles the icon and tells the listener; the library's player
                // also hides its controls and ignores touches while locked.
                locked = !locked;
                lockScreen.setImageResource(locked ? android.R.drawable.ic_lock_lock
                        : android.R.drawable.ic_lock_idle_lock);
                if (lockClickListener != null) {
                    lockClickListener.onClick(v, locked);
                }
            }
        });
    }

    private ImageView addButton(int drawable, int gravity) {
        ImageView button = new ImageView(getContext());
        button.setImageResource(drawable);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }

    public void setThumbImageView(View view) {
        thumbImageViewLayout.removeAllViews();
        thumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public View getShareView() {
        return shareView;
    }

    public void setBackButtonVisiable(boolean visible) {
        backButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        onFullscreenChanged();
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    public void setStandardVideoAllCallBack(StandardVideoAllCallBack standardVideoAllCallBack) {
        setVideoAllCallBack(standardVideoAllCallBack);
    }

    @Override
    protected void onFullscreenChanged() {
        lockScreen.setVisibility(ifCurrentIsFullscreen && needLockFull ? VISIBLE : GONE);
    }

    @Override
    protected void setState(int state) {
        super.setState(state);
        thumbImageViewLayout.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : INVISIBLE);
        startButton.setImageResource(state == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
    }
}
