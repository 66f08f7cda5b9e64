/*
 * Holds the immutable screen state of a listing and derives toolbar, title, cart and sharing
 * values from its constructor fields whenever an instance is built. Because copy() runs the
 * primary constructor, the derived values are recomputed on every copy, and because they sit
 * outside that constructor, equals, hashCode and toString leave them out.
 */
package nz.co.fenrevel.torvinex.state

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.extensions.listing.property.getUrlPath
import nz.co.fenrevel.advertising.api.fuse.AdDetails
import nz.co.fenrevel.wrapper.model.Listing

data class ListingStateImpl(
    val listingResponse: Async<Listing> = Async.Uninitialized,
    val isWatchlistError: Boolean = false,
    val isOnWatchlist: Boolean = false,
    val cartCount: Int = 0,
    val uiEvent: UIEvent = UIEvent.Uninitialized,
    val isToolbarActionsEnabled: Boolean = false,
    val adRequest: Async<AdDetails> = Async.Uninitialized
) : ChassisState {

    val isShareAppBarActionEnabled: Boolean = isToolbarActionsEnabled

    val isWatchlistAppBarActionEnabled: Boolean = isToolbarActionsEnabled
    val listingTitle: String = listingResponse()?.title.orEmpty()

    /**
     * False whenever listingResponse() gives null, since null == true fails, and false for any
     * classified listing.
     */
    val canAddToCart: Boolean = listingResponse()?.isClassified() != true && listingResponse()?.canAddToCart() == true

    val sharingUrlPath: String? = listingResponse()?.getUrlPath()
}
