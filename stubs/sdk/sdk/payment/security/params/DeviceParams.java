// Stands in for the payment-security SDK's own code, which the app never held: the lock its DeviceParams collection runs under.
package sdk.payment.security.params;

public final class DeviceParams {
    private DeviceParams() {
    }
}
