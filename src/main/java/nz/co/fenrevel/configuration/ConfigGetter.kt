/*
 * Reads a typed config value, choosing a string parser from the reified type and falling back
 * through local, remote and default sources.
 */
package nz.co.fenrevel.configuration

import java.util.Date

// Local override first, then the remote config value, then the item's default.
@Suppress("UNCHECKED_CAST")
inline fun <reified T> Config.getValueOf(item: ConfigItem<T>): T {
    val reader: (String) -> T = when (T::class) {
        String::class -> ReadString
        Long::class -> ReadLong
        Boolean::class -> ReadBoolean
        Date::class -> ReadDate
        else -> throw IllegalArgumentException("Type argument ${T::class.java.simpleName} is not supported by the configuration library")
    } as (String) -> T
    // A malformed stored number throws from ReadLong here rather than falling back to the next
    // source.
    val value = sharedPreferences.getString(item.key, null)?.let(reader)
        ?: firebaseRemoteConfig.getString(item.key).nullIfEmpty()?.let(reader)
        ?: item.defaultValue
    return value
}
