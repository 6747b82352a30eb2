// Stands in for the payment-security SDK's own code, which the app never held: the device-data service
// over its gateway client (one per process).
package sdk.payment.toolkit.common.base.net.rpc;

import app.rpc.core.RpcFactory;

public class RpcServiceImpl implements RpcService {
    public static RpcFactory client;
    public static RpcServiceImpl instance;
}
