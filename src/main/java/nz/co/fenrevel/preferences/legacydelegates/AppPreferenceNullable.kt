/*
 * Property delegate that reads and writes one preference key through AppPreferences, blocking the
 * calling thread on reads and treating a null assignment as removal of the key rather than a
 * write.
 */
package nz.co.fenrevel.preferences.legacydelegates

import androidx.datastore.preferences.core.Preferences
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.preferences.api.AppPreferences

@Instrumented
@Deprecated("")
open class AppPreferenceNullable<T>(
    open val appPreferences: AppPreferences,
    private val key: Preferences.Key<T>,
    private val defaultValue: T?
) : ReadWriteProperty<Any, T?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T? =
        runBlocking {
            // Only the first emission is taken; if the flow emits null or ends without emitting,
            // defaultValue is returned, and that may itself be null.
            appPreferences.getValueFlow(key, defaultValue).firstOrNull() ?: defaultValue
        }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        if (value == null) {
            appPreferences.removeValue(key)
            return
        }
        appPreferences.updateValue({ preferences -> preferences[key] = value }, key.name)
    }
}
