// Stands in for the device-security SDK's own code, which the app never held: the device boot time.
package com.secure.base.sdk.lib.device;

import android.os.SystemClock;

public final class BootState {
    private BootState() {
    }

    /** Wall-clock time of the last boot, in milliseconds. */
    public static long getBootTime() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }
}
