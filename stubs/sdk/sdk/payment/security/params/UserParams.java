// Stands in for the payment-security SDK's own code, which the app never held: the lock its UserParams collection runs under.
package sdk.payment.security.params;

public final class UserParams {
    private UserParams() {
    }
}
