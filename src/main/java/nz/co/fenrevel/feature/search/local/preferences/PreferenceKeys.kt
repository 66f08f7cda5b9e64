package nz.co.fenrevel.feature.search.local.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Stored keys of local search.
 */
object PreferenceKeys {
    /** Set once the user has denied the location permission for good. */
    val permanentlyDeniedKey: Preferences.Key<Boolean> =
        booleanPreferencesKey("local_search_location_permission_permanently_denied")
}
