// Stands in for the Meizu push SDK's own code, which the app never held: its helpers (the host
// layout's image ids, Wi-Fi state, download, moving and deleting files).
package app.lib.android.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import app.push.sdk.core.net.download.DownloadTask;

public final class SdkUtils {
    private SdkUtils() {
    }

    public static int getCollapsedImageId(Context context) {
        return context.getResources().getIdentifier("push_pure_pic_collapsed", "id", context.getPackageName());
    }

    public static int getExpandedImageId(Context context) {
        return context.getResources().getIdentifier("push_pure_pic_expanded", "id", context.getPackageName());
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Fetches the task's URL into its folder and file name. */
    public static DownloadTask.Result executeDownload(DownloadTask task) {
        File target = new File(task.dir, task.fileName);
        target.getParentFile().mkdirs();
        try (InputStream in = new URL(task.url).openStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new DownloadTask.Result(true);
        } catch (Exception e) {
            target.delete();
            return new DownloadTask.Result(false);
        }
    }

    public static boolean moveDirectory(String from, String to) {
        File target = new File(to);
        deletePath(to);
        target.getParentFile().mkdirs();
        return new File(from).renameTo(target);
    }

    public static void deletePath(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deletePath(child.getPath());
            }
        }
        file.delete();
    }
}
