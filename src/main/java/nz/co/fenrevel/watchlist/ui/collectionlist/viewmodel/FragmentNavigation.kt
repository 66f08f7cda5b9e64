/*
 * Lists the navigation events the collection list can emit; the events that carry an
 * ExternalNavigationProvider give the fragment the navigator it uses to open the target.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel

import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider

/**
 * Where the collection list goes next.
 */
sealed class FragmentNavigation {
    class AllSavedListingsAsCollectionEvent(
        val navigator: ExternalNavigationProvider,
        val collectionSummary: CollectionSummary,
    ) : FragmentNavigation()

    /**
     * It carries no data, so it is a single object.
     */
    object CreateCollectionEvent : FragmentNavigation()

    class CollectionEvent(
        val navigator: ExternalNavigationProvider,
        val collectionSummary: CollectionSummary,
        val startInSelectMode: Boolean,
    ) : FragmentNavigation()

    class WatchlistEvent(val navigator: ExternalNavigationProvider) : FragmentNavigation()

    /**
     * The fragment takes no action on this event.
     */
    class NewCollectionCreatedEvent(val collectionId: String) : FragmentNavigation()
}
