// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: one request handler.
package app.request.handler.api;

import app.request.result.PayResult;

public interface RequestHandler {
    PayResult handle(String... params);
}
