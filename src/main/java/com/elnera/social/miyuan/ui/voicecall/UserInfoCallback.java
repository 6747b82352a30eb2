/*
 * Receives the profile lookup started by FetchUserInfoTask and adds the user to both of the
 * activity's member collections. If the lookup fails, a placeholder model is added instead, so the
 * user still appears in both. Its name is the user id, and its phone and avatar are empty.
 */
package com.elnera.social.miyuan.ui.voicecall;

import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;

public class UserInfoCallback implements ProfileManager.GetUserInfoCallback {
    public final FetchUserInfoTask task;

    public UserInfoCallback(FetchUserInfoTask task) {
        this.task = task;
    }

    @Override
    public void onFailed(int code, String msg) {
        UserModel tempUser = new UserModel();
        tempUser.userId = task.userId;
        tempUser.phone = "";
        tempUser.userName = tempUser.userId;
        tempUser.userAvatar = "";

        task.listener.activity.callMembers.add(tempUser);
        task.listener.activity.callMemberMap.put(tempUser.userId, tempUser);
    }

    @Override
    public void onSuccess(final UserModel userModel) {
        task.listener.activity.callMembers.add(userModel);
        task.listener.activity.callMemberMap.put(userModel.userId, userModel);
    }
}
