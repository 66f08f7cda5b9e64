/*
 * Watchlist collection actions as singleton objects, each carrying a fixed string in value.
 */
package nz.co.fenrevel.watchlist.analytics

sealed class WatchlistCollectionAction(val value: String) {
    object Add : WatchlistCollectionAction("add")
    object View : WatchlistCollectionAction("view")
    object Edit : WatchlistCollectionAction("edit")

    /**
     * These strings can differ from the object names: AcceptInvitation sends accept.
     */
    object AcceptInvitation : WatchlistCollectionAction("accept")
    object DeclineInvitation : WatchlistCollectionAction("decline")
    object LinkGenerated : WatchlistCollectionAction("link_generated")
    object AddListingToCollection: WatchlistCollectionAction("added_listing_to_collection")
    object AddItemFromEmptyState : WatchlistCollectionAction("empty_state_add_item")
}
