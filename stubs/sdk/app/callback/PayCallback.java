// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the listener of a
// pay request's result.
package app.callback;

import app.request.result.PayResult;

public interface PayCallback {
    void onResult(PayResult result);
}
