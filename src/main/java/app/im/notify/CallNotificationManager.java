/*
 * Looks up the system NotificationManager once from the given context and keeps it in a final
 * field for code that posts notifications.
 */
package app.im.notify;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Holds the system notification service through which the ongoing call notification
 * ("tuikit_call_msg", 521) is posted and replaced (CallNotifyTask).
 */
public class CallNotificationManager {
    public final NotificationManager notificationManager;

    public CallNotificationManager(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
