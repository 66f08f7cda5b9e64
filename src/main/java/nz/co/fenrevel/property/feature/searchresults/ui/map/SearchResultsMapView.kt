/*
 * Commands and data the map presenter needs from its screen: a location stream, cluster summary
 * display, the layers dialog, location-settings handling, bounds and zoom change notices, and
 * listing navigation.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map

import android.location.Location

import io.reactivex.Observable

import nz.co.fenrevel.property.feature.base.data.SearchType
import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.maps.data.model.LatLngBounds
import nz.co.fenrevel.property.feature.maps.ui.presenter.MapView
import nz.co.fenrevel.wrapper.model.GeographicLocation

/**
 * A view which shows search results using a Google map.
 */
interface SearchResultsMapView : MapView {

    /**
     * Subscribed by the presenter each time a current-location search starts.
     */
    val locationObservable: Observable<Location>

    fun showClusterSummary(location: GeographicLocation)

    fun hideClusterSummary()

    fun showMapLayersDialog()

    fun satisfyLocationSettings(searchType: SearchType, usedForResultsCount: Boolean)

    fun locationBoundsChanged(newBounds: LatLngBounds)

    fun zoomLevelChanged(newZoomLevel: Float)

    fun navigateToListing(listing: ListingCompact)
}
