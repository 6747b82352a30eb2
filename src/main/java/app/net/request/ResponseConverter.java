/*
 * Strategy that turns an OkHttp response into the text ApiClient.parse stores.
 */
package app.net.request;

import java.io.IOException;

import okhttp3.Response;

/**
 * Turns an HTTP response into the reply text kept on the request.
 */
public interface ResponseConverter {
    String convert(Response response) throws IOException;
}
