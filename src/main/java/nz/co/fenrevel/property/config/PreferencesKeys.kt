/*
 * Defines typed DataStore preference keys in a single shared object, so every read and write of a
 * setting uses the same name and value type.
 */
package nz.co.fenrevel.property.config

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferencesKeys {
    val KEY_UNIQUE_CLIENT_ID = stringPreferencesKey("unique_client_id")
    val KEY_GCM_USER_PUSH_NOTIFICATIONS_ENABLED =
        booleanPreferencesKey("user_push_notifications_enabled")
    /**
     * Holds an environment as an Int ordinal rather than by name.
     */
    val KEY_SEGMENT_ENVIRONMENT_ORDINAL = intPreferencesKey("segment_environment_ordinal")
    val KEY_LAST_NOTIFICATION_PREFERENCES_FETCH_TIME =
        longPreferencesKey("last_notification_preferences_fetch_time")
}
