/*
 * Resolves a configuration item's current value against the receiver Config. It chooses a read
 * transform, then tries the local sharedPreferences entry, then the remote config string, and
 * finally the item's defaultValue.
 */
package nz.co.fenrevel.configuration

import java.util.Date

internal class ConfigGetValueOfReference(private val receiver: Config) : (ConfigItem<*>) -> Any? {
    override operator fun invoke(item: ConfigItem<*>): Any? {
        return with(receiver) {
            // Values are stored as strings, so the String transform is always selected
            val transform = when (String::class) {
                String::class -> ConfigGetReadString
                Long::class -> ConfigGetReadLong
                Boolean::class -> ConfigGetReadBoolean
                Date::class -> ConfigGetReadDate
                else -> throw IllegalArgumentException("Type argument ${String::class.java.simpleName} is not supported by the configuration library")
            }

            // A local preference wins even when remote config holds a value; the remote string
            // goes through nullIfEmpty before the transform, so an unset remote key falls through
            // to item.defaultValue.
            sharedPreferences.getString(item.key, null)?.let(transform)
                ?: firebaseRemoteConfig.getString(item.key).nullIfEmpty()
                    ?.let(transform)
                    ?: item.defaultValue
        }
    }
}
