// Stands in for the payment-security SDK's own code, which the app never held: its environment (never
// the debug one here).
package sdk.payment.checkout.core;

public final class EnvConfig {
    private EnvConfig() {
    }

    public static boolean isDebug() {
        return false;
    }
}
