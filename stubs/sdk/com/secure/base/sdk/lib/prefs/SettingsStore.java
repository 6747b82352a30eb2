// Stands in for the device-security SDK's own code, which the app never held: its plain settings (one
// SharedPreferences file per name).
package com.secure.base.sdk.lib.prefs;

import android.content.Context;

public final class SettingsStore {
    private SettingsStore() {
    }

    public static String getValue(Context context, String file, String key) {
        return context.getSharedPreferences(file, 0).getString(key, null);
    }

    public static void putValue(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, 0).edit().putString(key, value).apply();
    }
}
