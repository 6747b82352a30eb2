// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the handler a request
// task runs its function through.
package app.request.type;

import app.pay.request.FunCode;
import app.request.result.PayResult;

public interface PayRequestHandlerType {
    PayResult handle(FunCode funCode, String... params);
}
