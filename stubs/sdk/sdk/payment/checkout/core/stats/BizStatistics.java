// Stands in for the payment-security SDK's own code, which the app never held: the lock its business statistics run under.
package sdk.payment.checkout.core.stats;

public final class BizStatistics {
    private BizStatistics() {
    }
}
