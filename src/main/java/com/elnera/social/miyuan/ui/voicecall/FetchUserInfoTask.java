/*
 * UI-thread step for a user entering: it shows the in-call layout, then requests that user's
 * profile, which UserInfoCallback adds to the activity's member collections.
 */
package com.elnera.social.miyuan.ui.voicecall;

import com.tencent.liteav.login.ProfileManager;

public class FetchUserInfoTask implements Runnable {
    public final String userId;
    public final CallEventListener listener;

    public FetchUserInfoTask(CallEventListener listener, String userId) {
        this.listener = listener;
        this.userId = userId;
    }

    @Override
    public void run() {
        listener.activity.showCallingUi();
        ProfileManager.getInstance().getUserInfoByUserId(userId, new UserInfoCallback(this));
    }
}
