/*
 * Contract for one step that maps an HTTP request to a request, possibly throwing.
 */
package app.pipeline;

import app.net.HttpRequest;

public interface Header2 {

    HttpRequest apply(HttpRequest request) throws Exception;
}
