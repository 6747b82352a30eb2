// Stands in for the payment-security SDK's own code, which the app never held: the lock its DeviceIdStore reads and writes run under.
package sdk.payment.security.store;

public final class DeviceIdStore {
    private DeviceIdStore() {
    }
}
