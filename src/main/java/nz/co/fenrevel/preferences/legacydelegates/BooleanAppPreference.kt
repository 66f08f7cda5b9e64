/*
 * Boolean property delegate that turns keyValue into a boolean preferences key and passes it, with
 * defaultValue, to AppPreference for all reads and writes.
 */
package nz.co.fenrevel.preferences.legacydelegates

import androidx.datastore.preferences.core.booleanPreferencesKey
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.preferences.api.AppPreferences

@Deprecated("Use Proto DataStore instead for primitives")
@Instrumented
class BooleanAppPreference(
    override val appPreferences: AppPreferences,
    keyValue: String,
    defaultValue: Boolean = false
) : AppPreference<Boolean>(
    appPreferences,
    booleanPreferencesKey(keyValue),
    defaultValue
)
