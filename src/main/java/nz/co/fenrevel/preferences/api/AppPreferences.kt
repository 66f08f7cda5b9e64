package nz.co.fenrevel.preferences.api

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow

@Instrumented
interface AppPreferences {
    val dataStore: DataStore<Preferences>

    /**
     * Emits the stored value for key, with defaultValue standing in when nothing is stored under
     * it.
     */
    fun <T> getValueFlow(key: Preferences.Key<T>, defaultValue: T?): Flow<T?>

    /**
     * Return a named object, saved using setObject
     */
    suspend fun <T> getObject(
        key: Preferences.Key<String>,
        valueType: Class<T>
    ): T?

    /**
     * Save an object
     *
     * @param key Key to use for the object, so that it can be returned later
     * @param value object to cache for later use, serialised in JSON
     */
    suspend fun setObject(key: Preferences.Key<String>, value: Any)

    /**
     * Save an object
     *
     * @param key Key to use for the object, so that it can be returned later
     * @param value object to cache for later use, serialised in JSON
     */
    suspend fun setNullableObject(key: Preferences.Key<String>, value: Any?)


    /**
     * key is passed through with the transform; it defaults to an empty string when the caller
     * names none.
     */
    suspend fun update(
        transform: suspend (MutablePreferences) -> Unit,
        key: String = ""
    ): Preferences

    /**
     * Non-suspending, so callers block until the update returns the resulting Preferences.
     */
    @Deprecated("Use setValue instead")
    fun updateValue(
        transform: suspend (MutablePreferences) -> Unit,
        key: String = ""
    ): Preferences

    suspend fun <T> setValue(
        key: Preferences.Key<T>,
        value: T
    )

    suspend fun <T> remove(
        key: Preferences.Key<T>
    )

    /**
     * Default body throws rather than doing nothing, so a missing override fails loudly instead of
     * leaving stale data.
     */
    @Deprecated("")
    fun <T> removeValue(key: Preferences.Key<T>) {
        // Implementations that do not override this always throw, so AppPreferenceNullable cannot
        // clear a value through them.
        throw UnsupportedOperationException("Missing Implementation for removeValue. Implement setValue(Preferences.Key<T>, null) on this implementation of AppPreferences")
    }

    suspend fun clearFilteredPreferences()

    suspend fun removeAll()
}
