/*
 * Handles agreement to the splash protocol dialog: it records the agreement in PreferenceHelper,
 * then checks the saved token if a user id is stored, or otherwise asks authHelper for a login
 * token.
 */
package c.b0.a.a.b3.splash;

import app.util.PreferenceHelper;
import com.blankj.utilcode.util.StringUtils;

import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.ui.splash.ProtocolDialog;
import com.elnera.social.miyuan.ui.splash.SplashActivity;

public class SplashProtocolListener implements ProtocolDialog.ProtocolDialogListener {
    public final SplashActivity activity;

    public SplashProtocolListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        // Saved before either branch runs, whatever the outcome of the login step.
        PreferenceHelper.getInstance(App.context).put("agree", true);

        if (!StringUtils.isEmpty(UserInfo.getInstance().getUserId())) {
            activity.presenter.checkToken();
        } else {
            activity.authHelper.getLoginToken(activity, 3000);
        }
    }
}
