package nz.co.fenrevel.preferences.api

import androidx.datastore.preferences.core.Preferences
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Groups the listener interface for preference changes.
 */
interface PreferencesListener {

    /**
     * Receives the full preference set plus the name of the key whose update triggered the call.
     */
    @Instrumented
    interface OnAppPreferenceChangeListener {
        /**
         * Preferences were changed
         *
         * @param preferences the entire set of preferences
         * @param key the key that triggered the change
         */
        fun onAppPreferenceChanged(preferences: Preferences, key: String)
    }
}
