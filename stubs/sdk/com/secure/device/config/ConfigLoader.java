// Stands in for the device-security SDK's own code, which the app never held: its configuration; the
// version name is the host app's version (or the "appVersion" parameter when one is given).
package com.secure.device.config;

import android.content.Context;

import java.util.Map;

public final class ConfigLoader {
    private static final ConfigLoader INSTANCE = new ConfigLoader();

    private ConfigLoader() {
    }

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    public static String getVersionName(Context context, Map params) {
        Object given = params != null ? params.get("appVersion") : null;
        if (given != null && !given.toString().isEmpty()) {
            return given.toString();
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
