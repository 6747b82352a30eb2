/*
 * Immutable description of one file for HttpClient.download. The callback may be null, in which
 * case no progress or completion is posted.
 */
package app.net.download;

import app.net.callback.DownloadCallback;

/**
 * A file to fetch with GET and save as folder + fileName.
 */
public class DownloadRequest {
    public final String url;
    public final String folder;
    public final String fileName;
    public final DownloadCallback callback;

    public DownloadRequest(String url, String folder, String fileName, DownloadCallback callback) {
        this.url = url;
        this.folder = folder;
        this.fileName = fileName;
        this.callback = callback;
    }
}
