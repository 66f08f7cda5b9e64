/*
 * Stores an object as a JSON string in a string preference under the given key, using Jackson to
 * convert in both directions. A read returns null and logs a warning on any failure. A write whose
 * serialization fails is logged and leaves the stored string unchanged.
 */
package nz.co.fenrevel.property.feature.base.prefs

import android.content.SharedPreferences
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import timber.log.Timber

class ObjectPreference<T>(
    private val objectMapper: ObjectMapper,
    preferences: SharedPreferences,
    key: String
) : StringPreference(preferences, key) {
    operator fun get(valueType: Class<T>): T? {
        return try {
            objectMapper.readValue(get(), valueType)
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }

    fun set(value: T) {
        try {
            set(objectMapper.writeValueAsString(value))
        } catch (e: JsonProcessingException) {
            Timber.w(e)
        }
    }
}
