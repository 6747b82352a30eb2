// Stands in for the face-verification SDK's own RPC transport code, which the app never held: the base of its proxy
// factories.
package transport.rpc;

public abstract class BaseRpcFactory {
    public final RpcConfig config;
    public final RpcCaller invoker = new RpcCaller();

    public BaseRpcFactory(RpcConfig config) {
        this.config = config;
    }

    public abstract <T> T createProxy(Class<T> type);
}
