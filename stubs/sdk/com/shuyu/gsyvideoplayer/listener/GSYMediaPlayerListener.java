package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for the video player's playback-control callback (the player is not served by any registry):
 * the manager hands pause and resume to the player that is playing.
 */
public interface GSYMediaPlayerListener {
    void onVideoPause();

    void onVideoResume(boolean seek);
}
