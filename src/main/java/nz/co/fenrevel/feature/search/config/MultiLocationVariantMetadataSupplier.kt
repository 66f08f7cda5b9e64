/*
 * Exposes one MultiLocationVariantMetadata as a property function that returns the same object on
 * each call, whichever property is passed.
 */
package nz.co.fenrevel.feature.search.config

import kotlin.reflect.KProperty

class MultiLocationVariantMetadataSupplier(private val metadata: MultiLocationVariantMetadata) : Function1<KProperty<*>, MultiLocationVariantMetadata> {
    override fun invoke(property: KProperty<*>): MultiLocationVariantMetadata {
        return metadata
    }
}
