package com.volokh.danylo.video_player_manager.meta;

/**
 * Stand-in for the list-video library's item marker (the library is not served by any registry): what the manager plays.
 */
public interface MetaData {
}
