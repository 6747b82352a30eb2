/*
 * Receives the other party's profile once ProfileManager has looked it up and opens the matching
 * incoming-call screen. onSuccess stamps the room id onto the UserModel, replaces its avatar and
 * nickname with values cached in PreferenceHelper under the user id, and then, if no user list was
 * given, starts VideoCallActivity for callType 2 or VoiceCallActivity for callType 1. When a
 * non-empty list is given, it fetches those profiles in a batch instead and opens no screen.
 */
package c.b0.a.a.b3.splash;

import app.util.PreferenceHelper;
import timber.log.Timber;

import com.google.gson.Gson;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.UserBasicInformationBean;
import com.elnera.social.miyuan.ui.videocall.VideoCallActivity;
import com.elnera.social.miyuan.ui.voicecall.VoiceCallActivity;

import java.util.List;

/**
 * 接通对方通话的FriendModel获取
 */
public final class FriendInfoCallback implements ProfileManager.GetUserInfoCallback {
    /**
     * Raw List passed to getUserInfoBatch; null or empty selects the direct call path below.
     */
    public final List userList;
    public final int roomId;
    public final int callType;

    public FriendInfoCallback(int roomId, List list, int callType) {
        this.roomId = roomId;
        this.userList = list;
        this.callType = callType;
    }

    @Override
    public void onFailed(int code, String desc) {
        Timber.tag("SplashActivity").e("getUserInfoByUserId failed:" + code + ", desc:" + desc);
    }

    @Override
    public void onSuccess(UserModel model) {
        Timber.i("friendModel:" + model.toString());
        model.roomId = roomId;

        Gson gson = new Gson();
        PreferenceHelper stringPreference = PreferenceHelper.getInstance(App.context);
        String userInfo = stringPreference.getString(model.userId, "");
        // When no cached bean is found, dataBean is null and the model keeps the name and avatar
        // from ProfileManager.
        UserBasicInformationBean dataBean = gson.fromJson(userInfo, UserBasicInformationBean.class);
        if (dataBean != null) {
            model.userHead = dataBean.getUserHeadIrl();
            model.userName = dataBean.getUserNickname();
        }

        if (userList != null && userList.size() != 0) {
            ProfileManager.getInstance().getUserInfoBatch(userList, new ProfileManager.GetUserInfoBatchCallback() {
                @Override
                public void onFailed(int code, String error) {
                    Timber.tag("SplashActivity").e("getUserInfoBatch failed:" + code + ", desc:" + error);
                }

                @Override
                public void onSuccess(List<UserModel> data) {
                    // The batch result is not used.
                    int type = callType;
                }
            });
        } else {
            // 2: video call, 1: voice call
            if (callType == 2) {
                // Any callType other than 1 or 2 opens no screen.
                VideoCallActivity.startCalleeActivity(App.context, model);
            } else if (callType == 1) {
                VoiceCallActivity.startIncomingCall(App.context, model, null);
            }
        }
    }
}
