/*
 * SMS callback for the login screen. Success calls the presenter's registerAndLogin, which reads
 * the phone and code from the view; failure does nothing.
 */
package app.login;

import app.sms.SmsCallbacks;

import com.elnera.social.miyuan.ui.login.LoginActivity;

public class LoginActivityCallback implements SmsCallbacks.SmsCallback {
    public final LoginActivity activity;

    public LoginActivityCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onSuccess(String message) {
        LoginPresenter presenter = activity.presenter;
        presenter.registerAndLogin();
    }
}
