/*
 * One-shot events for the screen. Count variants report how many listings an action affected, and
 * NavigationEvent wraps a FragmentNavigation.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

sealed class UIEvent {
    /**
     * Has no payload, so it can stand in before any real event exists.
     */
    object Uninitialized : UIEvent()

    class ListingsAddedToCollection(val count: Int) : UIEvent()

    class AddListingsToCollectionFailed(val count: Int) : UIEvent()

    class ListingsRemovedFromCollection(val count: Int) : UIEvent()

    class NavigationEvent(val fragmentNavigation: FragmentNavigation) : UIEvent()

    class ListingsDeletedFromEverywhere(val count: Int) : UIEvent()

    class ListingRemovedFromCollection(private val listingTitle: String) : UIEvent()

    /**
     * errorMessage may be null, so display code needs a fallback text.
     */
    class RemovalFailed(val errorMessage: String?) : UIEvent()

    class ShowToast(val message: String) : UIEvent()
}
