/*
 * Creates a single PropertySearchActionHandlerImpl at construction and exposes it, handing on the
 * provider so the watchlist manager is fetched only when a listing is toggled.
 */
package nz.co.fenrevel.property.feature.app.feature.search

import javax.inject.Provider

import nz.co.fenrevel.propertysearch.api.navigation.PropertySearchActionHandler
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

class PropertySearchManager(
    watchlistCollectionManagerProvider: Provider<WatchlistCollectionManager>
) {

    val actionHandler: PropertySearchActionHandler = PropertySearchActionHandlerImpl(
        watchlistCollectionManagerProvider = watchlistCollectionManagerProvider
    )
}
