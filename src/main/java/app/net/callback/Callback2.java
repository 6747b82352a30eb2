/*
 * Two-way result contract for HttpClient calls. Either method may throw IOException, which the
 * delivering code logs.
 */
package app.net.callback;

import java.io.IOException;

import app.net.HttpRequest;

/**
 * Answer of an {@link app.net.HttpClient} call, delivered on the main thread. A reply with a
 * non-2xx status, or no reply at all, goes to onFailure.
 */
public interface Callback2 {
    void onFailure(HttpRequest request) throws IOException;

    void onSuccess(HttpRequest request) throws IOException;
}
