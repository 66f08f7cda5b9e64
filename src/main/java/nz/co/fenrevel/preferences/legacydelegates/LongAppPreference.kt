/*
 * Long property delegate that turns keyValue into a long preferences key and passes it, with a
 * default of 0 unless given, to AppPreference.
 */
package nz.co.fenrevel.preferences.legacydelegates

import androidx.datastore.preferences.core.longPreferencesKey
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.preferences.api.AppPreferences

@Deprecated("Use Proto DataStore instead for primitives")
@Instrumented
class LongAppPreference(
    override val appPreferences: AppPreferences,
    keyValue: String,
    defaultValue: Long = 0
) : AppPreference<Long>(
    appPreferences,
    longPreferencesKey(keyValue),
    defaultValue
)
