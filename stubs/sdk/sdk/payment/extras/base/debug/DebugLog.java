// Stands in for the payment-security SDK's own code, which the app never held: its debug log.
package sdk.payment.extras.base.debug;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        Log.d("DebugLog", message);
    }
}
