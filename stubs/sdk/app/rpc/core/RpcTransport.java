// Stands in for the payment-security SDK's own RPC code (its gateway client), which the app never held: the transport settings
// of its gateway calls (context and gateway URL).
package app.rpc.core;

import android.content.Context;

public class RpcTransport {
    public final Context context;
    public final String gatewayUrl;

    public RpcTransport(Context context, String gatewayUrl) {
        this.context = context;
        this.gatewayUrl = gatewayUrl;
    }
}
