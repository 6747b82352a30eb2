/*
 * Lazily creates one Handler on the main looper and shares it, so messages posted from worker
 * threads are handled on the UI thread and routed by their what value.
 */
package app.http.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.http.event.ProgressEvent;
import app.net.message.MessageBuilder;

/**
 * The main-thread handler the HTTP layer posts to: what 1 = an answer (or failure) of a call,
 * what 2 = a progress step of a transfer.
 */
public final class HandlerProvider {
    private static Handler handler;

    private HandlerProvider() {
    }

    /**
     * Synchronized so that two threads calling for the first time cannot each create a handler;
     * later calls return the same instance.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message message) {
                    // A message whose what and obj type match neither case is ignored without
                    // error.
                    if (message.what == 1 && message.obj instanceof MessageBuilder) {
                        ((MessageBuilder) message.obj).deliver();
                    } else if (message.what == 2 && message.obj instanceof ProgressEvent) {
                        ((ProgressEvent) message.obj).deliver();
                    }
                }
            };
        }
        return handler;
    }
}
