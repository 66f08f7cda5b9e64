/*
 * Returns a fallback value for a config type: an empty string, false, or zero for the numeric
 * types. Date and any other class throw IllegalArgumentException, so those need an explicit
 * default.
 */
package nz.co.fenrevel.konfigure.internal

import java.util.Date
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal fun <T : Any> KClass<T>.getDefaultValue(): T =
    when {
        this == String::class -> "" as T
        this == Boolean::class -> false as T
        this == Int::class -> 0 as T
        this == Long::class -> 0L as T
        this == Float::class -> 0f as T
        this == Double::class -> 0.0 as T
        this == Date::class -> throw IllegalArgumentException("Date type requires an explicit default value. Use: by config(defaultValue = Date(...))")
        else -> throw IllegalArgumentException("Unsupported type $this")
    }
