/*
 * Fills a notification's expanded state with a large picture downloaded from the style's
 * expandable image URL, titled with the message title. Construction passes straight to
 * ExpandableNotification.
 */
package push.notification.style.expanded;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.util.MinSdkChecker;

/**
 * <p>
 * 创建大图通知
 *
 *
 */
public class BigPictureNotification extends ExpandableNotification {

    public BigPictureNotification(Context context, PushNotificationBuilder builder) {
        super(context, builder);
    }
    /**
     * <p>
     * 处理大图通知展开状态
     *
     *
     * @param messagev3 接收到的消息
     * @param builder   通知构建器
     */
    @Override
    public void applyExpandedStyle(Notification.Builder builder, MessageV3 messagev3) {
        if (MinSdkChecker.isSupportNotificationBuild()) {
            Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle();
            // A missing style, skipped images or an empty URL leave the builder without a style,
            // so the expanded view falls back to the default.
            if(messagev3.getNotificationStyle()==null ||
                    shouldSkipImages()||(TextUtils.isEmpty(messagev3.getNotificationStyle().getExpandableImageUrl()))){
                return ;
            }
            Bitmap bitmap = loadBitmap(messagev3.getNotificationStyle().getExpandableImageUrl());
            // A failed image load also leaves no style set, and the BigPictureStyle created above
            // is then dropped unused.
            if(null!=bitmap){
                bigPictureStyle.setBigContentTitle(messagev3.getTitle());
                bigPictureStyle.bigPicture(bitmap);
                builder.setStyle(bigPictureStyle);
            }
        }
    }
}
