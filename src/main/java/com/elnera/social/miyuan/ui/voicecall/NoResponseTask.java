/*
 * Drops a user who did not answer from the activity's member map and member list; it is run on the
 * UI thread.
 */
package com.elnera.social.miyuan.ui.voicecall;

import com.tencent.liteav.login.UserModel;

public class NoResponseTask implements Runnable {
    public final String userId;
    public final CallEventListener listener;

    public NoResponseTask(CallEventListener listener, String userId) {
        this.listener = listener;
        this.userId = userId;
    }

    @Override
    public void run() {
        //拨打电话后，对方无人接听
        if (listener.activity.callMemberMap.containsKey(userId)) {
            // The object taken from the map is the one removed from callMembers, so both
            // collections stay in step.
            UserModel removedModel = listener.activity.callMemberMap.remove(userId);
            if (removedModel != null) {
                listener.activity.callMembers.remove(removedModel);
            }
        }
    }
}
