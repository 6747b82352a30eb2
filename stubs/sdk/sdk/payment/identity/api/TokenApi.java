// Stands in for the payment-security SDK's own code, which the app never held: the lock its token requests run under.
package sdk.payment.identity.api;

public final class TokenApi {
    private TokenApi() {
    }
}
