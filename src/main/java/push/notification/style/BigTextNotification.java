/*
 * Renders a notification's expanded state as big text, with the message title as the expanded
 * heading and the full message content as the body. Construction passes straight to
 * BasePushNotification.
 */
package push.notification.style;

import android.app.Notification;
import android.content.Context;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.util.MinSdkChecker;

/**
 * <p>
 * 长文本通知消息类
 *
 *
 */
public class BigTextNotification extends BasePushNotification {
    public BigTextNotification(Context context, PushNotificationBuilder builder) {
        super(context, builder);
    }
    /**
     * <p>处理长文本
     *
     * @param builder   通知构建器
     * @param messagev3 接收到的消息
     */
    @Override
    public void applyExpandedStyle(Notification.Builder builder, MessageV3 messagev3) {
        // When the build-support check fails, no style is set on the builder, so only the
        // collapsed view is shown.
        if (MinSdkChecker.isSupportNotificationBuild()) {
            Notification.BigTextStyle bigtextStyle = new Notification.BigTextStyle();
            bigtextStyle.setBigContentTitle(messagev3.getTitle());
            bigtextStyle.bigText(messagev3.getContent());
            builder.setStyle(bigtextStyle);
        }
    }

}
