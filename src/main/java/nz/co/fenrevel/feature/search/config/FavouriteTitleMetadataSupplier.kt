/*
 * Adapts one FavouriteTitleMetadata into a property function whose result never depends on the
 * property given.
 */
package nz.co.fenrevel.feature.search.config

import kotlin.reflect.KProperty

class FavouriteTitleMetadataSupplier(private val metadata: FavouriteTitleMetadata) : Function1<KProperty<*>, FavouriteTitleMetadata> {
    override fun invoke(property: KProperty<*>): FavouriteTitleMetadata {
        return metadata
    }
}
