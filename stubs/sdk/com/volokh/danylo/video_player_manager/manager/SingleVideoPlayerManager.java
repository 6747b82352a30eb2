package com.volokh.danylo.video_player_manager.manager;

import com.volokh.danylo.video_player_manager.meta.MetaData;

/**
 * Stand-in for the list-video library's one-at-a-time player manager (the library is not served by any registry). It draws no video; it keeps
 * which item plays and tells the listener when that changes.
 */
public class SingleVideoPlayerManager implements VideoPlayerManager<MetaData> {
    private final PlayerItemChangeListener playerItemChangeListener;
    private MetaData currentItemMetaData;

    public SingleVideoPlayerManager(PlayerItemChangeListener playerItemChangeListener) {
        this.playerItemChangeListener = playerItemChangeListener;
    }

    /** Makes the item the one that plays. */
    public void playNewVideo(MetaData currentItemMetaData) {
        if (this.currentItemMetaData != currentItemMetaData) {
            this.currentItemMetaData = currentItemMetaData;
            playerItemChangeListener.onPlayerItemChanged(currentItemMetaData);
        }
    }

    @Override
    public void resetMediaPlayer() {
        playNewVideo(null);
    }
}
