// Stands in for the payment-security SDK's own code, which the app never held: the lock its log writes run under.
package sdk.payment.security.trace;

public final class LogGuard {
    private LogGuard() {
    }
}
