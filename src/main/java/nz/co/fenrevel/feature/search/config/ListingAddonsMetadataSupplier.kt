/*
 * Presents one ListingAddonsMetadata as a function of a property that returns that same instance
 * every time.
 */
package nz.co.fenrevel.feature.search.config

import kotlin.reflect.KProperty

class ListingAddonsMetadataSupplier(private val metadata: ListingAddonsMetadata) : Function1<KProperty<*>, ListingAddonsMetadata> {
    override fun invoke(property: KProperty<*>): ListingAddonsMetadata {
        return metadata
    }
}
