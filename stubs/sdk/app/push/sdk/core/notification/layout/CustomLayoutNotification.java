// Stands in for the Meizu push SDK's own code, which the app never held: the base of its styles
// that bring their own layout.
package app.push.sdk.core.notification.layout;

import android.content.Context;

import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;

import push.notification.style.BasePushNotification;

public abstract class CustomLayoutNotification extends BasePushNotification {
    public CustomLayoutNotification(Context context, PushNotificationBuilder builder) {
        super(context, builder);
    }
}
