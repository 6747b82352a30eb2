/*
 * Re-posts itself on the activity's handler each time it runs. Once first posted, it keeps calling
 * presenter.sendHeartbeat with the activity's roomId and an empty image string until it is removed
 * from that handler.
 */
package app.call.voice;

import com.elnera.social.miyuan.ui.voicecall.VoiceCallActivity;

/**
 * Sends a heartbeat for the current room every minute.
 */
public class HeartbeatTask implements Runnable {
    public final VoiceCallActivity activity;

    public HeartbeatTask(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.sendHeartbeat(activity.roomId, "");
        activity.handler.postDelayed(this, 60_000L);
    }
}
