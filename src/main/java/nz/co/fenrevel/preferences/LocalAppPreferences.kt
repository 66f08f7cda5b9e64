/*
 * Stores app settings in a Jetpack DataStore: values are read as flows that fall back to a
 * default, and objects are saved as JSON strings through Jackson. getObject takes the first value
 * from getValueFlow and deserializes it, while setObject serializes the object and hands the
 * string to setValue. IOExceptions in reads, setValue and the two update methods are logged and
 * swallowed rather than thrown. update and updateValue also pass the resulting preferences and the
 * caller's key string to each registered change listener.
 */
package nz.co.fenrevel.preferences

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.preferences.api.PreferencesListener.OnAppPreferenceChangeListener

@Instrumented
class LocalAppPreferences(
        override val dataStore: DataStore<Preferences>,
        private val cachedKeys: List<Preferences.Key<*>>,
        private val mapper: ObjectMapper,
) : AppPreferences {

    companion object {
        const val TAG = "Local App Preferences"
    }

    /**
     * Listeners are called in list order after every update or updateValue call.
     */
    private var preferenceChangeListeners: MutableList<OnAppPreferenceChangeListener> = mutableListOf()

    override fun <T> getValueFlow(key: Preferences.Key<T>, defaultValue: T?): Flow<T?> {
        return dataStore.data
                .catch { exception ->
                    if (exception is IOException) {
                        LogUtil.logException(Log.ERROR,
                                TAG,
                                exception)
                        // A read IOException becomes an empty snapshot, so collectors get
                        // defaultValue instead of a failed flow. Any other exception still
                        // propagates.
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { preferences ->
                    preferences[key] ?: defaultValue
                }
    }

    override suspend fun <T> getObject(key: Preferences.Key<String>, valueType: Class<T>): T? {
        return try {
            // Only the current stored value is read, because first() cancels the collection after
            // one emission.
            val content = getValueFlow(key, null).first()
            if (content != null) {
                mapper.readObject(content, valueType)
            } else {
                null
            }
        } catch (e: Exception) {
            LogUtil.logException(Log.ERROR,
                    TAG,
                    e)
            null
        }
    }


    override suspend fun <T> setValue(key: Preferences.Key<T>, value: T) {
        try {
            dataStore.edit { preferences ->
                preferences[key] = value
            }
        } catch (exception: IOException) {
            LogUtil.log(Log.ERROR, TAG,"setValue $key")
            emptyPreferences()
        }
    }

    override suspend fun setObject(key: Preferences.Key<String>, value: Any) {
        // The timing covers serialization and the write, and it is logged even when serialization
        // fails.
        val startTime = System.nanoTime()

        try {
            val json = mapper.writeValueAsString(value)
            setValue(key, json)
        } catch (e: JsonProcessingException) {
            LogUtil.logException(Log.ERROR,
                    TAG,
                    e)
        }

        // Truncates toward zero, so 1,900,000 ns is logged as 1 ms.
        val duration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
        LogUtil.log(Log.VERBOSE, TAG, "setObject %s took %d ms", value.javaClass.simpleName, duration)
    }

    @Throws(JsonProcessingException::class)
    private fun <T> ObjectMapper.readObject(content: String, valueType: Class<T>): T {
        return readValue(content, valueType)
    }

    override suspend fun setNullableObject(key: Preferences.Key<String>, value: Any?) {
        // A null value removes the key, so a later getObject returns null and no JSON "null"
        // string is stored.
        if (value == null) {
            dataStore.edit { preferences ->
                preferences.remove(key)
            }
        } else {
            setObject(key, value)
        }
    }

    @Deprecated(message = "use update()")
    override fun updateValue(transform: suspend (preferences: MutablePreferences) -> Unit, key: String): Preferences {
        // runBlocking blocks the calling thread until the DataStore write has finished.
        return runBlocking {
            try {
                dataStore.edit(transform)
            } catch (exception: IOException) {
                LogUtil.log(Log.ERROR, TAG,"updateValue $key")
                // On an IOException, listeners are still notified, but they receive this empty
                // snapshot instead of the stored state.
                emptyPreferences()
            }
        }.also { preferences ->
            for (listener in preferenceChangeListeners) {
                listener.onAppPreferenceChanged(preferences, key)
            }
        }
    }

    /**
     * Suspending form of updateValue with the same logging and listener behaviour.
     */
    override suspend fun update(transform: suspend (preferences: MutablePreferences) -> Unit, key: String): Preferences {
        return try {
            dataStore.edit(transform)
        } catch (exception: IOException) {
            LogUtil.log(Log.ERROR, TAG,"updateValue $key")
            emptyPreferences()
        }.also { preferences ->
            for (listener in preferenceChangeListeners) {
                listener.onAppPreferenceChanged(preferences, key)
            }
        }
    }

    @Deprecated(message = "use remove()")
    override fun <T> removeValue(key: Preferences.Key<T>) {
        runBlocking {
            dataStore.edit { preferences ->
                preferences.remove(key)
            }
        }
    }

    override suspend fun <T> remove(key: Preferences.Key<T>) {
        dataStore.edit { preferences ->
            preferences.remove(key)
        }
    }

    override suspend fun clearFilteredPreferences() {
        dataStore.edit { preferences ->
            val keysToBeRemoved =
                    preferences.asMap().keys.filter { key -> !cachedKeys.contains(key) }
            for (key in keysToBeRemoved) {
                preferences.remove(key)
            }
        }
    }

    override suspend fun removeAll() {
        // Every key is removed, including those in cachedKeys.
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
