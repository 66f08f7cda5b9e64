/*
 * Keeps one random client ID that persists in the preferences DataStore and is cached in memory
 * after the first load. ensureInitialized reads the stored ID, or generates a UUID and writes it
 * when none exists, then fills the cache. getIdBlocking serves the cache when set and otherwise
 * runs that same suspend path on the IO dispatcher, blocking the caller until it finishes.
 */
package nz.co.fenrevel.property.feature.app.initializer

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.property.config.PreferencesKeys
import nz.co.fenrevel.property.config.StoredAppPreferences

internal object UniqueClientIdProvider {
    private val lock: Any = Any()

    @Volatile
    private var cachedId: String? = null

    suspend fun ensureInitialized(context: Context) {
        // Once cached, storage is never read again for the life of the process.
        if (cachedId != null) return

        val dataStore = with(StoredAppPreferences) { context.preferenceDataStore }
        val prefs = dataStore.data.firstOrNull()
        val existing = prefs?.get(PreferencesKeys.KEY_UNIQUE_CLIENT_ID)

        val id = existing ?: UUID.randomUUID().toString().also {
            dataStore.updateData { currentPrefs ->
                currentPrefs.toMutablePreferences().apply {
                    set(PreferencesKeys.KEY_UNIQUE_CLIENT_ID, it)
                }
            }
        }

        // The first ID to reach the cache wins; later callers leave it unchanged.
        synchronized(lock) {
            if (cachedId == null) {
                cachedId = id
            }
        }
    }

    fun getIdBlocking(context: Context): String {
        cachedId?.let { return it }

        // Not holding the lock here: ensureInitialized takes it on the IO thread.
        return runBlocking(Dispatchers.IO) {
            ensureInitialized(context)
            cachedId ?: error("Failed to load unique client ID")
        }
    }
}
