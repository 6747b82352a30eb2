package app.progress;

import app.http.event.ProgressTracker;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

/**
 * Wraps an OkHttp response body for download progress: length and type come from the wrapped body,
 * and source() wraps its source in a ProgressSource that reads this object's tracker, tag and
 * label.
 */
public class ProgressResponseBody extends ResponseBody {
    public final ResponseBody delegate;
    public BufferedSource bufferedSource;
    public ProgressTracker listener;
    public String tag;
    public String label;

    public ProgressResponseBody(ResponseBody delegate, ProgressTracker listener, String tag, String label) {
        this.delegate = delegate;
        this.listener = listener;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so repeated calls share one source and one running byte count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressSource(this, delegate.source()));
        }
        return bufferedSource;
    }

}
