/*
 * Wraps one PlatinumEnabledMetadata as a function of a property that ignores the property and
 * returns the held instance.
 */
package nz.co.fenrevel.feature.search.config

import kotlin.reflect.KProperty

class PlatinumEnabledMetadataSupplier(private val metadata: PlatinumEnabledMetadata) : Function1<KProperty<*>, PlatinumEnabledMetadata> {
    override fun invoke(property: KProperty<*>): PlatinumEnabledMetadata {
        return metadata
    }
}
