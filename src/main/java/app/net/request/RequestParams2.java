/*
 * Holds the settings of one HTTP request as public mutable fields that callers set and read
 * directly; only the URL also has a getter, and cancelled starts false until something sets it.
 */
package app.net.request;

import java.util.List;

import app.net.HttpRequest;
import app.net.HttpClient;
import app.pipeline.Header2;
import app.pipeline.QueryParam;
import okhttp3.OkHttpClient;

public class RequestParams2 {
  public int timeout;
  public String url;
  public String body;
  public HttpRequest spec;
  public boolean cacheEnabled;
  public String host;
  public String method;
  public String contentType;
  public boolean async;
  public String tag;
  public int retryCount;
  public List<QueryParam> queryParams;
  public OkHttpClient.Builder clientBuilder;
  public List<Header2> headers;
  public HttpClient listener;
  public boolean cancelled = false;

  public String getUrl() {
    return url;
  }
}
