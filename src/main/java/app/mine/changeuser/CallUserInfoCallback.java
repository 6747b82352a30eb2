/*
 * Completes the profile lookup for a calling user and opens the matching incoming-call screen. On
 * success, it puts the room id on the UserModel. It then overlays the nickname and avatar from
 * JSON cached in preferences under that user's id. When there are no other user ids, it launches
 * the video callee screen or the voice incoming screen depending on the call type. With other user
 * ids, it fetches their profiles in one batch request but opens no screen; failures are only
 * logged.
 */
package app.mine.changeuser;

import android.util.Log;

import app.util.PreferenceHelper;

import com.google.gson.Gson;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.UserBasicInformationBean;
import com.elnera.social.miyuan.ui.videocall.VideoCallActivity;
import com.elnera.social.miyuan.ui.voicecall.VoiceCallActivity;

import java.util.List;
import timber.log.Timber;

/**
 * description: 通话界面的用户信息获取回调
 */
public final class CallUserInfoCallback implements ProfileManager.GetUserInfoCallback {
    public final int roomId;
    /**
     * Other participants; null or empty selects the direct launch path in onSuccess.
     */
    public final List userIds;
    /**
     * Call kind: 2 opens the video callee screen, 1 opens the voice incoming screen, and any other
     * value opens nothing.
     */
    public final int callType;

    public CallUserInfoCallback(int roomId, List userIds, int callType) {
        this.roomId = roomId;
        this.userIds = userIds;
        this.callType = callType;
    }

    @Override
    public void onFailed(int i, String s) {
        // A failed lookup only logs, so no call screen appears for this call.
        Log.e("ChangeUserActivity", "getUserInfoByUserId failed:" + i + ", desc:" + s);
    }

    //拿到 userid 后去查找这个人的 userName 和 userHead 信息
    @Override
    public void onSuccess(UserModel friendModel) {
        Timber.d("friendModel:" + friendModel.toString());
        // The room id goes into the model before launch so the call screen receives it with the
        // caller's profile.
        friendModel.roomId = roomId;
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(App.context);
        String userInfo = preferenceHelper.getString(friendModel.userId, "");
        UserBasicInformationBean bean = new Gson().fromJson(userInfo, UserBasicInformationBean.class);
        // The parsed bean can be null when nothing usable is cached; the name and avatar from the
        // profile lookup are then kept unchanged.
        if (bean != null) {
            friendModel.userHead = bean.getUserHeadIrl();
            friendModel.userName = bean.getUserNickname();
        }
        List userIds = this.userIds;
        if (userIds == null || userIds.size() == 0) {
            if (callType == 2) {
                VideoCallActivity.startCalleeActivity(App.context, friendModel);
            } else if (callType == 1) {
                VoiceCallActivity.startIncomingCall(App.context, friendModel, null);
            }
        } else {
            // With extra participants, the launch waits on this batch lookup; it runs on the
            // ProfileManager singleton with the ids held by this callback.
            ProfileManager.getInstance().getUserInfoBatch(this.userIds, new ProfileManager.GetUserInfoBatchCallback() {
                @Override
                public void onFailed(int code, String error) {
                    Log.e("ChangeUserActivity", "getUserInfoBatch failed:" + code + ", desc:" + error);
                }

                @Override
                public void onSuccess(List<UserModel> friendModelList) {
                    int callType = CallUserInfoCallback.this.callType;
                }
            });
        }
    }
}
