// Stands in for the Meizu push SDK's own code, which the app never held: the base of its
// expandable styles.
package push.notification.style.expanded;

import android.content.Context;

import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;

import push.notification.style.BasePushNotification;

public abstract class ExpandableNotification extends BasePushNotification {
    public ExpandableNotification(Context context, PushNotificationBuilder builder) {
        super(context, builder);
    }
}
