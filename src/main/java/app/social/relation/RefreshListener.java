/*
 * Player item change listener for the dynamic details screen whose constructor keeps no reference
 * to its activity.
 */
package app.social.relation;

import com.volokh.danylo.video_player_manager.manager.PlayerItemChangeListener;

import com.elnera.social.miyuan.ui.details.MyDynamicDetailsActivity;

public class RefreshListener implements PlayerItemChangeListener {

    public RefreshListener(MyDynamicDetailsActivity activity) {
    }
}
