/*
 * Pairs a config key with a nullable default value and its metadata.
 */
package nz.co.fenrevel.konfigure.model

data class ConfigItem<T>(
    val key: String,
    val defaultValue: T?,
    val metadata: ConfigMetadata
)
