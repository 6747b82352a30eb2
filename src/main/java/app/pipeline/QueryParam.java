package app.pipeline;

import app.http.HttpRequest;

public interface QueryParam {
    HttpRequest apply(HttpRequest request) throws Exception;
}
