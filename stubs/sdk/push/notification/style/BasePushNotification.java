// Stands in for the Meizu push SDK's own code, which the app never held: the base of its
// notification styles. build() makes the notification of a message: the standard title and text, then
// the style's expanded part, its custom views and its video.
package push.notification.style;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;

import java.io.InputStream;
import java.net.URL;

public abstract class BasePushNotification {
    public final Context mContext;
    public final PushNotificationBuilder pushNotificationBuilder;

    public BasePushNotification(Context context, PushNotificationBuilder builder) {
        this.mContext = context;
        this.pushNotificationBuilder = builder;
    }

    public Notification build(MessageV3 message) {
        Notification.Builder builder = new Notification.Builder(mContext)
                .setContentTitle(message.getTitle())
                .setContentText(message.getContent())
                .setSmallIcon(pushNotificationBuilder.statusBarIcon)
                .setAutoCancel(true);
        applyExpandedStyle(builder, message);
        Notification notification = builder.build();
        applyStyle(notification, message);
        downloadAndExtractAct(notification, message);
        return notification;
    }

    public void applyExpandedStyle(Notification.Builder builder, MessageV3 message) {
    }

    public void applyStyle(Notification notification, MessageV3 message) {
    }

    public void downloadAndExtractAct(Notification notification, MessageV3 message) {
    }

    /** Images are left out while the device saves data (no network). */
    public boolean shouldSkipImages() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info == null || !info.isConnected();
    }

    /** The image at the URL, or null. */
    public Bitmap loadBitmap(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
