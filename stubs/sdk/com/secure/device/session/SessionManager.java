// Stands in for the device-security SDK's own code, which the app never held: the process-wide session
// (version, token, tid, utdid, per-app values); refresh() rebuilds what is derived from them.
package com.secure.device.session;

import android.content.Context;

import com.secure.base.sdk.lib.prefs.SettingsStore;

import java.util.HashMap;
import java.util.Map;

public final class SessionManager {
    public static String versionName = "";
    public static String token = "";
    public static String extraInfo = "";
    public static String tid = "";
    public static String utdid = "";
    private static final Map<String, String> appValues = new HashMap<>();
    private static ReportTask reportTask;

    private SessionManager() {
    }

    public static synchronized void refresh() {
        reportTask = new ReportTask(getSessionId(), versionName);
    }

    public static String getVersionName() {
        return versionName;
    }

    public static String getTid() {
        return tid;
    }

    public static String getUtdid() {
        return utdid;
    }

    public static String getSessionId() {
        return token;
    }

    public static String getExtraInfo() {
        return extraInfo;
    }

    public static synchronized ReportTask getReportTask() {
        return reportTask;
    }

    public static synchronized void setAppValue(String appName, String value) {
        appValues.put(appName, value);
    }

    public static synchronized String getAppValue(String appName) {
        return appValues.get(appName);
    }

    /** A session is valid for an app once a token was saved for it in this process. */
    public static boolean isValid(Context context, String appName) {
        String stamp = SettingsStore.getValue(context, "vkeyid_settings", "vkey_valid" + appName);
        return stamp != null && !stamp.isEmpty() && getAppValue(appName) != null;
    }
}
