/*
 * Player item change listener for the new user detail screen whose constructor keeps no reference
 * to its activity.
 */
package app.social.relation;

import com.volokh.danylo.video_player_manager.manager.PlayerItemChangeListener;

import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;

public class NewUserDetailCallback implements PlayerItemChangeListener {
    public NewUserDetailCallback(NewUserDetailActivity activity) {
    }
}
