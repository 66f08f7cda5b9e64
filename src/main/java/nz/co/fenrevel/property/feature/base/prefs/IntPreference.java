/*
 * Writes one int key of a SharedPreferences file. set() uses apply(), so the value is in memory at
 * once and reaches disk later.
 */
package nz.co.fenrevel.property.feature.base.prefs;

import android.content.SharedPreferences;

/**
 * An int kept under one key of a SharedPreferences file.
 */
public class IntPreference {
    private final SharedPreferences preferences;
    private final String key;

    public IntPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public void set(int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
