package com.volokh.danylo.video_player_manager.manager;

/**
 * Stand-in for the list-video library's player manager (the library is not served by any registry): it plays one list item at a time.
 */
public interface VideoPlayerManager<T> {
    /** Stops what plays and lets the player go. */
    void resetMediaPlayer();
}
