package nz.co.fenrevel.configuration

import java.util.Date

/**
 * Function reference to `getValueOf(item)`: the stored value, then the remote config value,
 * then the item's default.
 */
class ConfigGetValueOf(private val config: Config) : (ConfigItem<Any>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(configItem: ConfigItem<Any>): Any? {
        val valueParser = when (Any::class) {
            String::class -> ForwardMapperString
            Long::class -> ForwardMapperLong
            Boolean::class -> ForwardMapperBoolean
            Date::class -> ForwardMapperDate
            else -> throw IllegalArgumentException("Type argument ${Any::class.java.simpleName} is not supported by the configuration library")
        } as (String) -> Any
        // nullIfEmpty makes an empty remote string count as unset, so resolution falls through to
        // the item's default.
        return (config.sharedPreferences.getString(configItem.key, null)
            ?.let(valueParser)
            ?: config.nullIfEmpty(config.firebaseRemoteConfig.getString(configItem.key))
                ?.let(valueParser)
            ?: configItem.defaultValue)
    }
}
