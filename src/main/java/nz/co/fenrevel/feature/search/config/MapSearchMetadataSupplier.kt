/*
 * Wraps one MapSearchMetadata so that calling it with any property yields that same instance.
 */
package nz.co.fenrevel.feature.search.config

import kotlin.reflect.KProperty

class MapSearchMetadataSupplier(private val metadata: MapSearchMetadata) : Function1<KProperty<*>, MapSearchMetadata> {
    override fun invoke(property: KProperty<*>): MapSearchMetadata {
        return metadata
    }
}
