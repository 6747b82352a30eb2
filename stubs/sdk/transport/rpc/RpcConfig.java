// Stands in for the face-verification SDK's own RPC transport code, which the app never held: the settings of its
// remote calls (gateway URL).
package transport.rpc;

public class RpcConfig {
    public String gatewayUrl;
}
