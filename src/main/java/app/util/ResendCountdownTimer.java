/*
 * Runs a single shared countdown that turns a TextView into a disabled "再次发送 Ns" label, and for
 * most views restores it as clickable when time runs out. startTimer returns the held timer if
 * there is one, and only cancelTimer clears it, even after the timer finishes.
 */
package app.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.videocall.VideoCallActivity;

public class ResendCountdownTimer extends CountDownTimer {
    public TextView textView;
    public static ResendCountdownTimer instance;

    /**
     * Only builds the timer, so the caller must call start() on the result. An already held
     * instance is returned with its original view and durations.
     */
    public static synchronized CountDownTimer startTimer(TextView textView, long millisInFuture, long countDownInterval) {
        if (instance == null) {
            instance = new ResendCountdownTimer(textView, millisInFuture, countDownInterval);
        }
        return instance;
    }

    public static void cancelTimer() {
        if (instance != null) {
            instance.cancel();
            instance = null;
        }
    }

    public ResendCountdownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setSelected(false);
        // 在这里更新UI，比如设置倒计时的文字
        textView.setText("再次发送 " + millisUntilFinished / 1000 + "s");
        SpannableString ss = new SpannableString(textView.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.WHITE);
    }

    @Override
    public void onFinish() {
        // A view with id time_tv keeps its countdown text at finish; any other view gets its label
        // back and is made clickable and selected.
        if (textView.getId() == R.id.time_tv) {
            boolean isCalling = ActivityStack.getInstance().getTopActivity() instanceof VideoCallActivity;
        } else {
            // 在这里恢复按钮的状态和UI
            textView.setText("再次发送");
            textView.setClickable(true);
            textView.setSelected(true);
        }
    }
}
