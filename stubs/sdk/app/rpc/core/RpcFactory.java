// Stands in for the payment-security SDK's own RPC code (its gateway client), which the app never held: the factory that
// makes a proxy of an operation interface, each call going through RpcInvoker.
package app.rpc.core;

import java.lang.reflect.Proxy;

public class RpcFactory {
    public final RpcTransport transport;

    public RpcFactory(RpcTransport transport) {
        this.transport = transport;
    }

    public <T> T getRpcProxy(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                new RpcInvocationHandler(this, type, new RpcInvoker(transport))));
    }
}
