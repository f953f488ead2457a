package com.galnovex.mdplayer;

/**
 * The media controller whose player contract IMediaController names; the player is the platform's
 * MediaPlayerControl.
 */
public class CustomMediaController {
    public interface MediaPlayerControl extends android.widget.MediaController.MediaPlayerControl {
    }
}
