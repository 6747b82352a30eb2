package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

/**
 * Stand-in for the video player's shared manager (the player is not served by any registry): it knows the
 * player that plays now, which is its listener.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYMediaPlayerListener listener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    /** Stops whatever plays and forgets it. */
    public static void releaseAllVideos() {
        GSYMediaPlayerListener playing = INSTANCE.listener;
        INSTANCE.listener = null;
        if (playing instanceof com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer) {
            ((com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer) playing).release();
        }
    }
}
