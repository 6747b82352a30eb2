// Stands in for the payment-security SDK's own code, which the app never held: the short description of
// the client sent with user parameters (model and Android release).
package sdk.payment.security.store;

import android.content.Context;
import android.os.Build;

public final class ClientInfo {
    private ClientInfo() {
    }

    public static String describe(Context context) {
        return Build.MODEL + "|" + Build.VERSION.RELEASE;
    }
}
