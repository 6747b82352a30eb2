/*
 * Implements the video player library's item-change listener; the constructor accepts a
 * MyDynamicActivity and stores nothing.
 */
package app.moment.ui;

import com.volokh.danylo.video_player_manager.manager.PlayerItemChangeListener;

import com.elnera.social.miyuan.ui.dynamic.MyDynamicActivity;

public class MyDynamicBinder implements PlayerItemChangeListener {
    public MyDynamicBinder(final MyDynamicActivity activity) {

    }

}
