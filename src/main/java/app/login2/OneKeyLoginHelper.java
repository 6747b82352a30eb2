/*
 * Keeps a PhoneNumberAuthHelper in a public field so login classes can share one instance.
 */
package app.login2;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public class OneKeyLoginHelper {
    public PhoneNumberAuthHelper authHelper;

    public OneKeyLoginHelper(PhoneNumberAuthHelper authHelper) {
        this.authHelper = authHelper;
    }
}
