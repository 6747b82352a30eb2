package com.volokh.danylo.video_player_manager.manager;

import com.volokh.danylo.video_player_manager.meta.MetaData;

/**
 * Stand-in for the list-video library's "playing item changed" callback (the library is not served by any registry).
 */
public interface PlayerItemChangeListener {
    default void onPlayerItemChanged(MetaData currentItemMetaData) {
    }
}
