// Stands in for the face-verification SDK's own RPC transport code, which the app never held: makes one remote call.
// The verification gateway cannot be reached here: every call fails (code 2).
package transport.rpc;

import java.lang.reflect.Method;

import transport.exception.RemoteRpcException;

public class RpcCaller {
    public Object invoke(Object proxy, RpcConfig config, Method method, Object[] args) throws RemoteRpcException {
        throw new RemoteRpcException(2, "gateway unreachable: " + method.getName());
    }
}
