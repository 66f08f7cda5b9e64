/*
 * Persists the creation prompt's share count and suppression flag in AppPreferences under fixed
 * keys, and reads each one from the first value of that key's flow.
 */
package nz.co.fenrevel.watchlist.creationprompt.data

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * Stores user state related to the creation prompt
 */
class WatchlistCreationPromptPreferences(
    private val appPreferences: AppPreferences,
) {

    companion object {
        internal val KEY_SHARE_COUNT = intPreferencesKey("WatchlistCreationPrompt.ShareCount")
        private val KEY_JUST_SHARE_COUNT = intPreferencesKey("WatchlistCreationPrompt.JustShareCount")
        private val KEY_IS_SUPPRESSED = booleanPreferencesKey("WatchlistCreationPrompt.IsSuppressed")
    }

    /**
     * Falls back to 0 both through the flow default and when the flow emits nothing.
     */
    suspend fun getShareCount(): Int =
        appPreferences.getValueFlow(KEY_SHARE_COUNT, 0).firstOrNull() ?: 0

    /**
     * Reads and writes inside a single update, so a missing key becomes 1 and a stored 2 becomes
     * 3.
     */
    suspend fun incrementShareCount() {
        appPreferences.update({ preferences ->
            preferences[KEY_SHARE_COUNT] = preferences[KEY_SHARE_COUNT]?.plus(1) ?: 1
        }, KEY_SHARE_COUNT.name)
    }

    /**
     * Defaults to false, so the prompt is not suppressed until setSuppressed(true) has been
     * stored.
     */
    suspend fun isSuppressed(): Boolean =
        appPreferences.getValueFlow(KEY_IS_SUPPRESSED, false).firstOrNull() ?: false

    suspend fun setSuppressed(value: Boolean) {
        appPreferences.setValue(KEY_IS_SUPPRESSED, value)
    }
}
