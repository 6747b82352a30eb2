// Stands in for the face-verification SDK's own RPC transport code, which the app never held: the invocation handler
// of its proxies.
package transport.rpc;

import java.lang.reflect.InvocationHandler;

public abstract class RpcProxyHandler implements InvocationHandler {
    public final RpcConfig config;
    public final Class<?> type;
    public final RpcCaller invoker;

    public RpcProxyHandler(RpcConfig config, Class<?> type, RpcCaller invoker) {
        this.config = config;
        this.type = type;
        this.invoker = invoker;
    }
}
