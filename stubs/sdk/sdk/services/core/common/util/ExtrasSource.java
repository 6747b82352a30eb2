// Stands in for the payment-security SDK's own code, which the app never held: where extra device data
// can come from.
package sdk.services.core.common.util;

public final class ExtrasSource {
    private ExtrasSource() {
    }

    /** A host-provided source of extra device data. */
    public interface Provider extends AppInfoUtils.ExtrasCallback {
    }
}
