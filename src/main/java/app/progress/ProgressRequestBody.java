package app.progress;

import app.net.callback.DownloadCallback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

/**
 * Wraps an OkHttp request body for upload progress: length and type come from the wrapped body,
 * and writeTo sends its bytes through an UploadProgressSink that reads this object's listener and
 * tag.
 */
public class ProgressRequestBody extends RequestBody {
    public final DownloadCallback listener;
    public final RequestBody delegate;
    public BufferedSink bufferedSink;
    public String tag;

    public ProgressRequestBody(RequestBody delegate, DownloadCallback listener, String process, String tag) {
        this.listener = listener;
        this.delegate = delegate;
        this.tag = tag;
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        bufferedSink = Okio.buffer(new UploadProgressSink(this, sink));
        delegate.writeTo(bufferedSink);
        // Without this flush, bytes still held in the buffer would not reach the counting sink
        // before writeTo returns.
        bufferedSink.flush();
    }

}
