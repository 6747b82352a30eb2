/*
 * Lazily created holder for one private SharedPreferences file named after the package, with a put
 * that switches on type and two typed getters.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    public static SharedPreferences prefs;

    /**
     * 单例模式不用反复创建实例
     */
    public static PreferenceHelper instance;

    /**
     * Each construction reassigns the static prefs field, which all instances share.
     */
    public PreferenceHelper(Context context) {
        // 共享文件的名称为包名，私有类型：只有该应用程序可操作。
        prefs = context.getApplicationContext().getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static PreferenceHelper getInstance(Context context) {
        synchronized (PreferenceHelper.class) {
            // Only the first caller's context is used; contexts passed on later calls are ignored.
            if (instance == null) {
                instance = new PreferenceHelper(context);
            }
        }
        return instance;
    }

    public void put(String key, Object object) {
        SharedPreferences.Editor editor = prefs.edit();
        // Only String, Long, Integer, Boolean and Float are written. Any other type, or null,
        // writes nothing, though apply() still runs.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        }
        // apply() updates memory at once and writes to disk asynchronously, without reporting
        // failure.
        editor.apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        // Throws ClassCastException if the key holds a value that is not a boolean.
        return prefs.getBoolean(key, defValue);
    }
}
