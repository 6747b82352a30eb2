/*
 * A Runnable that passes the activity's roomId to the presenter's heartbeat. It then reposts
 * itself on the activity's handler 60 000 ms later, so it keeps repeating until it is removed from
 * that handler.
 */
package app.payment.consume;

import com.elnera.social.miyuan.ui.videocall.VideoCallActivity;

/**
 * Billing heartbeat of a connected video call: sent a minute after the peer enters and every
 * minute after that, until the screen removes it on hang-up. No camera frame is captured, so the
 * snapshot sent with it is empty.
 */
public class VideoCallHeartbeatTask implements Runnable {
    public final VideoCallActivity activity;

    public VideoCallHeartbeatTask(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.heartbeat(activity.roomId, "");
        activity.handler.postDelayed(this, 60 * 1000L);
    }
}
