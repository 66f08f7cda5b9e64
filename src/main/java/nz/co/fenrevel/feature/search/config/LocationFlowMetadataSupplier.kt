/*
 * Turns one LocationFlowMetadata into a property function that hands back that same object
 * regardless of the property.
 */
package nz.co.fenrevel.feature.search.config

import kotlin.reflect.KProperty

class LocationFlowMetadataSupplier(private val metadata: LocationFlowMetadata) : Function1<KProperty<*>, LocationFlowMetadata> {
    override fun invoke(property: KProperty<*>): LocationFlowMetadata {
        return metadata
    }
}
