/*
 * Adapts one MultiLocationEnabledMetadata into a function of a property that ignores its argument
 * and returns the held instance.
 */
package nz.co.fenrevel.feature.search.config

import kotlin.reflect.KProperty

class MultiLocationEnabledMetadataSupplier(private val metadata: MultiLocationEnabledMetadata) : Function1<KProperty<*>, MultiLocationEnabledMetadata> {
    override fun invoke(property: KProperty<*>): MultiLocationEnabledMetadata {
        return metadata
    }
}
