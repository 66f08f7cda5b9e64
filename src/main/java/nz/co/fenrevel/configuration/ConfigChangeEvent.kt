/*
 * Immutable record of one config key's change, posted by setValueOf.
 */
package nz.co.fenrevel.configuration

data class ConfigChangeEvent<out T>(
    val key: String,
    val oldValue: T,
    val newValue: T,
    val requiresRestart: Boolean
)
