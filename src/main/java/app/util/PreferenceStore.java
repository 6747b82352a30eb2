/*
 * Holds a shared SharedPreferences reference that the class itself never assigns.
 */
package app.util;

import android.content.SharedPreferences;

public class PreferenceStore {
    public static SharedPreferences preferences;
}
