package app.login;

import app.ui.base.BaseView;

/**
 * View for the phone code screen: profile setup for a new user, the resend countdown, and
 * verification and login outcomes.
 */
public interface PhoneCodeView extends BaseView {

    void openProfileSetup();

    void restartResendCountdown();

    void onVerified();

    void onLoginResult(String userId, String userSig);

    void onCodeSent();

    String getPhone();

    String getVerifyCode();
}
