package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for the video player's all-events callback (the player is not served by any registry).
 */
public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);
}
