/*
 * Exposes AppPreferences' object storage as a blocking property delegate. Each read or write runs
 * in runBlocking on the calling thread and returns only when the store call finishes.
 */
package nz.co.fenrevel.preferences.legacydelegates

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * Property delegate that keeps an object as JSON under one key, through getObject and
 * setNullableObject; assigning null removes the key.
 */
@Instrumented
@Deprecated("")
class ObjectAppPreference<T>(
    private val appPreferences: AppPreferences,
    private val key: Preferences.Key<String>,
    private val valueType: Class<T>,
) : ReadWriteProperty<Any, T?> {

    /**
     * Wraps the raw name in a string preferences key, so both constructors reach the same entry
     * when given the same name.
     */
    constructor(appPreferences: AppPreferences, keyValue: String, valueType: Class<T>) :
        this(appPreferences, stringPreferencesKey(keyValue), valueType)

    /**
     * thisRef and property are ignored, so the value depends only on key and valueType, whatever
     * property uses this delegate.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T? =
        runBlocking { appPreferences.getObject(key, valueType) }

    /**
     * Returns only after setNullableObject finishes, so a read that follows sees the new value.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        runBlocking { appPreferences.setNullableObject(key, value) }
    }
}
