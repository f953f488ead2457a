/*
 * Contract for a media control overlay: showing, optionally with a timeout, hiding, anchoring,
 * enabling, and attaching a CustomMediaController.MediaPlayerControl.
 */
package com.galnovex.mdplayer;

import android.view.View;

public interface IMediaController {
    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void setMediaPlayer(CustomMediaController.MediaPlayerControl player);

    void show();

    void show(int timeout);

    void showOnce(View view);
}
