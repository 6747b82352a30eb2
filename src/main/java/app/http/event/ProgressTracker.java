/*
 * Plain holder of a resumable transfer's starting offset, full length and listener. Its fields are
 * public and mutable, and the constructor only copies its arguments.
 */
package app.http.event;

import app.net.callback.DownloadCallback;

/**
 * Progress of one transfer that may resume: the bytes already there before it started, the full
 * length, and the listener told of each new percent.
 */
public class ProgressTracker {
    public long startOffset;
    public long totalLength;
    public DownloadCallback progressListener;

    public ProgressTracker(long startOffset, long totalLength, DownloadCallback progressListener) {
        this.startOffset = startOffset;
        this.totalLength = totalLength;
        this.progressListener = progressListener;
    }
}
