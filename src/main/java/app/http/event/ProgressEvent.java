/*
 * Carries one progress step across threads. toMessage wraps the event in a Message whose obj is
 * the event itself, and HandlerProvider's main-thread handler calls deliver when what is 2.
 */
package app.http.event;

import android.os.Message;

import app.net.callback.DownloadCallback;

/**
 * One progress step of a transfer (what = 2): the percent, the bytes done, the total, whether it
 * ended, and the tag of the transfer. {@link #deliver()} tells the listener on the main thread.
 */
public class ProgressEvent implements ProgressMessage {
    /**
     * The constructor accepts any value, but HandlerProvider delivers only events posted with what
     * 2; others are dropped.
     */
    public final int what;
    public final DownloadCallback listener;
    public final int percent;
    public final long current;
    public final long total;
    public final boolean done;
    public final String tag;

    public ProgressEvent(int what, DownloadCallback listener, int percent, long current, long total, boolean done, String tag) {
        this.what = what;
        this.listener = listener;
        this.percent = percent;
        this.current = current;
        this.total = total;
        this.done = done;
        this.tag = tag;
    }

    @Override
    public Message toMessage() {
        Message message = Message.obtain();
        message.what = what;
        message.obj = this;
        return message;
    }

    public void deliver() {
        // The arguments follow the DownloadCallback order, total before current, and the listener
        // receives current as written.
        listener.onProgress(percent, total, current, done);
    }
}
