// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: picks the request
// handler for a function. Trade functions (order init, pre-pay, SK001) are signed and encrypted
// (PayRequestHandler); the others are plain posts (SimpleRequestHandler).
package app.request.type;

import app.pay.request.FunCode;
import app.request.handler.PayRequestHandler;
import app.request.handler.SimpleRequestHandler;
import app.request.handler.api.RequestHandler;
import app.request.result.PayResult;
import app.request.task.RequestTask;

public class PayRequestHandlerTypeImpl implements PayRequestHandlerType {
    public final RequestTask task;

    public PayRequestHandlerTypeImpl(RequestTask task) {
        this.task = task;
    }

    @Override
    public PayResult handle(FunCode funCode, String... params) {
        RequestHandler handler;
        switch (funCode) {
            case ORDER_INIT:
            case PREPAY_TRANS:
            case SK001:
                handler = new PayRequestHandler(task);
                break;
            default:
                handler = new SimpleRequestHandler(task);
                break;
        }
        return handler.handle(params);
    }
}
