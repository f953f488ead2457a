/*
 * Gives the player's full callback interface a concrete class whose callbacks ignore their url and
 * extra arguments.
 */
package com.galnovex.listener;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

/**
 * Player callback that does nothing; screens override the events they need.
 */
public class SampleListener implements StandardVideoAllCallBack {

    /**
     * Each body is empty, so the player may call any of these without effect unless a subclass
     * overrides it.
     */
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
    }
}
