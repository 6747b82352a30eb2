// Stands in for the payment-security SDK's own code, which the app never held: checks of the running
// environment (AE2 root, AE3 debuggable, AE15 kernel).
package sdk.payment.toolkit.common.base.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;

public class EnvironmentChecks {
    public static final EnvironmentChecks instance = new EnvironmentChecks();

    public static boolean checkAe2() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkAe3(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getAe15() {
        String version = System.getProperty("os.version");
        return version == null ? "" : version;
    }
}
