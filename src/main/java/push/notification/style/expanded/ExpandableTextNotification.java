/*
 * Gives a notification an expanded big-text view whose body is the style's expandable text rather
 * than the message content, headed by the message title. Construction passes straight to
 * ExpandableNotification.
 */
package push.notification.style.expanded;

import android.app.Notification;
import android.content.Context;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.util.MinSdkChecker;

/**
 *<p>
 * 可展开文本通知
 *
 *
 */
public class ExpandableTextNotification extends ExpandableNotification {
    public ExpandableTextNotification(Context context, PushNotificationBuilder builder) {
        super(context, builder);
    }
    /**
     * <p>处理长文本通知展开状态
     *
     * @param messagev3 接收到的消息
     * @param builder   通知构建器
     */
    @Override
    public void applyExpandedStyle(Notification.Builder builder, MessageV3 messagev3) {
        // Below the build-support level no style is set. Otherwise the text is read from the
        // notification style, so the message must carry one.
        if (MinSdkChecker.isSupportNotificationBuild()) {
            Notification.BigTextStyle expandableTextStyle = new Notification.BigTextStyle();
            expandableTextStyle.setBigContentTitle(messagev3.getTitle());
            expandableTextStyle.bigText(messagev3.getNotificationStyle().getExpandableText());
            builder.setStyle(expandableTextStyle);
        }
    }
}
