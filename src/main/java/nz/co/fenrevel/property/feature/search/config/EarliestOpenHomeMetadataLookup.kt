/*
 * Wraps one fixed ConfigMetadata as a function from a property to that metadata.
 */
package nz.co.fenrevel.property.feature.search.config

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

class EarliestOpenHomeMetadataLookup(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
    /**
     * The property is ignored, so every property gets the same metadata.
     */
    override fun invoke(property: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
