/*
 * View for the login screen: it supplies the phone and code and receives the login result.
 */
package app.login;

import app.ui.base.BaseView;

public interface LoginView extends BaseView {
    String getPhone();

    String getVerifyCode();

    void onLoginSuccess(String userId, String userSig, int newUserFlag, boolean isAuth);
}
