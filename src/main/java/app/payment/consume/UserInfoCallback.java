/*
 * Receives a fetched profile for one user id and applies it on the UI thread. The cached UserModel
 * in the activity's userModelMap gets the new name and avatar. The video tile for that id, if one
 * exists, shows the name and an avatar with rounded corners loaded through GlideEngine. A failed
 * lookup changes nothing.
 */
package app.payment.consume;

import android.text.TextUtils;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.elnera.social.miyuan.ui.videocall.VideoCallActivity;

/**
 * Profile of a user who entered the video call: his picture gets his name and avatar.
 */
public class UserInfoCallback implements ProfileManager.GetUserInfoCallback {
    public final VideoCallActivity activity;
    public final String userId;

    public UserInfoCallback(VideoCallActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onSuccess(final UserModel model) {
        activity.runOnUiThread(() -> {
            UserModel known = activity.userModelMap.get(userId);
            // Only a model that is already cached gets updated; a missing entry is not added.
            if (known != null) {
                known.userName = model.userName;
                known.userAvatar = model.userAvatar;
            }
            TRTCVideoLayout layout = activity.videoLayoutManager.findCloudViewView(userId);
            // With no tile for this id, only the cache update above takes effect.
            if (layout == null) {
                return;
            }
            layout.getUserNameTv().setText(model.userName);
            // An empty avatar skips the load, so the tile keeps the image it already shows; 10.0f
            // is the corner radius passed to the loader.
            if (!TextUtils.isEmpty(model.userAvatar)) {
                GlideEngine.loadCornerImage(layout.getHeadImg(), model.userAvatar, null, 10.0f);
            }
        });
    }

    @Override
    public void onFailed(int code, String msg) {
    }
}
