/*
 * Counts down once and, when time runs out, dismisses the popup in the activity's xpopup field;
 * ticks do nothing.
 */
package app.payment.consume;

import android.os.CountDownTimer;

import com.elnera.social.miyuan.ui.videocall.VideoCallActivity;

/**
 * Closes the call rules popup (VIDEO_TIP) of the video call screen when the time is up.
 */
public class CallTipDismissTimer extends CountDownTimer {
    public final VideoCallActivity activity;

    public CallTipDismissTimer(VideoCallActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // xpopup may be null when no popup is held, and then the dismiss is skipped.
        if (activity.xpopup != null) {
            activity.xpopup.dismiss();
        }
    }
}
