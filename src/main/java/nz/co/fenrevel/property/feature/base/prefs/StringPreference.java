/*
 * Reads and writes one String key of a SharedPreferences file. get() gives null for a key never
 * written, and set(null) removes the key rather than storing a null.
 */
package nz.co.fenrevel.property.feature.base.prefs;

import android.content.SharedPreferences;

/**
 * A String kept under one key of a SharedPreferences file.
 */
public class StringPreference {
    private final SharedPreferences preferences;
    private final String key;

    public StringPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public String get() {
        return preferences.getString(key, null);
    }

    public void set(String value) {
        preferences.edit().putString(key, value).apply();
    }
}
