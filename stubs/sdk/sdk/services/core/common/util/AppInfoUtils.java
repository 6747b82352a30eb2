// Stands in for the payment-security SDK's own code, which the app never held: facts about the host app
// and the device, and the values it caches between collections.
package sdk.services.core.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public final class AppInfoUtils {
    public static String resolution;
    public static String channel = "";
    public static String multiImeis;
    public static int phoneCount = -1;
    public static String meid;
    public static Object extrasCallback;
    public static long storageSize;
    public static int ramSize;
    public static String arch;

    private AppInfoUtils() {
    }

    /** Supplies extra device data from the host. */
    public interface ExtrasCallback {
        String getExtras();
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getAppName(Context context) {
        try {
            return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The SDK's own install id (none is issued here). */
    public static String getAdiu(Context context) {
        return "";
    }

    public static String getOaid(Context context) {
        return "";
    }

    public static String getSerial(Context context) {
        return "";
    }

    public static String getSdkExtra(Context context) {
        return "";
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info == null ? -1 : info.getType();
    }

    public static int getNetworkSubtype(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info == null ? -1 : info.getSubtype();
    }

    public static String getCarrierName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm != null ? tm.getNetworkOperatorName() : null;
        return name == null ? "" : name;
    }
}
