/*
 * Holds a call's settings, fixed at construction from the builder, plus the mutable code and
 * responseBody that HttpClient fills in when the reply arrives.
 */
package app.net;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.net.download.DownloadRequest;

/**
 * One call to the backend: where it goes, the body it posts and, once answered, the reply text.
 * Built with {@link HttpRequestBuilder} and run by {@link HttpClient}.
 */
public class HttpRequest {
    public final String url;
    public final int method;
    public final String postBody;
    /** Timeout in milliseconds; 0 means none, -1 that none was set. */
    public final long timeoutMillis;
    public final List<DownloadRequest> downloadRequests;

    /** HTTP status of the reply, 0 while there is none. */
    public int code;
    /** Text of the reply (also of a non-2xx reply), null when no reply came. */
    public String responseBody;

    /**
     * Copies the builder's fields. The downloadRequests list is kept by reference, not copied.
     */
    public HttpRequest(HttpRequestBuilder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.postBody = builder.body;
        this.timeoutMillis = builder.timeoutMillis;
        this.downloadRequests = builder.downloadRequests;
    }

    public boolean isSuccessful() {
        // Only 2xx counts as success. Code 0, left when no reply came, is a failure, as are 3xx
        // and 4xx.
        return code >= 200 && code < 300;
    }

    public static class HttpRequestBuilder {
        public String url;
        public int method;
        public List<DownloadRequest> downloadRequests;
        /**
         * body and timeoutMillis are package-private, so callers outside app.net set them through
         * body() and timeout().
         */
        String body;
        long timeoutMillis = -1;

        public HttpRequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public HttpRequestBuilder body(String body) {
            this.body = body;
            return this;
        }

        public HttpRequestBuilder timeout(long timeout, TimeUnit unit) {
            // Example: timeout(0, SECONDS) gives 0, and timeout(5, SECONDS) gives 5000.
            this.timeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
