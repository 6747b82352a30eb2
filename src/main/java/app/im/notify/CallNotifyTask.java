/*
 * Runnable that replaces the call notification tagged tuikit_call_msg with id 521 by one reading
 * that the call lost response, built from the held builder with all default alerts.
 */
package app.im.notify;

import android.app.Notification;

public class CallNotifyTask implements Runnable{
    public final Notification.Builder builder;
    public final CallNotificationManager manager;

    public CallNotifyTask(CallNotificationManager manager, Notification.Builder amount) {
        this.manager = manager;
        this.builder = amount;
    }

    @Override
    public void run() {
        // Cancelling first makes the repost a new notification, so FLAG_ONLY_ALERT_ONCE still lets
        // it alert.
        manager.notificationManager.cancel("tuikit_call_msg", 521);
        builder.setContentText("通话失去响应");
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;
        notification.defaults = Notification.DEFAULT_ALL;
        manager.notificationManager.notify("tuikit_call_msg", 521, notification);
    }
}
