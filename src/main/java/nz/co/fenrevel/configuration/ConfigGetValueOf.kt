/*
 * Resolves a config item's value from three sources in order: the shared-preferences string, then
 * the remote config string, then the item's default. Strings are parsed by a mapper picked from
 * the default value's type.
 */
package nz.co.fenrevel.configuration

import java.util.Date

/**
 * Function reference to `getValueOf(item)`: the stored value, then the remote config value,
 * then the item's default.
 */
class ConfigGetValueOf(private val config: Config) : (ConfigItem<Any>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(configItem: ConfigItem<Any>): Any? {
        // A default of any other type throws, and so does a null default, whose message then reads
        // null.
        val valueParser = when (configItem.defaultValue) {
            is String -> ForwardMapperString
            is Long -> ForwardMapperLong
            is Boolean -> ForwardMapperBoolean
            is Date -> ForwardMapperDate
            else -> throw IllegalArgumentException("Type argument ${configItem.defaultValue?.let { it::class.java.simpleName }} is not supported by the configuration library")
        }
        // A stored string that fails to parse, such as "abc" for a Long item, throws rather than
        // falling through to the next source.
        return (config.sharedPreferences.getString(configItem.key, null)
            ?.let(valueParser)
            ?: config.nullIfEmpty(config.firebaseRemoteConfig.getString(configItem.key))
                ?.let(valueParser)
            ?: configItem.defaultValue)
    }
}
