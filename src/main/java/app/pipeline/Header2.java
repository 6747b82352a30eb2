package app.pipeline;

import app.http.HttpRequest;

public interface Header2 {

    HttpRequest apply(HttpRequest request) throws Exception;
}
