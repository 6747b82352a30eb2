package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for the video player's state callback (the player is not served by any registry): told each
 * new CURRENT_STATE_* of the player.
 */
public interface GSYStateUiListener {
    void onStateChanged(int currentState);
}
