// Stands in for the Meizu push SDK's own code, which the app never held: the settings a push
// notification is built with (small icon).
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
    public int statusBarIcon = android.R.drawable.stat_notify_chat;
}
