// Stands in for the payment-security SDK's own RPC code (its gateway client), which the app never held: sends one call to the
// gateway. The gateway cannot be reached here: every call fails as with no network (RpcException 2).
package app.rpc.core;

import android.content.Context;

import java.lang.reflect.Method;

public class RpcExecutor {
    public final Context context;
    public final Method method;
    public final int requestId;
    public final String operationType;
    public final byte[] body;
    public final boolean flagged;

    public RpcExecutor(Context context, Method method, int requestId, String operationType, byte[] body, boolean flagged) {
        this.context = context;
        this.method = method;
        this.requestId = requestId;
        this.operationType = operationType;
        this.body = body;
        this.flagged = flagged;
    }

    public Object execute() {
        throw new RpcException(2, "gateway unreachable: " + operationType);
    }
}
