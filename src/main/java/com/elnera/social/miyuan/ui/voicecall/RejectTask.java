/*
 * Drops a user who rejected the call from the activity's member map and list on the UI thread; an
 * id not in the map changes nothing.
 */
package com.elnera.social.miyuan.ui.voicecall;

import com.tencent.liteav.login.UserModel;

public class RejectTask implements Runnable {
    public final String userId;
    public final CallEventListener listener;

    public RejectTask(CallEventListener listener, String userId) {
        this.listener = listener;
        this.userId = userId;
    }

    @Override
    public void run() {
        if (listener.activity.callMemberMap.containsKey(userId)) {
            UserModel removedModel = listener.activity.callMemberMap.remove(userId);
            if (removedModel != null) {
                listener.activity.callMembers.remove(removedModel);
            }
        }
    }
}
