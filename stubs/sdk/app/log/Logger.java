// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: its logger (Android log,
// tag "ipaynow").
package app.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "ipaynow";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
