// Stands in for the payment-security SDK's own code, which the app never held: its device-data service.
package sdk.payment.toolkit.common.base.net.rpc;

public interface RpcService {
}
