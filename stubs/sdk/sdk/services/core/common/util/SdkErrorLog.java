// Stands in for the payment-security SDK's own code, which the app never held: the error log of its
// statistics (logged; its report server is not reachable here).
package sdk.services.core.common.util;

import android.util.Log;

public final class SdkErrorLog {
    private SdkErrorLog() {
    }

    public static void report(Throwable error, String module, String point) {
        Log.w("SdkErrorLog", module + "/" + point + ": " + error);
    }
}
