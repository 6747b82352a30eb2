/*
 * Receives the asynchronous outcome of one OkHttp call and forwards it to the handler from
 * HandlerProvider as a Message built with type 1, the session and the client's tag. On failure it
 * turns the exception into a numeric code, reports it through the ApiClient, and then posts a
 * message that carries the original request spec. On success it posts whatever the ApiClient's
 * parse returns for the converter and response.
 */
package app.net.request;

import android.os.Message;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.net.HttpRequest;
import app.net.message.MessageBuilder;
import app.net.session.Session;
import app.http.handler.HandlerProvider;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResponseCallback implements Callback {
  /**
   * Fields ==========================================================================================
   */
  public final ApiClient    apiClient;
  public final Session      session;
  public final HttpRequest spec;
  public final ResponseConverter converter;

  /**
   * Constructors ====================================================================================
   */
  public ResponseCallback(ApiClient apiClient,
                          Session session,
                          HttpRequest spec,
                          ResponseConverter converter) {
    this.apiClient = apiClient;
    this.session   = session;
    this.spec      = spec;
    this.converter = converter;
  }

  /**
   * Callback events =================================================================================
   */
  @Override
  public void onFailure(Call call,
                        IOException exception) {
    // Code 6 remains for any IOException not matched below, and also for an unknown host while the
    // monitor does not report offline.
    int code = 6;

    if (exception instanceof UnknownHostException) {
      if (apiClient.environment.monitor.isOffline()) {
        code = 5;
      }
    }
    else if  (exception instanceof SocketTimeoutException) {
      // The message may be null, so it is checked first; a message of exactly "timeout" ends as
      // code 8.
      if (exception.getMessage() != null) {
        if (exception.getMessage().contains("failed to connect to")) {
          code = 7;
        }
        if (exception.getMessage().equals("timeout")) {
          code = 8;
        }
      }
    }

    Session session = this.session;
    // The same code fills both code arguments, and the text is bracketed, so a null message
    // becomes "[null]".
    apiClient.reportError(
        spec, code, code,
        new StringBuilder().append("[").append(exception.getMessage()).append("]").toString()
    );

    String     tag     = apiClient.tag;
    Message status = new MessageBuilder(1, session, spec, tag, call).build();

    HandlerProvider.getHandler().sendMessage(status);
  }

  @Override
  public void onResponse(Call call,
                         Response response)
      throws IOException {
    String             tag     = apiClient.tag;
    // If parse throws, the IOException leaves this method and no message is posted.
    Message status  = new MessageBuilder(1, session, apiClient.parse(converter, response, call), tag, call).build();

    HandlerProvider.getHandler().sendMessage(status);
  }
}
