/*
 * Supplies one stored ConfigMetadata for any property it is asked about.
 */
package nz.co.fenrevel.property.feature.search.config

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

class RecommendationsPositionsMetadataLookup(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
    /**
     * The property argument plays no part in the result.
     */
    override fun invoke(property: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
