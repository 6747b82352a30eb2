/*
 * Wraps one shared OkHttpClient. with gives a light client carrying a tag, enqueue runs a single
 * text request asynchronously and posts the outcome to the main thread, and download fetches files
 * one by one on its own thread with progress posted to each file's listener. The HttpRequest
 * object is shared state: the client writes the status code and reply text into it before any
 * callback reads them. Builder derives a client with its own retry and timeout settings.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import app.net.callback.Callback2;
import app.net.callback.DownloadCallback;
import app.net.download.DownloadRequest;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * Runs {@link HttpRequest}s on OkHttp: each is a POST of its body string (a GET when it has none),
 * tagged with the presenter that made it; answers come back on the main thread.
 *
 * When the system property {@code app.server} is set (e.g. {@code http://127.0.0.1:8123}), the
 * scheme, host and port of every request URL are replaced with it; unset, URLs go as written.
 */
public class HttpClient {
    /**
     * Bodies are sent as UTF-8 plain text, which is how the presenters' encrypted JSON travels.
     */
    private static final MediaType TEXT = MediaType.get("text/plain; charset=utf-8");
    /**
     * A single OkHttpClient is shared by every instance, so the connection pool and threads are
     * reused. Per-request settings come from newBuilder copies of it.
     */
    private static final OkHttpClient OK_HTTP = new OkHttpClient();

    private final Object tag;
    private final OkHttpClient okHttp;

    private HttpClient(Object tag, OkHttpClient okHttp) {
        this.tag = tag;
        this.okHttp = okHttp;
    }

    /** A client whose calls carry the given tag (the presenter or view that makes them). */
    public static HttpClient with(Object tag) {
        return new HttpClient(tag, OK_HTTP);
    }

    /** Sends the request on OkHttp's threads and reports to the callback on the main thread. */
    public void enqueue(final HttpRequest request, final Callback2 callback) {
        OkHttpClient client = okHttp;
        // Only a timeout of 0 or more overrides the defaults; the builder default of -1 keeps
        // them. 0 reaches OkHttp as 0, which it takes as no limit.
        if (request.timeoutMillis >= 0) {
            client = okHttp.newBuilder()
                    .connectTimeout(request.timeoutMillis, TimeUnit.MILLISECONDS)
                    .readTimeout(request.timeoutMillis, TimeUnit.MILLISECONDS)
                    .writeTimeout(request.timeoutMillis, TimeUnit.MILLISECONDS)
                    .build();
        }
        Request.Builder builder = new Request.Builder().url(serverUrl(request.url)).tag(tag);
        // A null body leaves the builder at GET.
        if (request.postBody != null) {
            builder.post(RequestBody.create(TEXT, request.postBody));
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures leave code at 0, so deliver routes them to onFailure.
                Timber.e(e, "%s failed", request.url);
                deliver(request, callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the body even when reading it fails.
                try (ResponseBody body = response.body()) {
                    request.code = response.code();
                    // The reply text is stored whatever the status, so a failure callback can
                    // still read an error body.
                    request.responseBody = body != null ? body.string() : null;
                } catch (IOException e) {
                    Timber.e(e, "%s failed", request.url);
                    // A read failure resets code to 0, so the call counts as failed even when the
                    // status was 2xx.
                    request.code = 0;
                }
                deliver(request, callback);
            }
        });
    }

    /** Fetches each of the request's files into its folder, one after another, on a worker thread. */
    public void download(final HttpRequest request) {
        // Each download call gets its own thread. Files are fetched in list order, each waiting
        // for the previous one to finish.
        new Thread(() -> {
            for (DownloadRequest file : request.downloadRequests) {
                fetch(request, file);
            }
        }, "download").start();
    }

    private void fetch(final HttpRequest request, final DownloadRequest file) {
        final DownloadCallback callback = file.callback;
        Request get = new Request.Builder().url(serverUrl(file.url)).tag(tag).build();
        // execute blocks, which is acceptable here because this runs on the download thread.
        try (Response response = okHttp.newCall(get).execute()) {
            // Every file overwrites request.code, so after a batch it holds the last file's
            // status.
            request.code = response.code();
            ResponseBody body = response.body();
            if (response.isSuccessful() && body != null) {
                final long total = body.contentLength();
                File target = new File(file.folder, file.fileName);
                File parent = target.getParentFile();
                if (parent != null) {
                    // Creates missing folders. The result is not checked, so a failure shows up
                    // when the output stream opens.
                    parent.mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    long written = 0;
                    int lastPercent = -1;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        written += n;
                        // Example: 4096 of 10000 bytes gives 40. A length of 0 or an unknown
                        // length (-1) keeps percent at 0, so only one progress call is made.
                        final int percent = total > 0 ? (int) (written * 100 / total) : 0;
                        // Progress is posted only when the whole percent changes, at most 101
                        // times per file.
                        if (percent != lastPercent && callback != null) {
                            lastPercent = percent;
                            final long done = written;
                            // done is true only when written equals total; with an unknown length
                            // it never is.
                            new Handler(Looper.getMainLooper()).post(() -> callback.onProgress(percent, total, done, done == total));
                        }
                    }
                }
            } else {
                // The text of a non-2xx reply is kept on the request for the callback.
                request.responseBody = body != null ? body.string() : null;
            }
        } catch (IOException e) {
            Timber.e(e, "download of %s failed", file.url);
            request.code = 0;
        }
        // onComplete is posted whether the file succeeded or not; the listener tells the two apart
        // by request.code.
        if (callback != null) {
            final String name = tag != null ? tag.toString() : null;
            new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(name, request));
        }
    }

    private static void deliver(final HttpRequest request, final Callback2 callback) {
        // Callbacks always run on the main thread. An IOException they throw is logged rather than
        // propagated.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (request.isSuccessful()) {
                    callback.onSuccess(request);
                } else {
                    callback.onFailure(request);
                }
            } catch (IOException e) {
                Timber.e(e, "callback of %s failed", request.url);
            }
        });
    }

    /** The URL with scheme, host and port taken from the {@code app.server} setting, if set. */
    public static String serverUrl(String url) {
        String server = System.getProperty("app.server");
        HttpUrl parsed = url != null ? HttpUrl.parse(url) : null;
        // When the setting is unset or empty, or OkHttp cannot parse the URL, the input is
        // returned as it is.
        if (server == null || server.isEmpty() || parsed == null) {
            return url;
        }
        HttpUrl target = HttpUrl.get(server);
        return parsed.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    /** Settings for a download client. */
    public static class Builder {
        /**
         * retry toggles OkHttp's retry on connection failure for the built client.
         */
        private final boolean retry;
        private int timeoutSeconds = -1;

        public Builder(boolean retry) {
            this.retry = retry;
        }

        public Builder setTimeout(int seconds) {
            this.timeoutSeconds = seconds;
            return this;
        }

        public HttpClient build(Object tag) {
            OkHttpClient.Builder builder = OK_HTTP.newBuilder().retryOnConnectionFailure(retry);
            // -1 keeps the shared client's timeouts. The write timeout is never changed here.
            if (timeoutSeconds >= 0) {
                builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                        .readTimeout(timeoutSeconds, TimeUnit.SECONDS);
            }
            return new HttpClient(tag, builder.build());
        }
    }
}
