/*
 * Wraps one CarouselPositionMetadata as a function of a property, ignoring the property and
 * returning the same instance on every call.
 */
package nz.co.fenrevel.feature.search.config

import kotlin.reflect.KProperty

class CarouselPositionMetadataSupplier(private val metadata: CarouselPositionMetadata) : Function1<KProperty<*>, CarouselPositionMetadata> {
    override fun invoke(property: KProperty<*>): CarouselPositionMetadata {
        return metadata
    }
}
