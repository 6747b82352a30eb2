// Stands in for the payment-security SDK's own code, which the app never held: device facts for its
// device data. Those that current Android closes to apps, or that this stand-in does not collect,
// come back empty.
package sdk.payment.toolkit.common.base.info;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class DeviceInfo {
    public static final DeviceInfo instance = new DeviceInfo();

    public static boolean lacksPermission(Context context, String permission) {
        return context == null || context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
    }

    public static String fallbackMacAddress() {
        return "";
    }

    public String getAd12() {
        return Build.HARDWARE;
    }

    public static String getAe21() {
        return Build.FINGERPRINT;
    }

    public static String getAd32() {
        return "";
    }

    public static String getAd35(Context context) {
        return "";
    }

    public static String getAd36(Context context) {
        return "";
    }

    public static String getAd37() {
        return "";
    }

    public static String getAd38() {
        return "";
    }

    public static String getAd39(Context context) {
        return "";
    }

    public static String getAd40(Context context) {
        return "";
    }

    public static String getAd41() {
        return "";
    }

    public static String getAd42() {
        return "";
    }

    public static String getAl3(Context context) {
        return "";
    }
}
