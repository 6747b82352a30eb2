/*
 * Removes a departed user's model from the member map and, if one was stored, the same object from
 * the member list; an unknown id changes nothing.
 */
package com.elnera.social.miyuan.ui.voicecall;

import com.tencent.liteav.login.UserModel;

public class UserLeaveTask implements Runnable {
    public final CallEventListener listener;
    public final String userId;

    public UserLeaveTask(CallEventListener listener, String userId) {
        this.listener = listener;
        this.userId = userId;
    }

    @Override
    public void run() {
        UserModel removedModel = listener.activity.callMemberMap.remove(userId);
        if (removedModel != null) {
            listener.activity.callMembers.remove(removedModel);
        }
    }
}
