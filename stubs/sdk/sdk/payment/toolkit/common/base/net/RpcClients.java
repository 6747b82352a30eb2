// Stands in for the payment-security SDK's own code, which the app never held: makes its gateway client
// (the in-tree app.rpc.core RPC factory over a transport to the given gateway).
package sdk.payment.toolkit.common.base.net;

import android.content.Context;

import app.rpc.core.RpcFactory;
import app.rpc.core.RpcTransport;

public final class RpcClients {
    private RpcClients() {
    }

    public static RpcFactory create(Context context, String gatewayUrl) {
        return new RpcFactory(new RpcTransport(context, gatewayUrl));
    }
}
