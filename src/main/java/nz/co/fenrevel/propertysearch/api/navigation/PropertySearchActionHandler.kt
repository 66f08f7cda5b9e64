/*
 * Declares the calls made on a search action handler: search updates by map bounds, paging,
 * attaching and removing a listener, and a suspending watchlist toggle.
 */
package nz.co.fenrevel.propertysearch.api.navigation

import nz.co.fenrevel.propertysearch.api.SearchEventListener
import nz.co.fenrevel.propertysearch.api.model.LatLngBounds
import nz.co.fenrevel.wrapper.model.Listing

interface PropertySearchActionHandler {
    fun requestSearchUpdate(location: LatLngBounds)
    fun requestMoreSearchResults()

    fun setEventListener(listener: SearchEventListener)
    fun removeEventListener()

    suspend fun toggleListingWatchlist(listing: Listing)
}
