/*
 * Callbacks for the map search screen. They add or remove the list/map toggle, react when the
 * camera settles on a visible region, load more results, and handle listing clicks, watchlist
 * toggles and login checks. The map view and layout getters may return null.
 */
package nz.co.fenrevel.mapsearch.api

import android.view.ViewGroup
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.VisibleRegion
import nz.co.fenrevel.wrapper.model.Listing

interface MapViewProvider {
    fun setupMapToggle(displayType: DisplayType)
    fun removeMapToggle()
    fun onCameraIdle(
        region: VisibleRegion
    )

    fun loadMoreResults()
    fun mapListingClicked(listing: Listing)
    fun watchlistToggle(listing: Listing)
    fun validateUserLogin(
        listing: Listing
    ): Boolean

    fun getMapView(): MapView?
    fun getMapLayout(): ViewGroup?
}
