/*
 * Splash screen callbacks for a token check: login needed, token valid or expired, banned or not,
 * or a message.
 */
package c.b0.a.a.b3.splash;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.CheckTokenBean;

public interface SplashView extends BaseView {
    void onLoginRequired();
    void onNotBanned();
    void onTokenExpired();
    void showMessage(String message);
    void showBanned(CheckTokenBean.DataBean.BannedRecord expire);
    void onTokenValid();
}
