/*
 * Keeps the activity's time label in step with a countdown view: each tick shows the remaining
 * time, and when the countdown ends the label shows zero and recording is toggled.
 */
package app.recording;

import com.elnera.social.miyuan.ui.recording.RecordingVoiceActivity;
import com.elnera.social.miyuan.widgets.BaseCountDownCircleProgressView;

import java.util.concurrent.TimeUnit;

public class FinishCountdownListener implements BaseCountDownCircleProgressView.OnCountDownListener {
    public final RecordingVoiceActivity activity;

    public FinishCountdownListener(RecordingVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long until) {
        // Remaining milliseconds are truncated to whole seconds before formatting, so a tick at
        // 2999 ms shows 2 seconds.
        activity.tvTime.setText(RecordingVoiceActivity.formatDuration(TimeUnit.MILLISECONDS.toSeconds(until)));
    }

    @Override
    public void onFinish() {
        activity.tvTime.setText(RecordingVoiceActivity.formatDuration(TimeUnit.MINUTES.toSeconds(0)));
        // readyToRecord is passed as it stands, so the activity's current flag decides what
        // toggleRecording does.
        activity.toggleRecording(activity.readyToRecord);
    }
}
