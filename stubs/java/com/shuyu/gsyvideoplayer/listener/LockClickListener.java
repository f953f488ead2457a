// Stand-in for the GSYVideoPlayer library (old API; video playback needs a device): lock button click.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
