// Stands in for the face-verification SDK's own code, which the app never held: its logger (Android log,
// tag "BioLogger").
package com.bio.sdk.verify.upload.log;

import android.util.Log;

public final class BioLogger {
    private static final String TAG = "BioLogger";

    private BioLogger() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
