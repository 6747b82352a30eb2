/*
 * Receives the SMS result for the phone certification screen: on success it makes the screen's
 * last-step button clickable, switches its background and shows the message in a toast, while a
 * failure changes nothing. It holds the activity it was built with and writes that activity's
 * button field directly.
 */
package certification.presenter;

import android.widget.Toast;

import app.sms.SmsCallbacks;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.certification.PhoneCertificationActivity;

public class VerifyCodeCallback implements SmsCallbacks.SmsCallback {
    public final PhoneCertificationActivity activity;
    public VerifyCodeCallback(PhoneCertificationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(String message) {
        activity.verifyCodeLastStepBtn.setClickable(true);
        activity.verifyCodeLastStepBtn.setBackground(activity.getDrawable(R.drawable.bg_sure_btn));
        Toast.makeText(activity, "验证码: " + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String message) {}
}
