package nz.co.fenrevel.preferences.legacydelegates

import androidx.datastore.preferences.core.Preferences
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * Property delegate that reads and writes a single key synchronously through AppPreferences.
 */
@Instrumented
@Deprecated("")
open class AppPreference<T>(
    open val appPreferences: AppPreferences,
    private val key: Preferences.Key<T>,
    private val defaultValue: T,
) :
    ReadWriteProperty<Any, T> {
    /**
     * Returns the value of the property for the given object.
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @return the property value.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        runBlocking {
            // Blocks the calling thread until the first emission; falls back to defaultValue if
            // the flow ends empty or emits null.
            appPreferences.getValueFlow(key, defaultValue).firstOrNull() ?: defaultValue
        }

    /**
     * Sets the value of the property for the given object.
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @param value the value to set.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // Goes through the blocking updateValue, so the assignment returns only after the write,
        // with key.name identifying the change.
        appPreferences.updateValue({ preferences -> preferences[key] = value }, key.name)
    }
}
