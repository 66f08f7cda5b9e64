/*
 * Saves and loads one object of type T as a JSON string, using the inherited string preference and
 * Jackson. Reads give null on any parse error, and writes only log a JsonProcessingException.
 */
package nz.co.fenrevel.property.feature.search.config

import android.content.SharedPreferences

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper

import nz.co.fenrevel.property.feature.base.prefs.StringPreference

import timber.log.Timber

internal class ObjectPreference<T>(
    private val objectMapper: ObjectMapper,
    preferences: SharedPreferences,
    key: String
) : StringPreference(preferences, key) {

    /**
     * Any exception from readValue, not only Jackson errors, is logged and turned into null.
     */
    operator fun get(valueType: Class<T>): T? {
        try {
            return objectMapper.readValue(get(), valueType)
        } catch (e: Exception) {
            Timber.w(e)
            return null
        }

    }

    /**
     * Jackson writes null as the JSON text null, which reads back as null.
     */
    fun set(value: T?) {
        try {
            set(objectMapper.writeValueAsString(value))
        } catch (e: JsonProcessingException) {
            Timber.w(e)
        }

    }
}
