/*
 * Bundles what a ResponseCallback needs from the client: a log tag, a network check, error
 * logging, and parse. parse copies the status and the converted text into the HttpRequest found on
 * the OkHttp call.
 */
package app.net.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import app.net.HttpRequest;
import okhttp3.Call;
import okhttp3.Response;
import timber.log.Timber;

/**
 * The client side a {@link ResponseCallback} reports to: its tag, its environment (whether the device
 * is offline), the error report, and the reading of a response into the request that was sent
 * (the request travels as the OkHttp call's {@code HttpRequest} tag).
 */
public class ApiClient {
    public final String tag;
    public final Environment environment;

    public ApiClient(Context context, String tag) {
        this.tag = tag;
        this.environment = new Environment(new NetworkMonitor(context));
    }

    public void reportError(HttpRequest spec, int code, int reason, String message) {
        // Logs under the client tag, or "http" when there is none. A null spec logs a null URL.
        Timber.tag(tag != null ? tag : "http").e("%s failed (%d/%d) %s", spec != null ? spec.url : null, code, reason, message);
    }

    public HttpRequest parse(ResponseConverter converter, Response response, Call call) throws IOException {
        // The request must have been attached with the HttpRequest class as its tag key. Without
        // it, parse returns null and never calls the converter.
        HttpRequest request = call.request().tag(HttpRequest.class);
        if (request != null) {
            request.code = response.code();
            // The converter decides the reply text, and the text is stored even for non-2xx codes.
            request.responseBody = converter.convert(response);
        }
        return request;
    }

    /** Where the client runs. */
    public static class Environment {
        public final NetworkMonitor monitor;

        public Environment(NetworkMonitor monitor) {
            this.monitor = monitor;
        }
    }

    /** Whether the device has a connected network. */
    public static class NetworkMonitor {
        private final Context context;

        public NetworkMonitor(Context context) {
            this.context = context;
        }

        /**
         * Offline means there is no connectivity service, no active network, or an active network
         * that is not connected.
         */
        public boolean isOffline() {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
            return info == null || !info.isConnected();
        }
    }
}
