/*
 * Downloads gift animation files through the system DownloadManager into the external files
 * directory as <name>.svga, and watches for completion with a per-download broadcast receiver. On
 * completion the download's status is queried. A failed download is started over by calling
 * downloadGift again with the same url, name and id, so retries go on for as long as failures do.
 */
package app.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;

import app.ui.binding.StoragePaths;

import com.blankj.utilcode.util.StringUtils;

import com.elnera.social.miyuan.App;

import java.io.File;

import timber.log.Timber;

public class GiftDownloader {
    public static void downloadGift(String url, final String name, final int id) {
        // A null or empty url starts nothing and registers no receiver.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // 使用 DownloadManager 下载文件
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false); // 不允许在漫游时下载
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN); // 不在通知栏显示
        request.setVisibleInDownloadsUi(true); // 设置下载过程中是否在下载管理器中显示

        // 设置文件的保存路径
        File file = new File(StoragePaths.externalFilesDirPrefix, String.format("%s.svga", name));
        request.setDestinationUri(Uri.fromFile(file));

        // 获取 Download 管理器的实例
        DownloadManager downloadManager = (DownloadManager) App.context.getSystemService(Context.DOWNLOAD_SERVICE);

        // 将下载请求加入到 Download 管理器中
        final long downloadId = downloadManager.enqueue(request);

        // Each call registers a new receiver, which ignores other downloads and unregisters
        // itself once its own downloadId completes.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Every ACTION_DOWNLOAD_COMPLETE broadcast reaches each registered receiver, so
                // this id check keeps the receiver from reacting to other downloads.
                long completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                if (completedId != downloadId) {
                    return;
                }
                // Unregistering happens before the status check, so a retry from that check
                // registers a fresh receiver instead of reusing this one.
                App.context.unregisterReceiver(this);
                checkDownloadStatus(downloadManager, downloadId, url, name, id);
            }
        };

        // 注册广播接收器
        App.context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    // 检查下载状态，失败时重新下载
    public static void checkDownloadStatus(DownloadManager downloadManager, long downloadId, final String url,
                                           final String name, final int id) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        // If the query finds no row for the id, nothing is logged or retried; the cursor is still
        // closed below.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    // 下载成功
                    Timber.d("c.b0.a.a.c3.l---已下载 giftId:" + id);
                    break;
                // Failure is the only status that triggers work; running, paused and pending are
                // ignored.
                case DownloadManager.STATUS_FAILED:
                    Timber.d("c.b0.a.a.c3.l---下载失败 giftId:" + id);
                    // 下载失败
                    downloadGift(url, name, id);
                    break;
                case DownloadManager.STATUS_RUNNING:
                    // 下载中
                    break;
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                    // 暂停或等待中...
                    break;
            }
        }
        c.close();
    }
}
