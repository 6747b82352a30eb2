/*
 * Debounces clicks by comparing the current time with the last accepted click, and treats any gap
 * under 700 ms as a repeat.
 */
package app.util;

import android.util.Log;

public class ClickGuard {
    public static long lastClickTime;
    public static int pendingCount = -1;

    public static boolean isFastDoubleClick() {
        long tempTimeStamp = System.currentTimeMillis();
        if (pendingCount == -1 && lastClickTime > 0) {
            // A rejected click leaves lastClickTime unchanged. Clicks at 1000, 1500 and 1800 ms
            // give false, true, false, because 1800 is measured against 1000.
            if ((tempTimeStamp - lastClickTime) < 700) {
                Log.e("isFastDoubleClick", "短时间内按钮多次触发");
                return true;
            }
        }
        lastClickTime = tempTimeStamp;
        pendingCount = -1;
        return false;
    }
}
