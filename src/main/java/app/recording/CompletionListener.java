/*
 * Forwards the end of MediaPlayer playback to the recording activity's static stopPlayback,
 * passing along the activity this listener was built with.
 */
package app.recording;

import android.media.MediaPlayer;

import com.elnera.social.miyuan.ui.recording.RecordingVoiceActivity;

public class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final RecordingVoiceActivity activity;

    public CompletionListener(RecordingVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        RecordingVoiceActivity.stopPlayback(activity);
    }
}
