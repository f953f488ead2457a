// Stand-in for a JiaoZiVideoPlayer fork (video playback needs a device): a FrameLayout with a
// start button. Starting only marks this player as the one playing;
// releaseAllVideos() stops it.
package com.dawn.videoplayerlibrary;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class JZVideoPlayerStandard extends FrameLayout {

    private static JZVideoPlayerStandard currentPlayer;

    private ImageView startButton;

    public JZVideoPlayerStandard(Context context) {
        super(context);
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseAllVideos();
                currentPlayer = JZVideoPlayerStandard.this;
                startButton.setImageResource(android.R.drawable.ic_media_pause);
            }
        });
    }

    /** Nothing is played here, so the url is not kept. */
    public void setUp(String url, int screen, Object... objects) {
    }

    public static void releaseAllVideos() {
        if (currentPlayer != null) {
            currentPlayer.startButton.setImageResource(android.R.drawable.ic_media_play);
            currentPlayer = null;
        }
    }
}
