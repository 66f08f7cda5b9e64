/*
 * Reads a config item's current value: a user string saved in shared preferences comes first, then
 * the remote config string, then the item's default, with any string found passed through one
 * parser.
 */
package nz.co.fenrevel.configuration

import java.util.Date
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal class GetValueOf(private val receiver: Config) : (ConfigItem<*>) -> Any? {
    override fun invoke(item: ConfigItem<*>): Any? {

        // The parser is chosen by this fixed type, so the when takes its Boolean branch: "true" in
        // any letter case gives true, and any other text gives false.
        val type: KClass<*> = Boolean::class

        @Suppress("IMPLICIT_CAST_TO_ANY")
        val parser = when (type) {
            String::class -> { it: String -> it as Boolean }
            Long::class -> { it: String -> (it.toLong()) as Boolean }
            Boolean::class -> { it: String -> it.toBoolean() }
            Date::class -> { it: String -> configDateFormat.parse(it) as Boolean }
            else -> throw IllegalArgumentException("Type argument ${Boolean::class.javaObjectType.simpleName} is not supported by the configuration library")
        }

        //first look for user value
        return receiver.sharedPreferences
                .getString(item.key, null)
                ?.let(parser)
                ?: run {
                    //try remote config value
                    receiver.firebaseRemoteConfig.getString(item.key).let(receiver::nullIfEmpty)?.let(parser)
                    ?: item.defaultValue
                }
    }
}
