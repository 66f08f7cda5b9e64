/*
 * Records one config key's old and new values, either possibly null, with its metadata.
 */
package nz.co.fenrevel.konfigure.model

data class ConfigChangeEvent<T>(
    val key: String,
    val oldValue: T?,
    val newValue: T?,
    val metadata: ConfigMetadata
)
