package com.tencent.liteav.login;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the call demo's profile manager: the logged-in user's model, and other users'
 * names and avatars from the backend's users (through the IM SDK stand-in). Callbacks run on the
 * main thread.
 */
public class ProfileManager {
    private static final ProfileManager INSTANCE = new ProfileManager();

    private UserModel userModel;

    public interface GetUserInfoCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }

    public interface GetUserInfoBatchCallback {
        void onSuccess(List<UserModel> model);

        void onFailed(int code, String msg);
    }

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel model) {
        userModel = model;
    }

    public void getUserInfoByUserId(String userId, final GetUserInfoCallback callback) {
        getUserInfoBatch(Collections.singletonList(userId), new GetUserInfoBatchCallback() {
            @Override
            public void onSuccess(List<UserModel> models) {
                callback.onSuccess(models.get(0));
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
            }
        });
    }

    public void getUserInfoBatch(List<String> userIds, final GetUserInfoBatchCallback callback) {
        V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserInfo> infos) {
                List<UserModel> models = new ArrayList<>();
                for (V2TIMUserInfo info : infos) {
                    UserModel model = new UserModel();
                    model.userId = info.getUserID();
                    model.userName = info.getNickName();
                    model.userAvatar = info.getFaceUrl();
                    model.userHead = info.getFaceUrl();
                    models.add(model);
                }
                callback.onSuccess(models);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }
}
