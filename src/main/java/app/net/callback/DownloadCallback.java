/*
 * Listener for HttpClient.download: progress updates for each file, then one completion call per
 * file.
 */
package app.net.callback;

import app.net.HttpRequest;

/**
 * Progress and end of a file download, delivered on the main thread.
 */
public interface DownloadCallback {
    void onProgress(int percent, long total, long written, boolean done);

    void onComplete(String tag, HttpRequest request);
}
