// Stands in for the payment-security SDK's own code, which the app never held: device identifiers. On
// current Android the hardware ids are closed to apps, so they come back empty.
package sdk.services.core.common.util;

import android.content.Context;
import android.provider.Settings;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getDeviceId(Context context) {
        return "";
    }

    public static String getImsi(Context context) {
        return "";
    }

    public static String getMac(Context context) {
        return "";
    }

    /** The key request signatures are made with: the device's Android id. */
    public static String getSignKey(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Whether the debug flag is set on the time stamps (never here). */
    public static boolean isFlagSet() {
        return false;
    }
}
