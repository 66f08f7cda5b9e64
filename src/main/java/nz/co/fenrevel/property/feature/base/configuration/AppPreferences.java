/*
 * Wraps one SharedPreferences instance with typed reads and writes for app-level flags, insight
 * counters, user choices, the last search type and a per-install client id. Each accessor uses a
 * fixed private key, some through the BooleanPreference or IntPreference helpers and others
 * directly on the preferences, so a value must be read back with the same key and type it was
 * written with. Writes use apply, so later reads see them at once while the disk write happens in
 * the background. clear wipes every key in the file except the client id.
 */
package nz.co.fenrevel.property.feature.base.configuration;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import nz.co.fenrevel.property.feature.base.prefs.BooleanPreference;
import nz.co.fenrevel.property.feature.base.prefs.IntPreference;

public class AppPreferences {

    /**
     * These key strings are what is stored on the device, so renaming one leaves any value already
     * saved under the old name unreachable.
     */
    private static final String KEY_SPLASH_SCREEN_SEEN = "key_splash_screen_seen";
    private static final String KEY_HELP_GUIDE_SEEN = "key_help_guide_seen";
    private static final String KEY_INSIGHTS_IGNORED_COUNT = "insights_ignored_count";
    private static final String KEY_INSIGHTS_LEGEND_DISMISSED = "insights_legend_dismissed";
    private static final String KEY_INSIGHTS_DIALOG_DISMISSED = "insights_dialog_dismissed";
    private static final String KEY_UNIQUE_CLIENT_ID = "unique_client_id";
    private static final String KEY_PREFERRED_SCHOOL_TYPE = "preferred_school_type";
    private static final String KEY_PREFERRED_TRAVEL_MODE = "preferred_travel_mode";
    private static final String KEY_LAST_SEARCH_TYPE = "last_search_type";
    private static final String KEY_SHARED_LOGIN_ENABLED = "shared_login_enabled";

    /**
     * The injected store is shared by every accessor here and handed out by getSharedPreferences,
     * so callers can also read or write the same file directly.
     */
    private final SharedPreferences sharedPreferences;

    public AppPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    // Splash Screen

    public boolean hasSeenSplashScreen() {
        return new BooleanPreference(sharedPreferences, KEY_SPLASH_SCREEN_SEEN).isSet();
    }

    public void setHasSeenSplashScreen() {
        new BooleanPreference(sharedPreferences, KEY_SPLASH_SCREEN_SEEN).set(true);
    }

    // Help guide

    public void setHasSeenHelpGuide() {
        new BooleanPreference(sharedPreferences, KEY_HELP_GUIDE_SEEN).set(true);
    }

    // Insights

    public int getInsightsIgnoredCount(int defaultCount) {
        // This reads directly rather than through IntPreference so the caller picks the fallback:
        // a caller passing 3 gets 3 until setInsightsIgnoredCount stores a value.
        return sharedPreferences.getInt(KEY_INSIGHTS_IGNORED_COUNT, defaultCount);
    }

    public void setInsightsIgnoredCount(int count) {
        new IntPreference(sharedPreferences, KEY_INSIGHTS_IGNORED_COUNT).set(count);
    }

    public boolean isInsightsLegendDismissed() {
        // An absent key reads as false, so both insight flags start undismissed on a fresh install
        // and after clear.
        return sharedPreferences.getBoolean(KEY_INSIGHTS_LEGEND_DISMISSED, false);
    }

    public void setInsightsLegendDismissed() {
        new BooleanPreference(sharedPreferences, KEY_INSIGHTS_LEGEND_DISMISSED).set(true);
    }

    public boolean isInsightsDialogDismissed() {
        return sharedPreferences.getBoolean(KEY_INSIGHTS_DIALOG_DISMISSED, false);
    }

    public void setInsightsDialogDismissed() {
        new BooleanPreference(sharedPreferences, KEY_INSIGHTS_DIALOG_DISMISSED).set(true);
    }

    // User Preferred Information

    public void setPreferredSchoolType(String schoolType) {
        // Passing null removes the key, so the getter goes back to returning null.
        getSharedPreferences().edit().putString(KEY_PREFERRED_SCHOOL_TYPE, schoolType).apply();
    }

    @Nullable
    public String getPreferredSchoolType() {
        return getSharedPreferences().getString(KEY_PREFERRED_SCHOOL_TYPE, null);
    }

    public void setPreferredTravelMode(final String travelMode) {
        getSharedPreferences().edit().putString(KEY_PREFERRED_TRAVEL_MODE, travelMode).apply();
    }

    @Nullable
    public String getPreferredTravelMode() {
        return getSharedPreferences().getString(KEY_PREFERRED_TRAVEL_MODE, null);
    }

    // Last Search Type

    public int getLastSearchType() {
        // This returns 0 until setLastSearchType is first called, and again after clear.
        return sharedPreferences.getInt(KEY_LAST_SEARCH_TYPE, 0);
    }

    public void setLastSearchType(int lastSearchType) {
        sharedPreferences.edit().putInt(KEY_LAST_SEARCH_TYPE, lastSearchType).apply();
    }

    // Unique Client Id

    @SuppressWarnings("UnusedDeclaration")
    public String getUniqueClientIdKey() {
        return KEY_UNIQUE_CLIENT_ID;
    }

    public String getUniqueClientId() {
        // The id is generated lazily. The first call finds no value, creates a random UUID and
        // saves it, and later calls return that same string. clear keeps this key, so the id
        // survives a reset.
        String uniqueClientId = sharedPreferences.getString(KEY_UNIQUE_CLIENT_ID, null);
        if (uniqueClientId == null) {
            uniqueClientId = UUID.randomUUID().toString();
            sharedPreferences.edit().putString(KEY_UNIQUE_CLIENT_ID, uniqueClientId).apply();
        }
        return uniqueClientId;
    }

    // General Access

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    // Shared login: offering the login of another of the company's apps; on unless turned off

    public boolean isSharedLoginEnabled() {
        // An absent key reads as true, so shared login counts as on until something stores false
        // under this key.
        return sharedPreferences.getBoolean(KEY_SHARED_LOGIN_ENABLED, true);
    }

    // Clear

    public void clear() {
        // The client id is the sole exception, so after a reset getUniqueClientId still returns
        // the same value.
        clear(KEY_UNIQUE_CLIENT_ID);
    }

    private void clear(String... exceptions) {
        // Every key in the file is removed, including ones this class does not define. For
        // example, with entries unique_client_id, last_search_type and one other key, only
        // unique_client_id remains after apply.
        Map<String, ?> allEntries = sharedPreferences.getAll();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        List<String> exceptionList = Arrays.asList(exceptions);
        for (String key : allEntries.keySet()) {
            if (exceptionList.contains(key)) {
                continue;
            }
            editor.remove(key);
        }
        // A single apply covers all the removals, so the file changes in one edit.
        editor.apply();
    }
}
