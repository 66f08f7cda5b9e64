package nz.co.fenrevel.preferences.legacydelegates

import androidx.datastore.preferences.core.stringPreferencesKey
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * Binds AppPreferenceNullable to a string key named keyValue; reads return null when unset.
 */
@Deprecated("Use Proto DataStore instead for primitives")
@Instrumented
class StringAppPreferenceNullable(
    override val appPreferences: AppPreferences,
    keyValue: String,
    defaultValue: String? = null
) : AppPreferenceNullable<String>(
    appPreferences,
    stringPreferencesKey(keyValue),
    defaultValue
)
