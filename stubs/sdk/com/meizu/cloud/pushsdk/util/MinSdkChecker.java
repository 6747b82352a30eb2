// Stands in for the Meizu push SDK's own code, which the app never held: platform level checks.
package com.meizu.cloud.pushsdk.util;

import android.os.Build;

public final class MinSdkChecker {
    private MinSdkChecker() {
    }

    public static boolean isSupportNotificationBuild() {
        return Build.VERSION.SDK_INT >= 16;
    }

    public static boolean isSupportVideoNotification() {
        return Build.VERSION.SDK_INT >= 21;
    }
}
