/*
 * Starts playback once the activity's player is prepared, then starts the circular countdown over
 * the recording's full length so the time label counts down alongside playback.
 */
package app.recording;

import android.media.MediaPlayer;

import com.elnera.social.miyuan.ui.recording.RecordingVoiceActivity;

import java.util.concurrent.TimeUnit;

public class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final RecordingVoiceActivity activity;

    public PreparedListener(RecordingVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.mediaPlayer.start();
        // The length is in milliseconds; 5500 is shown as 5 seconds because toSeconds truncates,
        // while the countdown view receives the full 5500.
        final long recordingTime = activity.recordingInfo.length;
        activity.tvTime.setText(RecordingVoiceActivity.formatDuration(TimeUnit.MILLISECONDS.toSeconds(recordingTime)));
        activity.countDownCircleProgressView.start(recordingTime, new FinishCountdownListener(activity));
    }
}
