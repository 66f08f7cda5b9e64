/*
 * Declares what a property-insights map screen offers beyond MapView: address search text, camera
 * moves, marker updates, search and kill-switch progress, location access, info windows, the
 * legend and disclaimer, and refine options with their indicator and property count.
 * Implementations also report measurements such as the map's width and height.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.view

import android.location.Location
import androidx.recyclerview.widget.DiffUtil
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.LatLngBounds
import io.reactivex.Observable
import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMarker
import nz.co.fenrevel.property.feature.maps.ui.presenter.MapView
import nz.co.fenrevel.wrapper.model.request.PropertyInsightsDataCriteria

interface InsightsMapView : MapView {

    fun showAddressSearch(existingQuery: CharSequence?)

    fun setAddressBarText(text: String)

    fun getAddressBarText(): CharSequence

    /**
     * cardPadding defaults to 0f, so a caller with no card to leave room for can pass only bounds
     * and animate.
     */
    fun moveMap(bounds: LatLngBounds, animate: Boolean, cardPadding: Float = 0f)

    fun onSearchError()

    fun onServiceUnavailableError()

    /**
     * Takes a DiffUtil result along with the full marker list, while the overload below takes only
     * the list, so an implementation can apply incremental changes or redraw everything.
     */
    fun updateMap(markerDiff: DiffUtil.DiffResult, allMarkers: List<InsightsMarker>)

    fun updateMap(markers: List<InsightsMarker>)

    fun getMapWidth(): Double

    fun getMapHeight(): Double

    fun showSearchProgress()

    fun hideSearchProgress()

    fun enableAdapterAnimations()

    fun disableAdapterAnimations()

    fun setDefaultLocationState()

    fun isKillSwitchVisible(): Boolean

    fun showKillSwitchProgress()

    fun enableRefineButton()

    fun disableRefineButton()

    fun satisfyLocationSettings()

    fun getLocationObservable(): Observable<Location>

    fun getNZCameraUpdate(continentLevelMapZoom: Int): CameraUpdate

    fun onMapLoaded()

    fun showMapLayersOptions()

    fun showInfoWindow(marker: InsightsMarker, animate: Boolean)

    fun hideInfoWindow()

    fun showMapLegend()

    fun showDisclaimer()

    fun dismissMapLegend()

    fun showRefineOptions()

    fun hideRefineOptions()

    fun setSalesDataCriteria(salesDataCriteria: PropertyInsightsDataCriteria?)

    fun showRefinedIndicator()

    fun hideRefinedIndicator()

    fun updatePropertyCount(size: Int, hasExtraProperties: Boolean)
}
