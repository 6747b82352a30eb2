package app.pipeline;

import app.net.HttpRequest;

/**
 * One-method contract: take an HTTP request, return a request, may throw.
 */
public interface QueryParam {
    HttpRequest apply(HttpRequest request) throws Exception;
}
