// Stand-in for a JiaoZiVideoPlayer fork (video playback needs a device): a FrameLayout with a
// thumbnail and a start button. Starting only marks this player as the one playing;
// releaseAllVideos() stops it.
package com.dawn.videoplayerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class JZVideoPlayerStandard extends FrameLayout {

    private static JZVideoPlayerStandard currentPlayer;

    public ImageView thumbImageView;
    private ImageView startButton;
    private String url;

    public JZVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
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

    public void setUp(String url, int screen, Object... objects) {
        this.url = url;
    }

    public static void releaseAllVideos() {
        if (currentPlayer != null) {
            currentPlayer.startButton.setImageResource(android.R.drawable.ic_media_play);
            currentPlayer = null;
        }
    }
}
