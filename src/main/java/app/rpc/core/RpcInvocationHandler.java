/*
 * Forwards each proxy call to an RpcInvoker with just the method and arguments, and returns the
 * invoker's result.
 */
package app.rpc.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class RpcInvocationHandler implements InvocationHandler {
    public RpcInvoker invoker;

    /**
     * Only the invoker is kept; the factory and class arguments are not stored.
     */
    public RpcInvocationHandler(RpcFactory processor, Class<?> cls, RpcInvoker follower) {
        this.invoker = follower;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] args) {
        return this.invoker.execute(method, args);
    }
}
