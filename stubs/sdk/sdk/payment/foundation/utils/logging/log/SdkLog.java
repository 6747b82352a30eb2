// Stands in for the payment-security SDK's own code, which the app never held: its log.
package sdk.payment.foundation.utils.logging.log;

import android.util.Log;

public final class SdkLog {
    private static final String TAG = "SdkLog";

    private SdkLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logException(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
