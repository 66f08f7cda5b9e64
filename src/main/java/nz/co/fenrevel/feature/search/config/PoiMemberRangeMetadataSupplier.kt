/*
 * Adapts one PoiMemberRangeMetadata into a property function whose result is that same instance
 * every time.
 */
package nz.co.fenrevel.feature.search.config

import kotlin.reflect.KProperty

class PoiMemberRangeMetadataSupplier(private val metadata: PoiMemberRangeMetadata) : Function1<KProperty<*>, PoiMemberRangeMetadata> {
    override fun invoke(property: KProperty<*>): PoiMemberRangeMetadata {
        return metadata
    }
}
