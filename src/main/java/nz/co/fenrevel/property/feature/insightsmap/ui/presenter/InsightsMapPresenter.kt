/*
 * Drives a property-sales map screen by turning map, location, address and refine input into
 * searches and pushing the results back to the bound InsightsMapView. All search paths edit one
 * shared PropertyInsightsDataCriteria and end in runSearch, which cancels any running location
 * lookup or earlier search before subscribing to InsightsSearchDelegate. Results land in
 * handleSearchResults, which stores the markers, updates the map and selection, optionally moves
 * the camera and reports a property count. Camera movement comes back through handleCameraChanged,
 * which copies the visible bounds into the criteria and starts a bounds search. bindView must run
 * before anything reads resourceResolver, the pin limit or the card height.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.presenter

import android.location.Location
import android.os.Bundle

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.property.feature.base.analytics.Button
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences
import nz.co.fenrevel.property.feature.base.util.GoogleMapZoomLevel
import nz.co.fenrevel.property.feature.base.util.ResourceResolver
import nz.co.fenrevel.property.feature.base.util.RxUtil
import nz.co.fenrevel.property.feature.insightsmap.R
import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMapSearchResult
import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMarker
import nz.co.fenrevel.property.feature.insightsmap.data.SoldRefineSearchInfo
import nz.co.fenrevel.property.feature.insightsmap.data.SoldTimePeriodInfo
import nz.co.fenrevel.property.feature.insightsmap.ui.view.InsightsMapView
import nz.co.fenrevel.property.feature.insightsmap.ui.widget.MapLegendView
import nz.co.fenrevel.property.feature.insightsmap.util.toLatLngBounds
import nz.co.fenrevel.property.feature.insightsmap.util.delegates.GoogleMapClickListenerDelegate
import nz.co.fenrevel.property.feature.insightsmap.util.delegates.GoogleMapLoadedListenerDelegate
import nz.co.fenrevel.property.feature.insightsmap.util.delegates.InsightsSearchDelegate
import nz.co.fenrevel.property.feature.insightsmap.util.delegates.InsightsSelectionDelegate
import nz.co.fenrevel.property.feature.maps.ui.delegate.GoogleMapCameraChangeDelegate
import nz.co.fenrevel.property.feature.maps.ui.presenter.MapPresenter
import nz.co.fenrevel.property.feature.maps.util.GeoUtil
import nz.co.fenrevel.wrapper.RequestError
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.AddressPrediction
import nz.co.fenrevel.wrapper.model.request.PropertyInsightsDataCriteria
import nz.co.fenrevel.wrapper.model.response.insightsdetails.MapBounds

import timber.log.Timber

/**
 * The wrapper is not stored as a field; it is only handed to the search delegate.
 */
class InsightsMapPresenter(
        wrapper: FenreVelWrapper,
        private val analytics: Analytics,
        private val appPreferences: AppPreferences) : MapPresenter<InsightsMapView>() {

    /**
     * Non-null and not disposed while a location lookup is running; searchWithLocation ignores new
     * requests in that state, and runSearch disposes it.
     */
    private var myLocationSubscription: Disposable? = null
    lateinit var resourceResolver: ResourceResolver
        private set
    /**
     * Kept in step with searchCriteria.maxLocations by setMaxPinCount, and compared with the
     * result count to tell the view whether the results hit the cap.
     */
    private var maxPinCount: Int = 0
    /**
     * Only searchWithAddress applies this area; searchWithBounds resets areaSquareMeters to null.
     */
    private val searchAreaSquareMeter = 22000
    /**
     * One mutable criteria object serves every search path, and each path overwrites only its own
     * fields. For example, price and type filters set by refineSearch stay in force for later
     * bounds and address searches.
     */
    var searchCriteria = PropertyInsightsDataCriteria(SoldTimePeriodInfo.TimePeriod.SixMonth.dateValue())
        private set
    /**
     * Read in bindView and used as top padding when the camera is moved to results, so the info
     * card does not cover pins.
     */
    private var cardHeight: Float = 0.toFloat()
    /**
     * Holds the current search subscription; it is cleared rather than disposed, so it can keep
     * accepting new searches.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * The last result set, replaced as a whole by updateMarkers; resumeSearch redraws from it and
     * mapState copies it.
     */
    val markers: ArrayList<InsightsMarker> = ArrayList()

    private val searchDelegate: InsightsSearchDelegate = InsightsSearchDelegate(this, wrapper, analytics)
    val cameraChangeDelegate: GoogleMapCameraChangeDelegate<InsightsMapPresenter, InsightsMapView> = GoogleMapCameraChangeDelegate(this)
    val mapClickListenerDelegate: GoogleMapClickListenerDelegate = GoogleMapClickListenerDelegate(this)
    private val selectionDelegate: InsightsSelectionDelegate = InsightsSelectionDelegate(this)
    val mapLoadStatusListenerDelegate: GoogleMapLoadedListenerDelegate = GoogleMapLoadedListenerDelegate(this)

    /**
     * Writes both copies of the limit so the presenter's cap check and the request sent to the
     * service agree.
     */
    fun setMaxPinCount(value: Int) {
        maxPinCount = value
        searchCriteria.maxLocations = value
    }

    /**
     * The view is bound by super first, because the resolver comes from the view. Until this runs,
     * reading the lateinit resourceResolver throws.
     */
    override fun bindView(view: InsightsMapView) {
        super.bindView(view)
        resourceResolver = view.resourceResolver
        setMaxPinCount(resourceResolver.getInteger(R.integer.insights_map_max_pin_count))
        cardHeight = resourceResolver.getDimen(R.dimen.sold_info_card_height)
    }

    /**
     * Subscriptions are released only when the view has already been unbound; if a view is still
     * bound here, both subscriptions are left running.
     */
    override fun onDestroy() {
        val view = view
        if (view == null) {
            unsubscribeLocationSubscription()
            unsubscribeCompositeSubscription()
        }

    }

    /**
     * With saved state, the previous search or markers are restored. On a fresh start it may show
     * the legend, sets the address bar placeholder and positions the camera.
     */
    fun onMapInitialised(lastKnownLocation: Location?, savedInstanceState: Bundle?) {
        view?.let {
            cameraChangeDelegate.reset()
            if (savedInstanceState != null) {

                resumeSearch()
            } else {

                if (!appPreferences.isInsightsLegendDismissed) {
                    it.showMapLegend()
                }
                val thisLocation = resourceResolver.getString(R.string.this_location)
                it.setAddressBarText(thisLocation)

                if (lastKnownLocation != null) {
                    moveMapToLocation(lastKnownLocation, false)
                } else {
                    // Without a last location, the camera jumps to the country-wide view and
                    // action 0 is sent directly. That runs a boundsSearch and resets the location
                    // state, because 0 is neither 2 nor 3.
                    it.moveCamera(it.getNZCameraUpdate(cameraChangeDelegate.getContinentLevelMapZoom()))
                    cameraChangeDelegate.handleCameraChanged(0, null)
                }
            }
        }
    }

    /*
     * Re-runs the pending search if there is one.
     *
     * Otherwise, if markers are already present, they are simply displayed again
     */
    private fun resumeSearch() {
        // Order of preference: rerun a pending search, redraw the stored markers, or else search
        // the current camera bounds.
        val view = view ?: return

        if (searchDelegate.hasSearchObservable()) {
            // The progress indicator goes to whichever panel is showing, the kill switch or the
            // normal search.
            if (view.isKillSwitchVisible()) {
                view.showKillSwitchProgress()
            } else {
                view.showSearchProgress()
            }
            // The resumedSearch config keeps visible markers and neither selects a marker nor
            // moves the map.
            runSearch(InsightsMapBehaviourConfig.resumedSearch())
        } else if (!markers.isEmpty()) {
            // Restored markers are drawn without adapter animations; runSearch turns animations
            // back on for the next search.
            view.disableAdapterAnimations()
            view.updateMap(markers)

            //Move the map to the restored markers
            val latLngBuilder = LatLngBounds.builder()
            // The markers list is non-empty in this branch, so the builder always has at least one
            // point when build() is called.
            for (marker in markers) {
                latLngBuilder.include(marker.latLng.asGMSLatLng())
            }
            val bounds = latLngBuilder.build()
            view.moveMap(bounds, false)

            //Open in-view selected window if present
            val selectedMarker = selectionDelegate.selectedMarker
            if (selectedMarker != null) {
                view.showInfoWindow(selectedMarker, false)
            }
        } else {
            // Action 2 searches the current bounds but, unlike 0 or 1, skips
            // setDefaultLocationState.
            cameraChangeDelegate.handleCameraChanged(2, null)
        }
    }

    /*
     * Logic for Current Location Button
     *
     * Shows progress indicator, then searches
     * the data at the location and moves the map
     */
    fun searchWithLocation(locationObservable: Observable<Location>) {
        // If we are already looking for location, do nothing
        if (myLocationSubscription != null && !myLocationSubscription!!.isDisposed) return

        // Progress is shown on subscribe and hidden on completion or error. A lookup error is only
        // logged, and each location that arrives moves the camera with animation.
        myLocationSubscription = locationObservable
                .doOnSubscribe { view?.showSearchProgress() }
                .doOnTerminate { view?.hideSearchProgress() }
                .subscribe({ location -> moveMapToLocation(location, true) }, { Timber.e(it) })
    }

    /**
     * A null location still clears the selection and info window but leaves the camera where it
     * is. A non-null one labels the address bar with the "my location" text.
     */
    fun moveMapToLocation(lastKnownLocation: Location?, animate: Boolean) {
        val view = view ?: return

        if (lastKnownLocation != null) {
            val myLocation = resourceResolver.getString(R.string.my_location)
            view.setAddressBarText(myLocation)
        }

        //unselect any selected marker
        selectionDelegate.unselectMarker()
        view.hideInfoWindow()
        if (lastKnownLocation == null) {
            return
        }
        val cb = view.getUserLocationCameraUpdate(lastKnownLocation, GoogleMapZoomLevel.Streets.value)
        // Action 2 runs a bounds search for the new camera position while keeping the location
        // state that setDefaultLocationState would otherwise reset.
        val onFinished = {
            cameraChangeDelegate.handleCameraChanged(2, null)
            Unit
        }

        if (animate) {
            // With animation, the search starts only in onFinish; a cancelled animation triggers
            // no search.
            view.animateCamera(cb, object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    onFinished.invoke()
                }

                override fun onCancel() {}
            })
        } else {
            view.moveCamera(cb)
            onFinished.invoke()
        }

    }

    @JvmOverloads
    fun searchWithBounds(config: InsightsMapBehaviourConfig = InsightsMapBehaviourConfig.boundsSearch()) {
        // Clears the sizing fields that searchWithAddress set, so a bounds search does not carry
        // the address search's aspect ratio or area.
        searchCriteria.aspectRatioHeight = 0.0
        searchCriteria.aspectRatioWidth = 0.0
        searchCriteria.areaSquareMeters = null
        searchDelegate.invalidate()

        runSearch(config)
    }

    /**
     * Null when no view is bound or the view reports no bounds; otherwise the view's bounds are
     * passed through GeoUtil.correctLatLngBounds.
     */
    val mapBounds: LatLngBounds?
        get() {
            val mapBounds = getView()?.mapBounds ?: return null
            return GeoUtil.correctLatLngBounds(mapBounds)
        }

    /**
     * Returns silently when no view is bound or the prediction has no id. The map's width and
     * height go in as the aspect ratio, together with the place id and the fixed 22000 m² area.
     * The addressSearch config is the only one that selects a marker and moves the map.
     */
    fun searchWithAddress(addressPrediction: AddressPrediction) {
        val view = view ?: return
        val addressId = addressPrediction.id ?: return
        searchCriteria.aspectRatioHeight = view.getMapHeight()
        searchCriteria.aspectRatioWidth = view.getMapWidth()
        Timber.d("Selected: %s [%s]", addressPrediction.description, addressId)
        searchCriteria.placeId = addressId
        searchCriteria.areaSquareMeters = searchAreaSquareMeter
        searchDelegate.invalidate()

        runSearch(InsightsMapBehaviourConfig.addressSearch())
    }

    /**
     * A price of 0 means no limit and is sent as null. For example, a min of 0 and a max of 500000
     * become min null and max 500000, and the refine indicator is then shown because a max is set.
     */
    fun refineSearch(info: SoldRefineSearchInfo) {
        val view = view ?: return

        searchDelegate.invalidate()
        Timber.d(info.toString())
        var priceMin: Int? = info.priceInfo.priceMin
        if (priceMin == 0) {
            priceMin = null
        }
        searchCriteria.priceMin = priceMin
        var priceMax: Int? = info.priceInfo.priceMax
        if (priceMax == 0) {
            priceMax = null
        }
        searchCriteria.priceMax = priceMax
        searchCriteria.propertyTypes = info.propertyTypeInfo.selectedTypes
        view.setSalesDataCriteria(searchCriteria)
        runSearch(InsightsMapBehaviourConfig.default())
        updateRefineIndicator()
    }

    /**
     * Cancelling the location lookup and the earlier search first means only this search's result
     * or error can reach the handlers. Threading comes from RxUtil.applySchedulers.
     */
    private fun runSearch(behaviourConfig: InsightsMapBehaviourConfig) {
        val view = view ?: return

        unsubscribeLocationSubscription()
        unsubscribeCompositeSubscription()

        view.enableAdapterAnimations()
        view.showSearchProgress()

        val observable = searchDelegate.search(searchCriteria, behaviourConfig)
        val disposable = observable
                .compose(RxUtil.applySchedulers())
                .subscribe({ result -> handleSearchResults(result as InsightsMapSearchResult, behaviourConfig) }
                ) { e -> handleSearchError(e as Throwable, behaviourConfig) }

        compositeDisposable.add(disposable)
    }

    /**
     * Markers are stored before the map and the selection are updated, so code reading markers
     * sees the new set. The view receives both the diff and the full list.
     */
    private fun handleSearchResults(searchResult: InsightsMapSearchResult, behaviourConfig: InsightsMapBehaviourConfig) {
        val view = view ?: return

        searchDelegate.invalidate()

        updateMarkers(searchResult.markers)

        view.updateMap(searchResult.diffResult, searchResult.markers)
        view.hideSearchProgress()
        /*
         * Show the info window of the selected marker, if any
         */
        var hasPopUpVisible = false
        // The selection is checked against the new markers before selectedMarker is read, so a pin
        // that dropped out of the results is not shown.
        selectionDelegate.updateSelection(searchResult.markers)
        if (selectionDelegate.selectedMarker != null) {
            view.showInfoWindow(selectionDelegate.selectedMarker!!, true)
            hasPopUpVisible = true
        } else {
            view.hideInfoWindow()
        }

        if (behaviourConfig.moveMapToResults) {
            /*
             * Move the Map position to meet the new results
             *
             * Select the best available bounds from the returned objects.
             * There are several ways to interpret bounds here
             */
            val bounds: Any? = searchResult.bounds ?:

                    //Fallback to bounds in response header
                    searchResult.searchedInformation?.mapBounds
            // Bounds from the result itself win over the response header. Only LatLngBounds gets
            // top padding: with a 200 card height and a selected pin holding 3 properties, the
            // padding becomes 270. A MapBounds value is converted and moved to without padding.
            if (bounds is LatLngBounds) {
                var topSpacing = cardHeight
                if (hasPopUpVisible) {
                    //Visible pop-up is provided to the map for bounds consideration
                    val numProperties = selectionDelegate.selectedMarker?.data?.size ?: 0
                    if (numProperties > 1) {
                        topSpacing *= 1.35f
                    }
                }
                view.moveMap(bounds, true, topSpacing)

            } else if (bounds is MapBounds) {
                //Bounds has to be translated to GoogleMaps class
                view.moveMap(bounds.toLatLngBounds(), true)
            } else {
                // With no usable bounds the camera stays where it is.
                Timber.d("Found no bounds to move to")
            }
        }

        //Update property count.  Amount of pins may not be the same as amount of results
        var totalResults = 0
        // One pin can hold several properties, so the count sums each marker's data. Pins holding
        // 3 and 2 give 5, and the capped flag is true when 5 is at least maxPinCount.
        for (marker in searchResult.markers) {
            totalResults += marker.data.size
        }
        view.updatePropertyCount(totalResults, totalResults >= maxPinCount)
    }

    /**
     * The list is refilled in place because the markers field is a val that other code reads.
     */
    fun updateMarkers(markers: List<InsightsMarker>) {
        this.markers.clear()
        this.markers.addAll(markers)
    }

    /**
     * The delegate is invalidated even when no view is bound. A service-unavailable code gets its
     * own view callback instead of the generic search error.
     */
    private fun handleSearchError(error: Throwable, behaviourConfig: InsightsMapBehaviourConfig) {
        searchDelegate.invalidate()
        val view = view ?: return

        if (error is InsightsSearchDelegate.PropertySalesException) {
            Timber.e(error, error.response.errorDescription)
            val response = error.response

            //Look for service specific errors
            if (response.error != null) {
                if (response.error!!.code === RequestError.ErrorCode.SERVICE_UNAVAILABLE) {
                    view.onServiceUnavailableError()
                    return
                }
            }
        } else {
            Timber.e(error)
        }
        view.onSearchError()
    }

    fun infoWindowDismissed() {
        //Info window was closed
        selectionDelegate.unselectMarker(true)
    }

    /**
     * Map Touch Events
     */
    fun onMapClicked(latitude: Double, longitude: Double) {
        // The coordinates are not used: any tap on the map clears the selection.
        selectionDelegate.unselectMarker(true)
    }

    /**
     * Control interaction
     */
    fun onMyLocationClicked() {
        // The click is tracked before the location-settings check; onLocationSettingsSatisfied is
        // the step that then starts the lookup.
        val view = view ?: return

        //Handle my location click
        analytics.track(Button.ButtonClick.InsightsMapMyLocation)
        view.satisfyLocationSettings()
    }

    fun onLocationSettingsSatisfied() {
        val view = view ?: return

        // The lookup goes through searchWithLocation, so a second tap while a lookup is running is
        // ignored.
        searchWithLocation(view.getLocationObservable())
    }

    fun onMapLayersClicked() {
        view?.showMapLayersOptions()
    }

    fun onRefineButtonClicked() {
        val view = view ?: return

        // The refine button stays disabled while the options are open, and onRefineOptionsClosed
        // enables it again.
        view.showRefineOptions()
        view.disableRefineButton()
    }

    fun onRefineOptionsClosed() {
        val view = view ?: return

        view.enableRefineButton()
        view.hideRefineOptions()
    }

    /**
     * Each call also refreshes the refined indicator, so it matches the current criteria.
     */
    fun enableRefineButton(enabled: Boolean) {
        val view = view ?: return

        if (enabled) {
            view.enableRefineButton()
        } else {
            view.disableRefineButton()
        }
        updateRefineIndicator()
    }

    private fun updateRefineIndicator() {
        // Shown when any price bound is set or the property type list is non-empty.
        if (hasBeenRefined()) {
            view?.showRefinedIndicator()
        } else {
            view?.hideRefinedIndicator()
        }
    }

    /**
     * The ABOUT, ESTIMATE, LEGEND, RECENT and MORE origins open the disclaimer, which also
     * dismisses the legend. CLOSE dismisses it without the disclaimer. Both record the dismissal,
     * so onMapInitialised will not show the legend again on a fresh start.
     */
    fun onMapLegendClicked(origin: MapLegendView.Companion.ClickOrigin) {
        val view = view ?: return

        when (origin) {
            MapLegendView.Companion.ClickOrigin.ABOUT, MapLegendView.Companion.ClickOrigin.ESTIMATE, MapLegendView.Companion.ClickOrigin.LEGEND, MapLegendView.Companion.ClickOrigin.RECENT, MapLegendView.Companion.ClickOrigin.MORE -> showDisclaimer()
            MapLegendView.Companion.ClickOrigin.CLOSE -> {
                appPreferences.setInsightsLegendDismissed()
                view.dismissMapLegend()
            }
            else -> {
            }
        }
    }

    private fun showDisclaimer() {
        val view = view ?: return

        view.showDisclaimer()
        view.dismissMapLegend()
        appPreferences.setInsightsLegendDismissed()
    }

    fun onAddressBarClicked() {
        val view = view ?: return

        val addressBarText = view.getAddressBarText()
        var searchText: CharSequence? = addressBarText
        // The placeholder texts are replaced with null so the search screen opens empty instead of
        // prefilled with "this location" or "my location".
        if (searchText == resourceResolver.getString(R.string.this_location) ||
                searchText == resourceResolver.getString(R.string.my_location)) {
            searchText = null
        }
        view.showAddressSearch(searchText)
    }

    /**
     * Marker Interaction
     */
    fun onMarkerClicked(marker: InsightsMarker) {
        selectionDelegate.selectMarker(marker)
    }

    /**
     * Subscription Management
     */
    private fun unsubscribeLocationSubscription() {
        // A subscription that is already disposed keeps its reference, which searchWithLocation
        // treats the same as idle.
        if (myLocationSubscription != null && !myLocationSubscription!!.isDisposed) {
            myLocationSubscription!!.dispose()
            myLocationSubscription = null
        }
    }

    private fun unsubscribeCompositeSubscription() {
        // clear() disposes the held searches but, unlike dispose(), leaves the container usable.
        compositeDisposable.clear()
    }

    private fun hasBeenRefined(): Boolean {
        // An empty property type list counts as not refined, just like null.
        return (searchCriteria.priceMax != null
                || searchCriteria.priceMin != null
                || searchCriteria.propertyTypes != null && !searchCriteria.propertyTypes!!.isEmpty())
    }

    /**
     * Action 3 does nothing. Action 1 searches with zoomedBoundsSearch, which is the default
     * config. Any other action uses boundsSearch. Actions 2 and 3 skip setDefaultLocationState, so
     * action 1 runs a search and resets the location state, while action 2 runs a search only.
     */
    override fun handleCameraChanged(action: Int, zoomLevel: Float?) {
        //View invalidated
        if (view == null) {
            return
        }

        val mapBounds = mapBounds

        // Erases vertical bounds offset
        if (action != 3) {
            // The vertical camera offset is reset for every action that searches.
            cameraChangeDelegate.mapCameraOffset = 0
            // If the map reports no bounds, the criteria keep their previous bounds and the search
            // reuses them.
            if (mapBounds != null) {
                searchCriteria.setBounds(mapBounds.northeast.latitude, mapBounds.northeast.longitude,
                        mapBounds.southwest.latitude, mapBounds.southwest.longitude)
            }
            val config: InsightsMapBehaviourConfig
            if (action == 1) {
                config = InsightsMapBehaviourConfig.zoomedBoundsSearch()
            } else {
                config = InsightsMapBehaviourConfig.boundsSearch()
            }
            searchWithBounds(config)
        }

        if (action != 2 && action != 3) {
            view?.setDefaultLocationState()
        }
    }

    /**
     * The view is captured when the property is read, not at subscription. Without a view the
     * result is an error Observable. Otherwise the snapshot is taken on the main thread with a
     * copy of markers, so later updateMarkers calls cannot change it, and it is delivered on the
     * io scheduler.
     */
    internal val mapState: Observable<MapState>
        get() {
            val view = view
            if (view == null) {
                return Observable.error { IllegalStateException("View was not bound") }
            }
            return Observable.defer {
                Observable.just(MapState(
                        ArrayList(markers),
                        view.mapBounds,
                        selectionDelegate.selectedMarker,
                        selectionDelegate.focusedMarker))
            }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
        }

    /**
     * As an inner class, each snapshot keeps a reference to this presenter.
     */
    inner class MapState(
            val existingMarkers: List<InsightsMarker>,
            val bounds: LatLngBounds?,
            val selectedMarker: InsightsMarker?,
            val focusedMarker: InsightsMarker?)


    /*
     * Configures the various ways to interact with the map
     */
    class InsightsMapBehaviourConfig {
        /*
         * If markers should be kept visible when a search is complete
         */
        val keepVisibleMarkers: Boolean
        /*
         * If the first data result should be opened on the map
         */
        val selectMarker: Boolean
        /*
         * If the map should be moved to the results
         */
        val moveMapToResults: Boolean

        /**
         * The constructor is private, so instances come only from the companion factories.
         */
        private constructor(keepVisibleMarkers: Boolean, selectMarker: Boolean, moveMapToResults: Boolean) {
            this.keepVisibleMarkers = keepVisibleMarkers
            this.selectMarker = selectMarker
            this.moveMapToResults = moveMapToResults
        }

        /**
         * boundsSearch and resumedSearch are identical, and zoomedBoundsSearch equals default.
         * addressSearch alone selects a marker and moves the map. Of the three flags, this
         * presenter reads only moveMapToResults; the whole config is passed to
         * searchDelegate.search.
         */
        companion object {

            fun default(): InsightsMapBehaviourConfig {
                return InsightsMapBehaviourConfig(false, false, false)
            }

            fun resumedSearch(): InsightsMapBehaviourConfig {
                return InsightsMapBehaviourConfig(true, false, false)
            }

            fun addressSearch(): InsightsMapBehaviourConfig {
                return InsightsMapBehaviourConfig(false, true, true)
            }

            fun boundsSearch(): InsightsMapBehaviourConfig {
                return InsightsMapBehaviourConfig(true, false, false)
            }

            fun zoomedBoundsSearch(): InsightsMapBehaviourConfig {
                return InsightsMapBehaviourConfig.default()
            }
        }
    }
}
