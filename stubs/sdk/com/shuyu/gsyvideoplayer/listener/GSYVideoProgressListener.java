package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for the video player's progress callback (the player is not served by any registry). The
 * stand-in plays no frames, so no progress is reported.
 */
public interface GSYVideoProgressListener {
    default void onProgress(long progress, long secProgress, long currentPosition, long duration) {
    }
}
