/*
 * Drives the search-results map by turning camera moves, location fixes and taps into
 * SearchManager calls and view commands. In init it watches search info and, when the user first
 * switches to current location, asks the bound view for a location stream. searchWithLocation
 * keeps a single location subscription, and moveMapToLocation moves or animates the camera and
 * then reports the change through cameraChangeDelegate. handleCameraChanged reads the corrected
 * visible bounds, writes them into the search info, and also into recent search values when a
 * current-location search has no bounds yet. Most calls do nothing until a view is bound, and
 * onDestroy disposes both subscriptions.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map

import android.location.Location
import android.os.Bundle

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds as GGLatLngBounds

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.property.feature.base.analytics.Button
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.data.SearchType
import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.base.util.ResourceResolver
import nz.co.fenrevel.property.feature.maps.data.model.LatLngBounds
import nz.co.fenrevel.property.feature.maps.ui.delegate.GoogleMapCameraChangeDelegate
import nz.co.fenrevel.property.feature.maps.ui.presenter.MapPresenter
import nz.co.fenrevel.property.feature.maps.util.CameraUtil
import nz.co.fenrevel.property.feature.maps.util.GeoUtil
import nz.co.fenrevel.property.feature.search.SearchPreferences
import nz.co.fenrevel.property.feature.searchresults.managers.SearchManager
import nz.co.fenrevel.property.feature.searchresults.util.SearchBehaviourConfig

import timber.log.Timber

/**
 * Presenter for search pins on a map.
 */
class SearchResultsMapPresenter(
    private val searchManager: SearchManager,
    private val analytics: Analytics,
    private val searchPreferences: SearchPreferences,
    private val applicationConfig: ApplicationConfig
) : MapPresenter<SearchResultsMapView>() {

    /**
     * Copied from the view in bindView and null before the first bind.
     */
    private var resourceResolver: ResourceResolver? = null
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so searchWithLocation can tell whether a location request is
     * still live and skip starting a second one.
     */
    private var myLocationSubscription: Disposable? = null

    /**
     * Reset in onMapInitialised, and used by moveMapToLocation to report camera changes instead of
     * calling handleCameraChanged directly.
     */
    val cameraChangeDelegate = GoogleMapCameraChangeDelegate(this)

    init {
        // scan is used only to compare each search info with the one before it; the first emission
        // passes straight through without the lambda. For example, useCurrentLocation going from
        // false to true requests a location, while true followed by true does nothing.
        disposables += searchManager.observeSearchInfo()
            .scan { searchInfo, newSearchInfo ->

                // The first time the user switches to "current location", move the map there.
                if (newSearchInfo.useCurrentLocation && !searchInfo.useCurrentLocation) {
                    // usedForResultsCount defaults to false, so the later camera change runs a
                    // plain bounds search (action 2); with no view bound, the call returns without
                    // requesting a location.
                    onLocationSettingsSatisfied(newSearchInfo.searchValues.searchType)
                }

                // Returning the new value makes it the previous value for the next comparison.
                newSearchInfo
            }
            .subscribeBy(onError = Timber::e)
    }

    override fun bindView(view: SearchResultsMapView) {
        super.bindView(view)

        resourceResolver = view.resourceResolver
    }

    override fun onDestroy() {
        disposables.dispose()
        myLocationSubscription?.dispose()
    }

    fun onMapInitialised(
        performSearch: Boolean,
        lastKnownLocation: Location?,
        savedInstanceState: Bundle?
    ) {
        val view = view ?: return

        cameraChangeDelegate.reset()
        val bounds = searchInfo.searchValues.bounds
        // Branch order matters: saved bounds win over current location. The default view is used
        // only when neither applies and there is no saved state. With saved state and neither
        // condition, the camera stays put and no search starts.
        when {
            bounds != null -> {
                // Restore the previously searched bounds.
                view.moveCamera(view.getBoundsCameraUpdate(bounds))
                if (performSearch) {
                    // Action 2 with a null zoom searches the visible bounds and reports no zoom
                    // change.
                    handleCameraChanged(2, null)
                }
            }
            searchInfo.useCurrentLocation && lastKnownLocation != null -> {
                // Restore the user location search.
                val zoomLevel = MapZoomLevelProvider.CurrentLocation(
                    searchInfo.searchValues.searchType
                ).zoomLevel()
                view.moveCamera(
                    view.getUserLocationCameraUpdate(lastKnownLocation, zoomLevel)
                )
                if (performSearch) {
                    handleCameraChanged(2, null)
                }
            }
            savedInstanceState == null -> {
                // Set map to default location, ie NZ.
                // Skipped when there is saved state, so the current search is kept.
                view.moveCamera(
                    CameraUtil.getNZCameraUpdate(
                        cameraChangeDelegate.continentLevelMapZoom
                    )
                )
                if (performSearch) {
                    // Loads the first page directly, because this branch does not go through
                    // handleCameraChanged.
                    loadPage(0, SearchBehaviourConfig.boundsSearch())
                }
            }
        }
    }

    /**
     * Request for a specific page of results for the current search info.
     */
    override fun loadPage(page: Int, config: SearchBehaviourConfig) {
        searchManager.loadPage(page, config)
    }

    override val pages
        get() = searchManager.pages
    override val loading
        get() = searchManager.loading
    override val hiddenListings
        get() = searchManager.hiddenListings
    val searchInfo
        get() = searchManager.searchInfo

    fun onMapLayersClick() {
        view?.showMapLayersDialog()
    }

    fun onClusterClicked(result: MapPinCluster) {
        view?.showClusterSummary(result.geographicLocation)
    }

    fun onListingClicked(listing: ListingCompact) {
        view?.navigateToListing(listing)
    }

    fun onMyLocationClicked(searchType: SearchType, usedForResultsCount: Boolean) {
        val view = view ?: return

        analytics.track(Button.ButtonClick.SearchResultsMapMyLocation)

        // Both arguments are handed to the view unchanged.
        view.satisfyLocationSettings(searchType, usedForResultsCount)
    }

    fun onMapClicked() {
        view?.hideClusterSummary()
    }

    fun onLocationSettingsSatisfied(searchType: SearchType, usedForResultsCount: Boolean = false) {
        // The elvis return exits before any location work if no view is bound.
        searchWithLocation(
            view?.locationObservable ?: return,
            searchType,
            usedForResultsCount
        )
    }

    /**
     * Any action other than 3 searches the visible bounds; action 4 uses the count search config
     * and the others use the normal bounds search.
     */
    override fun handleCameraChanged(action: Int, zoomLevel: Float?) {
        view ?: return

        // Action 3 only updates the zoom level, without a new search.
        if (action != 3) {
            // If the map has no bounds, no search runs, but the zoom is still reported below.
            getMapBounds()?.let {
                // Recent search values are saved only for a current-location search that has no
                // bounds yet. They are built from originalSearchInfo, not from the current search
                // info.
                val updateSavedSearchValues =
                    searchInfo.useCurrentLocation && searchInfo.searchValues.bounds == null
                val bounds = LatLngBounds(it)

                if (updateSavedSearchValues) {
                    searchPreferences.saveRecentSearchValue(
                        searchManager.originalSearchInfo.searchValues
                            .copyWithBounds(bounds)
                    )
                }

                val searchBehaviourConfig = if (action == 4) {
                    SearchBehaviourConfig.boundsSearchForCount()
                } else {
                    SearchBehaviourConfig.boundsSearch()
                }

                searchManager.updateSearchInfo(
                    searchInfo.copy(
                        searchValues = searchInfo
                            .searchValues.copyWithBounds(bounds)
                    ),
                    searchBehaviourConfig
                )
                view?.locationBoundsChanged(bounds)
            }
        }

        // Runs for every action, including 3, whenever a zoom level is given.
        zoomLevel?.toFloat()?.let { view?.zoomLevelChanged(it) }
    }

    private fun searchWithLocation(
        locationObservable: Observable<Location>,
        searchType: SearchType,
        usedForResultsCount: Boolean
    ) {
        // A null or disposed subscription lets a new request start; a live one makes repeated taps
        // return here.
        if (myLocationSubscription?.isDisposed == false) return

        myLocationSubscription = locationObservable
            .subscribe(
                { location ->
                    moveMapToLocation(
                        lastKnownLocation = location,
                        searchType = searchType,
                        usedForResultsCount = usedForResultsCount
                    )
                },
                { throwable ->
                    Timber.e(throwable)
                }
            )
    }

    private fun moveMapToLocation(
        lastKnownLocation: Location?,
        searchType: SearchType,
        usedForResultsCount: Boolean,
        animate: Boolean = true
    ) {
        val view = view ?: return
        // The cluster summary is hidden even when there is no location to move to.
        view.hideClusterSummary()

        if (lastKnownLocation == null) return

        val zoomLevel = MapZoomLevelProvider.CurrentLocation(
            searchType
        ).zoomLevel()
        val update = view.getUserLocationCameraUpdate(lastKnownLocation, zoomLevel)
        // Passed on through cameraChangeDelegate to handleCameraChanged, where 4 selects the count
        // search config.
        val cameraChangeAction = if (usedForResultsCount) {
            4
        } else {
            2
        }
        val callback = {
            cameraChangeDelegate.handleCameraChanged(
                cameraChangeAction,
                zoomLevel
            )
        }

        if (animate) {
            // The search is triggered only from onFinish, so a cancelled animation starts no
            // search.
            view.animateCamera(
                update,
                object : GoogleMap.CancelableCallback {
                    override fun onCancel() = Unit
                    override fun onFinish() = callback.invoke()
                }
            )
        } else {
            view.moveCamera(update)
            callback.invoke()
        }
    }

    /**
     * Null when no view is bound or the view reports no bounds; otherwise the bounds are passed
     * through GeoUtil.correctLatLngBounds.
     */
    override fun getMapBounds(): GGLatLngBounds? = view?.mapBounds?.let {
        GeoUtil.correctLatLngBounds(it)
    }
}
