// Stands in for the Meizu push SDK's own code, which the app never held: a received push message.
package com.meizu.cloud.pushsdk.handler;

import com.meizu.cloud.pushsdk.notification.model.NotificationStyle;

public class MessageV3 {
    public String title;
    public String content;
    public String uploadDataPackageName;
    public NotificationStyle notificationStyle;
    public String actVideoUrl;
    public boolean actVideoWifiOnly;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUploadDataPackageName() {
        return uploadDataPackageName;
    }

    public NotificationStyle getNotificationStyle() {
        return notificationStyle;
    }
}
