// Stands in for the device-security SDK's own code, which the app never held: its helpers (text,
// maps, stored values, the session write cache, the report).
package shared.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.secure.base.sdk.lib.net.request.RequestInfo;
import com.secure.base.sdk.lib.prefs.SettingsStore;
import com.secure.device.check.FallbackCheck;
import com.secure.device.session.ReportTask;
import com.secure.device.session.SessionInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BioStringHelper {
    private static final String TAG = "APSecuritySdk";
    private static final Map<String, String> pending = new LinkedHashMap<>();
    private static Context pendingContext;

    private BioStringHelper() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    public static boolean equalsText(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String getMapString(Map map, String key, String fallback) {
        Object value = map != null ? map.get(key) : null;
        return value == null ? fallback : value.toString();
    }

    /** Gives the device its stored id on the first run. */
    public static void initIdentifiers(Context context, String tid, String utdid, String storedId) {
        if (isBlank(storedId)) {
            SettingsStore.putValue(context, "vkeyid_settings", "stored_id", UUID.randomUUID().toString());
        }
    }

    /** Whether any of the saved degrade flags is on ("1"). */
    public static boolean checkDegradeFlags(List<String> flags) {
        for (String flag : flags) {
            if ("1".equals(flag)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkFallback(FallbackCheck check) {
        return check.shouldFallBack();
    }

    public static boolean hasExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** A value kept under a name: the process property first, else the copy on external storage. */
    public static String readStoredValue(String name) {
        String value = System.getProperty(name);
        if (isNotBlank(value)) {
            return value;
        }
        try {
            File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + name);
            if (file.isFile()) {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            logException(e);
        }
        return null;
    }

    public static void putPreferences(Context context, String file, Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            SettingsStore.putValue(context, file, entry.getKey(), entry.getValue());
        }
    }

    public static synchronized void resetCache() {
        pending.clear();
        pendingContext = null;
    }

    /** Queues the session; it is written by the next flushCache. */
    public static synchronized void saveSessionInfo(Context context, SessionInfo info) {
        pendingContext = context;
        pending.put("apdid_token", info.sessionId);
        pending.put("version_name", info.versionName);
        pending.put("extra_info", info.extraInfo);
    }

    public static synchronized void flushCache() {
        if (pendingContext != null) {
            putPreferences(pendingContext, "vkeyid_settings", pending);
        }
        resetCache();
    }

    public static void saveAppValue(Context context, String appName, String token) {
        SettingsStore.putValue(context, "vkeyid_settings", "app_token" + appName, token);
    }

    public static void submitReport(Context context, ReportTask report) {
        Log.i(TAG, "report session " + (report != null && isNotBlank(report.sessionId) ? "***" : "none"));
    }

    public static void notifyUpdated() {
        Log.i(TAG, "token updated");
    }

    public static RequestInfo buildRequestInfo(Context context, RequestInfo info) {
        info.packageName = context.getPackageName();
        try {
            info.versionName = context.getPackageManager().getPackageInfo(info.packageName, 0).versionName;
        } catch (Exception e) {
            info.versionName = "";
        }
        return info;
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logException(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
