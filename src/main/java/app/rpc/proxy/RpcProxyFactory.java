/*
 * Creates dynamic proxies whose calls go to the factory's invoker together with its config. Any
 * RemoteRpcException from a call is rethrown as RpcProxyException.
 */
package app.rpc.proxy;

import transport.exception.RemoteRpcException;
import transport.rpc.BaseRpcFactory;
import transport.rpc.RpcConfig;
import transport.rpc.RpcProxyHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class RpcProxyFactory extends BaseRpcFactory {
    public RpcProxyFactory(RpcConfig param) {
        super(param);
    }

    @Override
    public <T> T createProxy(Class<T> interf) {
        // The proxy implements only the given interface and is defined in that interface's class
        // loader.
        return (T)Proxy.newProxyInstance(interf.getClassLoader(), new Class[]{interf}, new RpcProxyHandler(this.config, interf, this.invoker) {

            @Override
            public Object invoke(Object proxy, Method method, Object[] args)
                    throws RemoteRpcException {
                try {
                    return invoker.invoke(proxy, config, method, args);
                } catch (RemoteRpcException e) {
                    // The wrapper is built from the code and message alone, so callers catching it
                    // see the proxy type.
                    throw new RpcProxyException(e);
                }
            }
        });
    }
}
