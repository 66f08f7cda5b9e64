/*
 * Turns one PoiEnableAllMetadata into a property function that returns that same object for any
 * property.
 */
package nz.co.fenrevel.feature.search.config

import kotlin.reflect.KProperty

class PoiEnableAllMetadataSupplier(private val metadata: PoiEnableAllMetadata) : Function1<KProperty<*>, PoiEnableAllMetadata> {
    override fun invoke(property: KProperty<*>): PoiEnableAllMetadata {
        return metadata
    }
}
