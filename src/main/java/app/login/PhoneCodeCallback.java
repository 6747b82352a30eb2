package app.login;

import app.sms.SmsCallbacks;

import com.elnera.social.miyuan.ui.login.PhoneCodeActivity;

/**
 * SMS callback for the phone code screen. The activity type picks the action: 1 certifies the phone,
 * any other value registers and logs in.
 */
public class PhoneCodeCallback implements SmsCallbacks.SmsCallback {
    public final PhoneCodeActivity activity;

    public PhoneCodeCallback(PhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onSuccess(String message) {
        if (activity.fromType == 1) {
            activity.presenter.getVerificationCode();
        } else {
            activity.presenter.registerAndLogin();
        }
    }
}
