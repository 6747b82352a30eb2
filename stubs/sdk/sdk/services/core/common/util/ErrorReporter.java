// Stands in for the payment-security SDK's own code, which the app never held: its report of an
// unexpected error (logged; its report server is not reachable here).
package sdk.services.core.common.util;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error, String module, String point) {
        Log.w("SdkError", module + "/" + point + ": " + error);
    }
}
