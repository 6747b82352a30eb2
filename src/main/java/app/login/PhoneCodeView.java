package app.login;

import app.ui.base.BaseView;

/**
 * View for the phone code screen, with progress display and verification and login outcomes.
 */
public interface PhoneCodeView extends BaseView {

    void showProgress();

    void hideProgress();

    void onVerified();

    void onLoginResult(String userId, String userSig);

    void onCodeSent();

    String getPhone();

    String getVerifyCode();
}
