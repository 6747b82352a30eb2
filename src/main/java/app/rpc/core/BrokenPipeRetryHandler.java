package app.rpc.core;

import java.io.IOException;
import java.net.SocketException;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.protocol.HttpContext;

/**
 * This follows the HttpClient retry contract, where returning true resends the request.
 */
public class BrokenPipeRetryHandler implements HttpRequestRetryHandler {
    // Retries up to three times: always when no response came, and on socket or SSL errors only for a broken pipe.
    public boolean retryRequest(IOException iOException, int executionCount, HttpContext httpContext) {
        boolean flag = true;
        // executionCount counts the attempts made so far, so attempts stop once three have been
        // made.
        if (executionCount >= 3) {
            flag = false;
        } else if (iOException instanceof NoHttpResponseException) {
            flag = true;
        } else if (!(iOException instanceof SocketException) && !(iOException instanceof SSLException)) {
            flag = false;
        } else if (iOException.getMessage() == null || !iOException.getMessage().contains("Broken pipe")) {
            flag = false;
        }
        return flag;
    }
}
