/*
 * Wraps one boolean key of a SharedPreferences file. isSet() tells a stored false apart from a key
 * that was never written, which get() cannot do.
 */
package nz.co.fenrevel.property.feature.base.prefs;

import android.content.SharedPreferences;

/**
 * A boolean kept under one key of a SharedPreferences file; false until set.
 */
public class BooleanPreference {
    private final SharedPreferences preferences;
    private final String key;

    public BooleanPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public boolean get() {
        return preferences.getBoolean(key, false);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(boolean value) {
        // apply() updates memory at once and writes to disk later, so a get() right after sees the
        // new value.
        preferences.edit().putBoolean(key, value).apply();
    }
}
