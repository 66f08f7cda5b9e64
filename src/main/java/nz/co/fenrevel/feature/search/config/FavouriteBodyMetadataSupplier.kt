/*
 * Exposes one FavouriteBodyMetadata as a property function that returns that same object for any
 * property.
 */
package nz.co.fenrevel.feature.search.config

import kotlin.reflect.KProperty

class FavouriteBodyMetadataSupplier(private val metadata: FavouriteBodyMetadata) : Function1<KProperty<*>, FavouriteBodyMetadata> {
    override fun invoke(property: KProperty<*>): FavouriteBodyMetadata {
        return metadata
    }
}
