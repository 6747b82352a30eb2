package app.progress;

import android.util.Log;

import app.http.event.ProgressEvent;
import app.http.event.ProgressMessage;
import app.http.handler.HandlerProvider;
import app.net.callback.DownloadCallback;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * Counts bytes as a download is read and posts a progress event through the shared handler each
 * time the whole percentage changes. The count begins at the tracker's start offset, and the total
 * is that offset plus the body's content length, so reported progress includes the offset bytes.
 */
public class ProgressSource extends ForwardingSource {
    public final ProgressResponseBody owner;
    public long bytesRead = 0;
    public long totalBytes = 0;

    public int lastPercent = 0;
    public DownloadCallback listener;

    public ProgressSource(ProgressResponseBody owner, Source delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytes = super.read(sink, byteCount);
        if (bytesRead == 0) {
            // Counting starts from the tracker's offset on the first read.
            this.bytesRead = owner.listener.startOffset;
            Log.d(owner.label + "[" + owner.tag + "",
                    new StringBuilder("").append(bytesRead).append("").append(owner.listener.totalLength).toString());
        }

        if (totalBytes == 0) {
            // Example: an offset of 1000 and a content length of 4000 give a total of 5000.
            totalBytes = owner.contentLength() + bytesRead;
        }

        // End of stream (-1) adds nothing to the count.
        bytesRead += (bytes != -1 ? bytes : 0);
        if (listener == null) {
            // Looked up on each read until it is non-null, then kept.
            this.listener = owner.listener.progressListener;
        }

        if (listener != null) {
            // Example: 2500 of 5000 bytes gives 50; a zero total reports 100.
            int percent = totalBytes == 0 ? 100 : (int) (bytesRead * 100 / totalBytes);
            if (percent != lastPercent) {
                lastPercent = percent;
                // The finished flag is true once the wrapped source returns end of stream.
                ProgressMessage message = new ProgressEvent(
                        2, listener, percent, bytesRead, totalBytes, bytes == -1, owner.label);
                HandlerProvider.getHandler().sendMessage(message.toMessage());
            }
        }
        return bytes;
    }
}
