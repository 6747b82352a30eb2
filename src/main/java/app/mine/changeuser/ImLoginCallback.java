/*
 * Completes an IM login started from ChangeUserActivity and moves on from that screen. On error,
 * it opens the login screen and closes the activity. On success, it stores the user id and
 * signature and initialises the AV call manager, but only when the UI kit config supports calls.
 * It then enables auto login, opens the home screen and closes the activity.
 */
package app.mine.changeuser;

import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.home.minefragment.ChangeUserActivity;
import com.elnera.social.miyuan.ui.login.NewLoginActivity;
import timber.log.Timber;

/**
 * description: IM登录回调信息
 */
public class ImLoginCallback implements IUIKitCallBack {
    public final String userId;
    public final String userSig;
    public final ChangeUserActivity activity;

    public ImLoginCallback(ChangeUserActivity activity, String userId, String userSig) {
        this.activity = activity;
        this.userId = userId;
        this.userSig = userSig;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        Timber.d("ChangeUserActivity", new Object[]{"-IM登录失败 errorCode = " + errCode
                + ", errorInfo = " + errMsg});
        // Any IM login failure sends the user back through the full login flow; no retry is
        // attempted here.
        NewLoginActivity.start(activity);
        activity.finish();
    }

    @Override
    public void onSuccess(Object data) {
        Timber.d("ChangeUserActivity", new Object[]{"-IM登录成功"});
        // The profile model is stored first, and only then is the call manager initialised, using
        // the activity's static call listener and the application context.
        if (TUIKitConfigs.getConfigs().getGeneralConfig().isSupportAVCall()) {
            UserModel userModel = new UserModel();
            userModel.userId = userId;
            userModel.userSig = userSig;
            ProfileManager.getInstance().setUserModel(userModel);
            AVCallManager.getInstance().setTRTCAVCallListener(ChangeUserActivity.callListener).init(App.context);
        }
        //设置登录态为已登录
        UserInfo.getInstance().setAutoLogin(true);
        // Finishing right after starting the home screen keeps back navigation from returning to
        // the user-switch screen.
        activity.startActivity(HomeActivity.newIntent(activity));
        activity.finish();
    }
}
