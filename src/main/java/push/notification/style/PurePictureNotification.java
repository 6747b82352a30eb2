/*
 * Replaces a notification's collapsed view, and optionally its expanded view, with a picture-only
 * custom layout; both views are built from the same layout resource. The banner image fills the
 * collapsed view. Only when that succeeds, and the inner style equals the EXPANDABLE_PIC code, is
 * a second image loaded into bigContentView. Image loading and the decision to skip images come
 * from the CustomLayoutNotification parent.
 */
package push.notification.style;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import app.lib.android.common.util.SdkUtils;
import app.push.sdk.core.notification.layout.CustomLayoutNotification;
import app.push.sdk.core.notification.util.ResourceHelper;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.notification.model.styleenum.InnerStyleLayout;
import com.meizu.cloud.pushsdk.util.MinSdkChecker;

/**
 * 创建仅图片通知消息类
 *
 */
public class PurePictureNotification extends CustomLayoutNotification {
    /**
     * <p>
     * 构造方法
     *
     * @param context 安卓应用上下文
     * @param builder 通知构建器
     */
    public PurePictureNotification(Context context, PushNotificationBuilder builder) {
        super(context, builder);
    }

    /**
     * 处理仅图片的通知类型，包括折叠和展开状态的处理
     *
     * @param notification 要设置视图的通知
     * @param messagev3    接收到的消息
     */
    @Override
    public void applyStyle(Notification notification, MessageV3 messagev3) {
        if (MinSdkChecker.isSupportNotificationBuild()) {
            // The banner bitmap is loaded before the skip check; a null result leaves the
            // notification's existing views untouched.
            Bitmap picBitmap = loadBitmap(messagev3.getNotificationStyle().getBannerImageUrl());
            // 处理折叠状态的图片
            if (!shouldSkipImages() && picBitmap != null) {
                // 创建通知上的view
                RemoteViews picNotificationView = new RemoteViews(mContext.getPackageName(),
                        ResourceHelper.getInstance(mContext).getIdentifier(mContext, "push_pure_pic_notification", "layout"));
                // One layout holds both image slots, and the collapsed view shows only the
                // collapsed slot. The expanded view below repeats this with the two slots swapped.
                picNotificationView.setImageViewBitmap(SdkUtils.getCollapsedImageId(mContext), picBitmap);
                picNotificationView.setViewVisibility(SdkUtils.getExpandedImageId(mContext), View.GONE);
                picNotificationView.setViewVisibility(SdkUtils.getCollapsedImageId(mContext), View.VISIBLE);
                notification.contentView = picNotificationView;
                //处理展开状态
                if (messagev3.getNotificationStyle().getInnerStyle() == InnerStyleLayout.EXPANDABLE_PIC.getCode()) {
                    Bitmap expandPicBitmap = loadBitmap(messagev3.getNotificationStyle().getExpandableImageUrl());
                    // If the expandable image fails to load, bigContentView keeps its previous
                    // value while the collapsed picture stays in place.
                    if (!shouldSkipImages() && expandPicBitmap != null) {
                        RemoteViews expandPicNotificationView = new RemoteViews(mContext.getPackageName(),
                                ResourceHelper.getInstance(mContext).getIdentifier(mContext, "push_pure_pic_notification", "layout"));
                        expandPicNotificationView.setImageViewBitmap(SdkUtils.getExpandedImageId(mContext), expandPicBitmap);
                        expandPicNotificationView.setViewVisibility(SdkUtils.getExpandedImageId(mContext), View.VISIBLE);
                        expandPicNotificationView.setViewVisibility(SdkUtils.getCollapsedImageId(mContext), View.GONE);
                        notification.bigContentView = expandPicNotificationView;
                    }
                }
            }

        }
    }
}
