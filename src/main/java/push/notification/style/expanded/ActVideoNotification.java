/*
 * Sets the expanded text style for video notifications. It also downloads a zip of video assets
 * and unpacks it under an external-storage folder keyed by the message's upload package name. The
 * unpacked path is then recorded in the notification's extras. downloadAndExtractAct first runs
 * the parent step, then returns early when the message has no video setting or the setting
 * requires Wi-Fi that is absent. Download and extraction run on the calling thread, and afterwards
 * an AsyncExecutor task prunes day-old entries from the same folder.
 */
package push.notification.style.expanded;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import app.lib.android.common.util.SdkUtils;
import app.push.sdk.core.async.thread.executor.AsyncExecutor;
import app.push.sdk.core.net.download.DownloadTask;
import app.push.sdk.core.notification.util.OldFileFilter;
import app.push.sdk.core.notification.util.ZipExtractTask;

import com.meizu.cloud.pushinternal.DebugLogger;
import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.handler.MessageV4;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.util.MinSdkChecker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * 创建视频通知样式
 *
 *
 */
public class ActVideoNotification extends ExpandableNotification {
    /**
     * <p>构造方法
     *
     * @param context 安卓应用上下文
     * @param builder 通知构建器
     */
    public ActVideoNotification(Context context, PushNotificationBuilder builder) {
        super(context, builder);
    }
    /**
     * <p>
     * 可展开文本通知视图和处理,
     *
     * @param messagev3 接收到的消息
     * @param builder   通知构建器
     */
    @Override
    public void applyExpandedStyle(Notification.Builder builder, MessageV3 messagev3) {
        // The body comes from the style's expandable text, not from the message content.
        if (MinSdkChecker.isSupportNotificationBuild()) {
            Notification.BigTextStyle expandableTextStyle = new Notification.BigTextStyle();
            expandableTextStyle.setBigContentTitle(messagev3.getTitle());
            expandableTextStyle.bigText(messagev3.getNotificationStyle().getExpandableText());
            builder.setStyle(expandableTextStyle);
        }
    }
    /**
     * <p>
     * 视频下载处理
     *
     * @param builder   要附加视频数据的通知
     * @param messagev3 接收到的消息
     */
    @Override
    public void downloadAndExtractAct(Notification builder, MessageV3 messagev3) {
        // The parent's processing runs before any video handling, whatever the checks below
        // decide.
        super.downloadAndExtractAct(builder, messagev3);
        final MessageV4 messageV4 = MessageV4.parse(messagev3);
        // A missing video setting ends the method before the cleanup task is scheduled. The logged
        // text is the same as in the Wi-Fi case.
        if(messageV4.getActVideoSetting() == null){
            DebugLogger.e("AbstractPushNotification","only wifi can download act");
            return;
        }
        // When Wi-Fi display is required and Wi-Fi is off, nothing is downloaded. Because the else
        // branch also holds the cleanup task, no cleanup is scheduled either.
        if (messageV4.getActVideoSetting().isWifiDisplay() && !SdkUtils.isWifiConnected(mContext)) {
            DebugLogger.e("AbstractPushNotification","only wifi can download act"); // 不是wifi环境，不处理视频
        }else{
            final String actRootDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Android/data/pushSdkAct";
            final String pathDir = actRootDir + "/" + messagev3.getUploadDataPackageName(); // 下载视频存储的路径
            // Canonical paths resolve any .. segments in the package name, so a pathDir that lands
            // outside actRootDir stops the method before both download and cleanup.
            if (!isInsideDirectory(new File(actRootDir), new File(pathDir))) {
                DebugLogger.e("AbstractPushNotification", "invalid act directory " + pathDir);
                return;
            }
            // The current millisecond time T names the downloaded file pathDir/T, and the same
            // value names the target folder pathDir/ACT-T.
            final String tempFileName = String.valueOf(System.currentTimeMillis()); // 下载视频存储的名字
            String serverPath = messageV4.getActVideoSetting().getActUrl(); // 视频资源
            // An empty URL skips download and extraction but still falls through to the cleanup
            // task at the end.
            if(!TextUtils.isEmpty(serverPath)){
                DownloadTask.Builder task = new DownloadTask.Builder<>(serverPath, pathDir, tempFileName);
                // The download runs synchronously. If it fails, nothing is extracted and no extras
                // are set.
                if (SdkUtils.executeDownload(new DownloadTask(task)).isSuccessful()) {
                    DebugLogger.i("AbstractPushNotification","down load "+serverPath+" success");
                    // 下载成功,开始解压
                    final String actPath = new StringBuilder().append(pathDir).append(File.separator).append("ACT-").append(tempFileName).toString();
                    String tempUnzipPath = new StringBuilder(pathDir).append(File.separator).append(tempFileName).toString();
                    ZipExtractTask zipExtractTask = new ZipExtractTask(tempUnzipPath, actPath);
                    // Thread CPU time, not wall-clock time, is what the log below reports as the
                    // extraction time.
                    long startTime = SystemClock.currentThreadTimeMillis();
                    ZipFile zip = null;
                    // rootDirName is taken from the first file entry, extractedBytes decides
                    // success, and moved controls whether the temporary folder is deleted
                    // afterwards.
                    String rootDirName = null;
                    long extractedBytes = 0L;
                    boolean moved = false;
                    try {
                        zip = new ZipFile(zipExtractTask.zipFile);
                        Enumeration entries = zip.entries();
                        while (entries.hasMoreElements()) {
                            ZipEntry entry = (ZipEntry) entries.nextElement();
                            // Directory entries are skipped; folders are instead created as
                            // parents of file entries.
                            if (entry.isDirectory()) {
                                continue;
                            }
                            String name = entry.getName();
                            // 拒绝含有上级目录的条目，防止写到解压目录之外
                            if (name != null && name.contains("../")) {
                                throw new Exception("Unsafe zip file");
                            }
                            // 第一个条目的首级目录作为临时解压目录
                            if (rootDirName == null && name != null) {
                                rootDirName = name.split("/")[0];
                                DebugLogger.i("ZipExtractTask", "Extract temp directory=" + zipExtractTask.extractDir + "/" + rootDirName);
                            }
                            if (name == null) {
                                continue;
                            }
                            File entryFile = new File(zipExtractTask.extractDir, name);
                            // The canonical-path test also rejects names that resolve outside
                            // extractDir by other routes, such as symbolic links already on disk.
                            if (!isInsideDirectory(new File(String.valueOf(zipExtractTask.extractDir)), entryFile)) {
                                throw new Exception("Unsafe zip file");
                            }
                            // Missing parent folders are created. A failure is only logged, and
                            // the FileOutputStream that follows then throws, which is caught as an
                            // IOException.
                            if (!entryFile.getParentFile().exists()) {
                                if (entryFile.getParentFile().mkdirs()) {
                                    DebugLogger.i("ZipExtractTask", "Make Destination directory=" + entryFile.getParentFile().getAbsolutePath());
                                } else {
                                    DebugLogger.i("ZipExtractTask", "Can't make destination directory=" + entryFile.getParentFile().getAbsolutePath());
                                }
                            }
                            FileOutputStream stream = new FileOutputStream(entryFile);
                            // The value returned by copyStream is added to the running byte count.
                            extractedBytes += (long) zipExtractTask.copyStream(zip.getInputStream(entry), stream);
                            stream.close();
                        }
                        // If the first entry's top folder is not already targetPath, the whole
                        // folder is moved there, for example extractDir/content to pathDir/ACT-T.
                        String extractedPath = zipExtractTask.extractDir + "/" + rootDirName;
                        if (!zipExtractTask.targetPath.equals(extractedPath)) {
                            SdkUtils.moveDirectory(extractedPath, zipExtractTask.targetPath);
                            moved = true;
                        }
                    } catch (ZipException e) {
                        // ZipException is caught ahead of IOException because it is a subclass of
                        // it. Every failure is only logged, and extractedBytes keeps whatever was
                        // counted so far.
                        DebugLogger.e("ZipExtractTask", "ZipException :" + e.toString());
                    } catch (IOException e) {
                        DebugLogger.e("ZipExtractTask", "Extracted IOException:" + e.toString());
                    } catch (Exception e) {
                        DebugLogger.e("ZipExtractTask", "Extracted Exception " + e.toString());
                    } finally {
                        // The archive is closed whether or not extraction succeeded.
                        if (zip != null) {
                            try {
                                zip.close();
                            } catch (IOException e) {
                                DebugLogger.e("ZipExtractTask", "Extracted IOException:" + e.toString());
                            }
                        }
                    }
                    long endTime = SystemClock.currentThreadTimeMillis();
                    DebugLogger.i("ZipExtractTask", "Extract file " + zipExtractTask.zipFile + ", UseTime =" + (endTime - startTime));
                    // The temporary folder is removed only after a move. When it was already
                    // targetPath, it stays as the result.
                    if (moved) {
                        SdkUtils.deletePath(zipExtractTask.extractDir + "/" + rootDirName);
                    }
                    // The downloaded zip is deleted after extraction in either case, and a failed
                    // delete is only logged.
                    File downloadedZip = zipExtractTask.zipFile;
                    if (downloadedZip != null && downloadedZip.exists()) {
                        String deleteResult;
                        if (zipExtractTask.zipFile.delete()) {
                            deleteResult = "Delete file:";
                        } else {
                            deleteResult = "Can't delete file:";
                        }
                        DebugLogger.i("ZipExtractTask", deleteResult + zipExtractTask.zipFile.toString() + " after extracted.");
                    }
                    // Success means at least one byte was written. A zip holding only empty files
                    // or directories counts as a failure and leaves the extras unset.
                    boolean isOK = extractedBytes > 0L;
                    DebugLogger.i("AbstractPushNotification", "zip file " + isOK);
                    if(isOK){
                        // 解压成功，保存到对应地址
                        Bundle bigData = new Bundle();
                        // The path is nested as big, then path, inside a bundle stored under the
                        // key below, and only when the video-notification check passes. Otherwise
                        // the files are extracted but nothing refers to them.
                        bigData.putString("path", actPath);
                        Bundle data= new Bundle();
                        data.putBundle("big",bigData);
                        if (MinSdkChecker.isSupportVideoNotification()){
                            builder.extras.putBundle("flyme.active",data);
                        }
                    }
                }
            }
            // Cleanup is queued even after a failed or skipped download, so old entries are pruned
            // whenever the directory checks passed.
            AsyncExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // 删除一天之前的旧视频目录
                    String expireTime = String.valueOf(System.currentTimeMillis() - 86400000L);
                    File actDir = new File(pathDir);
                    // Starting from an empty array lets the loop run zero times when pathDir does
                    // not exist or is not a directory.
                    File[] files = new File[0];
                    if (actDir.isDirectory()) {
                        files = actDir.listFiles(new OldFileFilter(expireTime));
                    }
                    for (File file : files) {
                        SdkUtils.deletePath(file.getPath());
                        DebugLogger.i("AbstractPushNotification", "Delete file directory " + file.getName() + "\n");
                    }
                }
            });
        }
    }

    /**
     * Returns true for the base itself or anything below it. Canonical paths are compared with a
     * trailing separator, so /a/act-x is not counted as inside /a/act. If either path cannot be
     * resolved, the answer is false.
     */
    private static boolean isInsideDirectory(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
