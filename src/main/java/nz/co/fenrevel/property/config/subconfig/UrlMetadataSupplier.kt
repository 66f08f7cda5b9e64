package nz.co.fenrevel.property.config.subconfig

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * Metadata supplier for config options that hold a URL.
 *
 * @property metadata The earlier defined [ConfigMetadata] to use when registering the config.
 */
class UrlMetadataSupplier(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {
    /**
     * Every property gets the one metadata instance passed in; the property argument is unused.
     */
    override fun invoke(property: KProperty<*>): ConfigMetadata = metadata
}
