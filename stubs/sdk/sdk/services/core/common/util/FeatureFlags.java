// Stands in for the payment-security SDK's own code, which the app never held: its switches.
package sdk.services.core.common.util;

public final class FeatureFlags {
    public static boolean collectOaid = false;
    public static boolean forceOaid = false;

    private FeatureFlags() {
    }
}
