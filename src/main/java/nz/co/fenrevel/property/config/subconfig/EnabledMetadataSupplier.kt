package nz.co.fenrevel.property.config.subconfig

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * Metadata supplier for config options that control whether a feature is enabled or not.
 *
 * @property metadata The earlier defined [ConfigMetadata] to use when registering the config.
 */
class EnabledMetadataSupplier(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {
    /**
     * Ignores the property and returns the same metadata for every property it is asked about.
     */
    override fun invoke(property: KProperty<*>): ConfigMetadata = metadata
}
