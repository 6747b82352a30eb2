// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the callback a request
// task reports to; it hands the result on to its result listener.
package app.callback;

import app.request.result.PayResult;

public class PayCallbackImpl implements PayCallback {
    public final PayCallback resultListener;

    public PayCallbackImpl(PayCallback resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onResult(PayResult result) {
        resultListener.onResult(result);
    }
}
