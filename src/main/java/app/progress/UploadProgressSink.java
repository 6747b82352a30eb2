package app.progress;

import app.http.event.ProgressEvent;
import app.http.event.ProgressMessage;
import app.http.handler.HandlerProvider;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * Counts bytes written during an upload and posts a progress event through the shared handler each
 * time the whole percentage changes, using the listener and tag of its ProgressRequestBody.
 */
public class UploadProgressSink extends ForwardingSink {
    public final ProgressRequestBody requestBody;
    public long bytesWritten = 0;
    public long totalBytes = 0;

    public int lastPercent = 0;

    public UploadProgressSink(ProgressRequestBody requestBody, Sink delegate) {
        super(delegate);
        this.requestBody = requestBody;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        if (totalBytes == 0) {
            // Read from the body on the first write, then cached.
            totalBytes = requestBody.contentLength();
        }
        bytesWritten += byteCount;

        if (requestBody.listener != null) {
            // Example: 300 of 1200 bytes gives 25; an unchanged percentage returns without
            // posting.
            int percent = (int) (bytesWritten * 100 / totalBytes);
            if (percent == lastPercent) {
                return;
            }
            lastPercent = percent;

            // Marked finished when the bytes written equal the body's length.
            ProgressMessage message = new ProgressEvent(2, requestBody.listener, percent, bytesWritten, totalBytes,
                    bytesWritten == totalBytes, requestBody.tag);
            HandlerProvider.getHandler().sendMessage(message.toMessage());
        }
    }
}
