/*
 * Packages a finished call for the main-thread handler. build wraps this object in a Message, and
 * HandlerProvider calls deliver only when what is 1.
 */
package app.net.message;

import android.os.Message;

import java.io.IOException;

import app.net.HttpRequest;
import app.net.session.Session;
import okhttp3.Call;
import timber.log.Timber;

/**
 * The answer of one call on its way to the main thread: {@link #build()} makes the message,
 * {@link #deliver()} hands the request (its code and reply filled in, or not) to the session's
 * callback, unless the call was cancelled.
 */
public class MessageBuilder {
    public final int what;
    public final Session session;
    public final HttpRequest request;
    public final String tag;
    public final Call call;

    public MessageBuilder(int what, Session session, HttpRequest request, String tag, Call call) {
        this.what = what;
        this.session = session;
        this.request = request;
        this.tag = tag;
        this.call = call;
    }

    public Message build() {
        Message message = Message.obtain();
        message.what = what;
        message.obj = this;
        return message;
    }

    public void deliver() {
        // && binds before ||, so delivery is skipped when the call was cancelled, or when there is
        // no session or no callback.
        if (call != null && call.isCanceled() || session == null || session.callback == null) {
            return;
        }
        try {
            // A null request goes to onFailure as null.
            if (request != null && request.isSuccessful()) {
                session.callback.onSuccess(request);
            } else {
                session.callback.onFailure(request);
            }
        } catch (IOException e) {
            // An IOException from the callback is logged under the given tag, or under "http" when
            // there is none.
            Timber.tag(tag != null ? tag : "http").e(e, "callback failed");
        }
    }
}
