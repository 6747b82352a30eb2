/*
 * Holds the callback MessageBuilder.deliver sends a call's answer to; when it is null, nothing is
 * delivered.
 */
package app.net.session;

import app.net.callback.Callback2;

/**
 * One call's session: the callback its answer goes to.
 */
public class Session {
    public final Callback2 callback;

    public Session(Callback2 callback) {
        this.callback = callback;
    }
}
