/*
 * Stores a new value for a configuration item in the receiver's sharedPreferences and announces
 * the change. Before writing, it resolves the previous value the same way reads do, trying the
 * local preference, then remote config, then the default. The posted ConfigChangeEvent carries the
 * old value, the new value and the item's restart flag. The changes property must be a
 * MutableLiveData at runtime for the cast below to succeed.
 */
package nz.co.fenrevel.configuration

import androidx.lifecycle.MutableLiveData
import java.util.Date

internal class ConfigSetValueOfReference(private val receiver: Config) :
    (ConfigItem<*>, Any) -> Unit {
    override operator fun invoke(item: ConfigItem<*>, value: Any) {
        with(receiver) {
            // Values are stored as strings, so the String transforms are always selected
            val transform = when (String::class) {
                String::class -> ConfigSetReadString
                Long::class -> ConfigSetReadLong
                Boolean::class -> ConfigSetReadBoolean
                Date::class -> ConfigSetReadDate
                else -> throw IllegalArgumentException("Type argument ${String::class.java.simpleName} is not supported by the configuration library")
            }

            // This lookup has to run before the putString below, or it would read back the new
            // value instead of the old one.
            val oldValue = sharedPreferences.getString(item.key, null)?.let(transform)
                ?: firebaseRemoteConfig.getString(item.key).nullIfEmpty()
                    ?.let(transform) ?: item.defaultValue

            val transformBack = when (String::class) {
                String::class -> ConfigSetWriteString
                Long::class -> ConfigSetWriteLong
                Boolean::class -> ConfigSetWriteBoolean
                Date::class -> ConfigSetWriteDate
                else -> throw IllegalArgumentException("Type argument ${String::class.java.simpleName} is not supported by the configuration library")
            }

            // apply() persists asynchronously, and postValue hands the event to the main thread,
            // so several quick sets can coalesce and observers see only the last event.
            sharedPreferences.edit().putString(item.key, transformBack(value)).apply()
            (changes as MutableLiveData<ConfigChangeEvent<*>>).postValue(
                ConfigChangeEvent(
                    key = item.key,
                    oldValue = oldValue,
                    newValue = value,
                    requiresRestart = item.requiresRestart
                )
            )
        }
    }
}
