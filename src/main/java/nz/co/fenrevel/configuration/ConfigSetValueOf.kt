/*
 * Stores a new value for a config item and reports the change. It first resolves the old value in
 * the same order as ConfigGetValueOf, then formats the new value as a string and writes it to
 * shared preferences. Finally it posts a change event carrying both the old and the new value.
 */
package nz.co.fenrevel.configuration

import androidx.lifecycle.MutableLiveData
import java.util.Date

/**
 * Function reference to `setValueOf(item, value)`: resolves the item's current value, stores the
 * new value in the shared preferences and posts a change event.
 */
class ConfigSetValueOf(private val config: Config) : (ConfigItem<Any>, Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(configItem: ConfigItem<Any>, value: Any) {
        // The match is on the exact class, so a Date subclass throws here. The new value's class,
        // not the default's, decides how stored strings are parsed.
        val valueParser = when (value::class) {
            String::class -> ForwardMapperString
            Long::class -> ForwardMapperLong
            Boolean::class -> ForwardMapperBoolean
            Date::class -> ForwardMapperDate
            else -> throw IllegalArgumentException("Type argument ${value::class.java.simpleName} is not supported by the configuration library")
        }

        // Stored value first, then the remote config value, then the item's default.
        @Suppress("UNCHECKED_CAST")
        val currentValue = config.sharedPreferences.getString(configItem.key, null)
            ?.let(valueParser)
            ?: config.nullIfEmpty(config.firebaseRemoteConfig.getString(configItem.key))
                ?.let(valueParser)
            ?: configItem.defaultValue

        // The same exact-class match picks the formatter whose output gets stored.
        val stringValue = value::class.let { clazz ->
            when (clazz) {
                String::class -> FormatString
                Long::class -> FormatLong
                Boolean::class -> FormatBoolean
                Date::class -> FormatDate
                else -> throw IllegalArgumentException("Type argument ${clazz.java.simpleName} is not supported by the configuration library")
            }
        }.invoke(value)

        // The old value is read before this write, so the event holds both values. apply() writes
        // to disk asynchronously, and postValue delivers the event on the main thread.
        config.sharedPreferences.edit().putString(configItem.key, stringValue).apply()
        (config.changes as MutableLiveData<ConfigChangeEvent<*>>).postValue(ConfigChangeEvent<Any?>(configItem.key, currentValue, value, configItem.requiresRestart))
    }
}
