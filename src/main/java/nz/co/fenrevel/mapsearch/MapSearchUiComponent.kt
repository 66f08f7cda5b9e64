/*
 * Puts property search results on a Google map inside a host fragment and keeps the map, the
 * listing cards under it and the show-more control in step with the search. The host must
 * implement MapViewProvider: init takes a weak reference to it, setUpMapSearch binds the views,
 * and loadMap asks for the map, whose onMapReady sets the camera, listeners and style. Each batch
 * of results is grouped by coordinates into markers, and tapping a marker fills the listing cards.
 * Camera moves are passed back to the host as new searches, except for the first idle and for
 * moves this class makes itself. Camera position, zoom and selected marker are saved in
 * onSaveInstanceState or onStop and used again on the next map load.
 */
package nz.co.fenrevel.mapsearch

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.R as AppCompatR
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIMarkerIconFactory
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.SavedPlaceMarkerRenderer
import nz.co.fenrevel.feature.property.pointofinterest.api.view.SavedPlaceInfoWindowAdapter
import nz.co.fenrevel.mapsearch.analytics.Event
import nz.co.fenrevel.mapsearch.analytics.EventAction
import nz.co.fenrevel.mapsearch.api.DisplayType
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences
import nz.co.fenrevel.mapsearch.api.MapSearchUiComponentApi
import nz.co.fenrevel.mapsearch.api.MapViewProvider
import nz.co.fenrevel.mapsearch.model.MapBasedSearchResult
import nz.co.fenrevel.mapsearch.permission.LocationRequester
import nz.co.fenrevel.mapsearch.ui.ListingCardsComposeView
import nz.co.fenrevel.mapsearch.ui.MapTypeSwitchComposeView
import nz.co.fenrevel.mapsearch.ui.ShowMoreComposeView
import nz.co.fenrevel.mapsearch.ui.showmore.LoadMoreUiData
import nz.co.fenrevel.search.api.model.SearchResultModelListing
import nz.co.fenrevel.searchutil.api.model.LayoutType
import nz.co.fenrevel.searchutil.api.model.SearchResultModel
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Any class whose first line of code this is implements the component API plus the map-ready and
 * camera-idle callbacks, so the same instance is passed to getMapAsync and
 * setOnCameraIdleListener.
 */
@SuppressLint("MissingPermission")
@Instrumented
class MapSearchUiComponent(
    internal val mapSearchAppPreferences: MapSearchAppPreferences,
    private val isMapConfigEnabled: Boolean,
    internal val watchlistCollectionManager: WatchlistCollectionManager,
    private val analytics: Analytics,
    private val resources: Resources,
    private val poiMapMarkersUseCase: PoiMapMarkersUseCase
) : MapSearchUiComponentApi, OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    private val fragmentLifecycleCallbacks by lazy { MapViewFragmentStateLifecycleCallback }
    /**
     * While true, the next camera idle is swallowed instead of starting a search; onMapReady sets
     * it when it redraws existing results, and a restored instance state clears it.
     */
    private var initialTrigger = true
    internal var initialCategory: Category? = null

    /**
     * Zoom, minimum zoom and the starting point are read as strings from resources and parsed, so
     * a value that isn't a number throws on first use.
     */
    private val initialZoom: Float by lazy {
        resources.getString(R.string.map_search_initial_zoom).toFloat()
    }

    private val minZoom: Float by lazy {
        resources.getString(R.string.map_search_min_zoom).toFloat()
    }

    private val initialLatLng: LatLng by lazy {
        LatLng(
            resources.getString(R.string.map_search_initial_latitude).toDouble(),
            resources.getString(R.string.map_search_initial_longitude).toDouble(),
        )
    }

    internal var activeSearchType: DisplayType = DisplayType.GALLERY
    internal var scope: LifecycleCoroutineScope? = null
    /**
     * Held weakly so this component doesn't keep a destroyed fragment alive; every use goes
     * through get() and does nothing once it is cleared.
     */
    private var fragmentRef: WeakReference<Fragment>? = null
    /**
     * Non-null only between onMapReady and onStop or onDestroy; loadMap asks for a new map only
     * while this is null.
     */
    private var gMap: GoogleMap? = null
    internal var mapView: MapView? = null
    private var markerIcon: MapPinIcon? = null
    /**
     * Markers drawn for the current results, kept so clearMapData can remove them from the map
     * before the next batch is drawn.
     */
    private var searchResultMarkers: List<Marker> = emptyList()
    internal var listingCardsView: ListingCardsComposeView? = null
    private var showMoreComposeView: ShowMoreComposeView? = null
    private var mapSettingsView: MapTypeSwitchComposeView? = null
    private var locationRequester: LocationRequester? = null

    internal var watchlistObservationJob: Job? = null
    /**
     * Listings grouped by location, one entry per marker; each entry's id is also stored as the
     * tag of its marker, and that is how markers are matched back to results.
     */
    private var searchResults: List<MapBasedSearchResult> = listOf()
    /**
     * MARKER_ZOOM marks a camera move started by zoomToFitMarkers, so onCameraIdle doesn't treat
     * it as the user panning.
     */
    private var navigationType: NavigationType = NavigationType.SEARCH
    private var selectedMarker: Marker? = null
    /**
     * Camera target saved in onStop or restored from the bundle; onMapReady uses it once and then
     * sets it back to null, and zoom back to 0.
     */
    private var bounds: LatLng? = null
    private var zoom: Float = initialZoom
    private var selectedMapType = MapType.NORMAL
    /**
     * When false, the next addMarkers leaves the camera alone; addMarkers sets it back to true
     * after each run.
     */
    private var zoomToFitMarkers = true
    /**
     * Id of the marker to reselect after a redraw; addMarkers clicks the matching marker and then
     * clears this.
     */
    private var savedActiveMarkerId: String? = null

    private var savedPlaceMarkerRenderer: SavedPlaceMarkerRenderer? = null
    internal var cachedSavedPlaces: List<POIMapMarker> = emptyList()

    /**
     * A saved-place marker only shows its info window, while a search marker selects itself and
     * loads its cards. Returning true consumes the click, so the map doesn't do its own centring
     * or info window on top of this.
     */
    private val markerClickListener = GoogleMap.OnMarkerClickListener { marker ->
        val savedPlaceMarker = savedPlaceMarkerRenderer?.markersByPlace?.get(marker)
        clearListingCards()
        hideAllInfoWindows()
        if (savedPlaceMarker == null) {
            // The marker tag holds the result id written in addMarkers, so this finds the group of
            // listings behind the marker.
            val searchResult = searchResults.find { it.id == marker.tag }
            if (searchResult?.listings?.isNotEmpty() == true) {
                // Tapping the marker that is already selected keeps its selected icon and only
                // reloads the cards.
                if (marker != selectedMarker) {
                    resetSelectedMarker()
                    setMarkerSelected(marker)
                }

                scope?.launch(Dispatchers.Main) { loadListingCards(searchResult) }
            } else {
                resetSelectedMarker()
                Toast.makeText(fragmentRef?.get()?.requireContext(), "Listing could not be found", Toast.LENGTH_SHORT).show()
            }
        } else {
            marker.showInfoWindow()
        }

        true
    }

    /**
     * Must run before setUpMapSearch and onViewCreated, because both read the fragment reference
     * and the coroutine scope set here; a fragment that isn't a MapViewProvider throws.
     */
    override fun init(fragment: Fragment, initialCategory: Category?) {
        fragmentRef = WeakReference(fragment)
        this.initialCategory = initialCategory
        fragmentRef?.get()?.let { safeFragment ->
            scope = safeFragment.lifecycleScope
            if (safeFragment is MapViewProvider) {
                // Registered with recursive set to true, so fragments nested below the parent
                // manager are reported too; onDestroy unregisters it.
                safeFragment.parentFragmentManager.registerFragmentLifecycleCallbacks(
                    fragmentLifecycleCallbacks, true
                )
                // Location results from the user-location button come here: when granted, the blue
                // dot is shown and the camera moves to the location if one is known; when denied,
                // a snackbar offers the app settings.
                locationRequester = LocationRequester(
                    fragment = safeFragment,
                    grantedAction = { location ->
                        gMap?.isMyLocationEnabled = true
                        location?.let {
                            focusOnUserLocation(it)
                        }
                    },
                    deniedAction = {
                        handleLocationPermissionAction()
                    }
                )
            } else {
                throw IllegalArgumentException("The fragment must implement MapViewProvider interface")
            }
        }
    }

    /**
     * Runs only for categories that support the map, and restores the selected marker, camera and
     * display type from the bundle before the map is loaded.
     */
    override fun onViewCreated(savedInstanceState: Bundle?, layoutType: LayoutType) {
        if (isMapSearchEnabled(initialCategory)) {
            savedInstanceState?.getString(SELECTED_MARKER_KEY)?.let {
                savedActiveMarkerId = it
            }

            // Latitude, longitude and zoom are read only if the latitude key exists, since
            // onSaveInstanceState writes all three together or not at all.
            if (savedInstanceState != null &&
                savedInstanceState.containsKey(MAP_CAMERA_LAT_KEY)) {
                val lat = savedInstanceState.getDouble(MAP_CAMERA_LAT_KEY)
                val lng = savedInstanceState.getDouble(MAP_CAMERA_LNG_KEY)
                bounds = LatLng(lat, lng)
                zoom = savedInstanceState.getFloat(MAP_CAMERA_ZOOM_KEY)
            }

            // A restored state means the camera is already where the user left it, so the first
            // idle after the map loads is allowed to trigger a search.
            savedInstanceState?.let { initialTrigger = false }

            scope?.launch { restoreSearchType(savedInstanceState, layoutType) }

            // Refreshes saved places once, then keeps the cached list current; collectLatest drops
            // the handling of an older list as soon as a newer one arrives.
            scope?.launch {
                poiMapMarkersUseCase.refreshSavedPlaces()
                poiMapMarkersUseCase.savedPlaces.collectLatest { places ->
                    updateCachedSavedPlaces(places)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (isMapSearchEnabled(initialCategory)) {
            outState.putString(ACTIVE_SEARCH_TYPE_KEY, activeSearchType.name)
            outState.putString(SELECTED_MARKER_KEY, selectedMarker?.tag.toString())
            // The live camera wins; if the map is already gone after onStop, the values saved
            // there are written instead.
            val currentCameraPosition = gMap?.cameraPosition?.target ?: bounds
            val currentZoom = gMap?.cameraPosition?.zoom ?: zoom
            currentCameraPosition?.let {
                outState.putDouble(MAP_CAMERA_LAT_KEY, it.latitude)
                outState.putDouble(MAP_CAMERA_LNG_KEY, it.longitude)
                outState.putFloat(MAP_CAMERA_ZOOM_KEY, currentZoom)
            }
        }
    }

    /**
     * Keeps the camera and selection in fields because the map is dropped here, so the next
     * loadMap builds a new one and onMapReady can put it back where it was.
     */
    override fun onStop() {
        if (isMapSearchEnabled(initialCategory)) {
            bounds = gMap?.cameraPosition?.target
            zoom = gMap?.cameraPosition?.zoom ?: 0f
            scope?.launch {
                mapSearchAppPreferences.setMapSearchViewType(activeSearchType.name)
            }

            savedActiveMarkerId = selectedMarker?.tag.toString()
            gMap = null
        }
    }

    /**
     * Detaches listeners and views and clears all map state, so nothing holds the fragment or map
     * after destruction.
     */
    override fun onDestroy() {
        listingCardsView?.apply {
            setListingClickListener(null)
            setWatchlistClickListener(null)
        }
        showMoreComposeView?.apply {
            setShowMoreClickListener(null)
            disposeComposition()
        }
        gMap?.apply {
            setInfoWindowAdapter(null)
        }
        fragmentRef?.get()?.parentFragmentManager?.unregisterFragmentLifecycleCallbacks(
            fragmentLifecycleCallbacks
        )
        fragmentRef = null
        clearMapData()

        savedPlaceMarkerRenderer?.clearAll()
        savedPlaceMarkerRenderer = null

        gMap = null
        mapView = null
        markerIcon = null
        // Cancelling a scope that has no Job in its context throws IllegalStateException, which is
        // caught here.
        try {
            scope?.cancel()
        } catch (e: IllegalStateException) {
            // Ignored: the scope may have no job to cancel
        }
        locationRequester = null
    }

    /**
     * LIST and MAP layouts both open in map mode; only GALLERY keeps the gallery view.
     */
    override fun setUpMapSearch(selectedCategory: Category?, layoutType: LayoutType) {
        activeSearchType = when (layoutType) {
            LayoutType.GALLERY -> DisplayType.GALLERY
            LayoutType.LIST, LayoutType.MAP -> DisplayType.MAP
        }
        fragmentRef?.get()?.let { fragment ->
            if (fragment is MapViewProvider) {
                // The category decides whether the map views are bound and the toggle shown;
                // otherwise the host removes the toggle and the map isn't loaded.
                if (isMapSearchEnabled(selectedCategory)) {
                    fragment.getMapLayout()?.let { initViews(it) }
                    fragment.setupMapToggle(activeSearchType)
                    loadMap()
                } else {
                    fragment.removeMapToggle()
                }
            }
        }
    }

    /**
     * Flips only the stored mode; the host switches the views itself.
     */
    override fun toggleClicked() {
        activeSearchType = when (activeSearchType) {
            DisplayType.GALLERY -> DisplayType.MAP
            DisplayType.MAP -> DisplayType.GALLERY
        }
    }

    private fun handleLocationPermissionAction() {
        fragmentRef?.get()?.let {
            // The snackbar is anchored to the activity's bottom bar, if there is one, so it
            // appears above it.
            val view = it.activity?.findViewById<View>(nz.co.fenrevel.common.R.id.bottomBar)
            mapView?.let { safeMapView ->
                Snackbar.make(safeMapView, R.string.location_permission_denied, Snackbar.LENGTH_LONG)
                    .setAnchorView(view)
                    .setAction(R.string.settings) {
                        startSettingsIntent()
                    }
                    .setActionTextColor(
                        ColourAttributeUtil.getColorFromAttribute(it.requireContext(), AppCompatR.attr.colorPrimary)
                    )
                    .show()
            }
        }
    }

    /**
     * Empties the cards, hides them and disposes their composition; used whenever a marker or the
     * map is tapped and when markers are cleared.
     */
    private fun clearListingCards() {
        listingCardsView?.apply {
            listingData = listOf()
            visibility = View.GONE
            disposeComposition()
        }
    }

    /**
     * Opens this app's system details page so the user can grant the location permission; the
     * "package" scheme with the package name is what that settings action expects.
     */
    private fun startSettingsIntent() {
        fragmentRef?.get()?.let { fragment ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.fromParts(
                    "package",
                    fragment.requireContext().packageName,
                    null
                )
            }
            fragment.startActivity(intent)
        }
    }

    /**
     * Binds the three Compose views from the host layout and wires their click handlers; it does
     * nothing if the fragment is already gone.
     */
    private fun initViews(layout: ViewGroup) = fragmentRef?.get()?.let { safeFragment ->
        mapView = layout.findViewById<MapView>(R.id.search_map_view)

        listingCardsView = layout.findViewById<ListingCardsComposeView>(
            R.id.compose_view_listing_card
        ).apply {
            rootActivity = safeFragment.activity
            setWatchlistClickListener { cardData ->
                val listingFromSearch = searchResults.map {
                    it.listings
                }.fold(arrayListOf<Listing>()) { itemListings, listingsUnpacked ->
                    itemListings.addAll(listingsUnpacked)
                    itemListings
                }.find {
                    it.listingId == cardData.listingId
                }
                if (listingFromSearch != null) {
                    // The host decides whether the user is logged in; if not, an error toast is
                    // shown and nothing changes.
                    val isLoggedIn = (safeFragment as MapViewProvider).validateUserLogin(listingFromSearch)
                    if (isLoggedIn) {
                        // With the collection manager, the sync runs on the IO dispatcher; without
                        // it, the card is flipped at once and the host toggles the watchlist.
                        if (watchlistCollectionManager.isEnabled()) {
                            scope?.launch(Dispatchers.IO) { syncListingWatchlist(listingFromSearch, safeFragment) }
                        } else {
                            toggleListingCardWatchlistFold(listingFromSearch, null)
                            toggleWatchlistOnSearch(listingFromSearch)
                        }
                    } else {
                        Toast.makeText(safeFragment.requireContext(), resources.getString(R.string.watchlist_error), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(safeFragment.requireContext(), resources.getString(R.string.watchlist_error), Toast.LENGTH_SHORT).show()
                }
            }
            setListingClickListener { cardData ->
                val listingFromSearch = searchResults.map {
                    it.listings
                }.fold(arrayListOf<Listing>()) { itemListings, listingUnpacked ->
                    itemListings.addAll(listingUnpacked)
                    itemListings
                }.find {
                    it.listingId == cardData.listingId
                }

                if (listingFromSearch != null) {
                    (safeFragment as MapViewProvider).mapListingClicked(listingFromSearch)
                } else {
                    Toast.makeText(safeFragment.requireContext(), resources.getString(R.string.open_listing_error), Toast.LENGTH_SHORT).show()
                }
            }
        }

        mapSettingsView = layout.findViewById<MapTypeSwitchComposeView>(
            R.id.compose_view_map_switch
        ).apply {
            // The chosen type is kept in selectedMapType, so a map rebuilt in onMapReady opens
            // with the same type.
            mapTypeOptions = listOf(MapType.NORMAL, MapType.SATELLITE, MapType.HYBRID)
            mapType = selectedMapType
            onMapTypeClickListener = { type ->
                selectedMapType = type
                gMap?.let {
                    setMapType(it, type)
                }
            }
            onUserLocationClick = {
                locationRequester?.requestLastLocation()
            }
        }

        showMoreComposeView = layout.findViewById<ShowMoreComposeView>(
            R.id.compose_view_show_more
        ).apply {
            // Shows a loading state at once, records the load-more event, then asks the host for
            // the next page; updateWithSearchResults later replaces the loading state.
            setShowMoreClickListener {
                setShowMoreUIData(Async.Loading())
                analytics.track(Event.MapBasedSearch(EventAction.LoadMore))
                fragmentRef?.get()?.let { fragment ->
                    (fragment as MapViewProvider).loadMoreResults()
                }
            }
        }
    }

    /**
     * Listings at the same location share one result and marker, and listings without a location
     * are dropped. For example, three listings, two at one point, give two results, one of them
     * holding two listings under the id "lat|lng" of that point.
     */
    private fun groupListings(listings: List<Listing>): List<MapBasedSearchResult> {
        val listingGroups = listings.groupBy { it.geographicLocation }
        val groupedList = listingGroups.toList().map { (geographicLocation, listings) ->
            if (geographicLocation != null) {
                val id = "${geographicLocation.latitude}|${geographicLocation.longitude}"
                MapBasedSearchResult(
                    id = id,
                    listings = listings,
                    coordinates = LatLng(geographicLocation.latitude, geographicLocation.longitude),
                    isWatchlisted = listings.any { it.isOnWatchList }
                )
            } else {
                null
            }
        }
        return groupedList.filterNotNull()
    }

    private fun setMapType(googleMap: GoogleMap, mapType: MapType) {
        googleMap.mapType = when (mapType) {
            MapType.NORMAL -> GoogleMap.MAP_TYPE_NORMAL
            MapType.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
            MapType.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
        }
    }

    private fun toggleWatchlistOnSearch(listing: Listing) {
        (fragmentRef?.get() as MapViewProvider).watchlistToggle(listing)
    }

    /**
     * A null isWatchlisted flips the card's current state; a value sets it. Only the card with the
     * same listing id changes, and the list is written back only when the cards view exists.
     */
    internal fun toggleListingCardWatchlistFold(listing: Listing, isWatchlisted: Boolean?) {
        val listings = listingCardsView?.listingData?.map {
            if (it.listingId == listing.listingId) {
                val processedWatchlist = isWatchlisted ?: !it.isOnWatchlist
                // Without the collection manager, the search results and the selected marker's
                // icon are updated here as well.
                if (!watchlistCollectionManager.isEnabled()) {
                    searchResults = searchResults.map { result ->
                        if (result.id == listing.listingId) {
                            result.copy(isWatchlisted = processedWatchlist)
                        } else result
                    }

                    changeSelectedMarkerState(processedWatchlist)
                }
                it.copy(isOnWatchlist = processedWatchlist)
            } else {
                it
            }
        }
        if (listings != null) {
            listingCardsView?.listingData = listings
        }
    }

    /**
     * Returns the job so the caller can keep it in watchlistObservationJob, which
     * resetSelectedMarker cancels; it is null when no scope is set.
     */
    internal fun observeWatchlistState(watchlistState: WatchlistState): Job? =
        scope?.launch(Dispatchers.IO) {
            val coroutineScope = this
            watchlistCollectionManager.isOnWatchlistFlow(
                WatchlistCacheEntry(watchlistState.listingId, watchlistState.isOnWatchlist, Date())
            ).collectLatest { observeWatchlistChange(coroutineScope, it) }
        }

    override fun clearListeners() {
        listingCardsView?.apply {
            setListingClickListener(null)
            setWatchlistClickListener(null)
        }
    }

    /**
     * Only listing rows are drawn; other search result models are skipped. The show-more control
     * gets the shown count against the total, for example 50 of 200, together with the truncation
     * flag.
     */
    override fun updateWithSearchResults(searchResult: List<SearchResultModel>?, totalCount: Int, isTruncated: Boolean) {
        if (isMapSearchEnabled(initialCategory) && searchResult != null) {
            val listings = searchResult.mapNotNull {
                (it as? SearchResultModelListing)?.listing
            }
            showMoreComposeView?.setShowMoreUIData(
                Async.Success(LoadMoreUiData(listings.size, totalCount, isTruncated))
            )
            updateWithListings(listings)
        }
    }

    private fun updateWithListings(listings: List<Listing>) {
        searchResults = groupListings(listings)
        addMarkers(searchResults)
    }

    /**
     * getMapAsync calls onMapReady later on this instance; while a map is held this does nothing.
     */
    fun loadMap() {
        if (gMap == null) {
            mapView?.getMapAsync(this)
        }
    }

    /**
     * The map needs the config flag and a category whose mcat starts with one of the two prefixes.
     * For example, "0350-" itself gives false, a longer mcat starting with "0350-" gives true, and
     * a null category gives false.
     */
    override fun isMapSearchEnabled(category: Category?): Boolean {
        // Only categories below these mcat prefixes support the map, not the "0350-" root itself
        val mcat = category?.mcat
        return isMapConfigEnabled && mcat != null && mcat != "0350-" &&
            (mcat.startsWith("0350-") || mcat.startsWith("2975"))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        fragmentRef?.get()?.let { safeFragment ->
            try {
                // Pin icons need a context, so they are created per map load; requireContext
                // throws if the fragment has detached, and the catch below handles that.
                markerIcon = MapPinIcon(safeFragment.requireContext())
                val savedBounds = bounds
                if (savedBounds != null) {
                    // A restored camera must not be overridden by fitting to the markers on the
                    // next redraw.
                    zoomToFitMarkers = false
                    googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(savedBounds, zoom)
                            ?: CameraUpdateFactory.newLatLngZoom(initialLatLng, initialZoom)
                    )
                } else {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(initialLatLng, initialZoom))
                }
                // The saved camera is used only once; later map loads start from the defaults
                // unless onStop or a bundle saves it again.
                bounds = null
                zoom = 0f
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(safeFragment.requireContext(), R.raw.local_search_map_style))
                googleMap.setMinZoomPreference(minZoom)
                googleMap.setOnCameraIdleListener(this)
                setMapType(googleMap, selectedMapType)
                googleMap.setOnMarkerClickListener(
                    markerClickListener
                )

                // Tapping empty map clears the selection, the cards and any saved-place info
                // window.
                googleMap.setOnMapClickListener {
                    resetSelectedMarker()
                    selectedMarker = null
                    clearListingCards()
                    hideAllInfoWindows()
                }

                // The built-in location button is turned off because the map settings view has its
                // own user-location control.
                googleMap.uiSettings.isMyLocationButtonEnabled = false
                googleMap.uiSettings.isCompassEnabled = false
                googleMap.uiSettings.isRotateGesturesEnabled = false
                googleMap.uiSettings.isTiltGesturesEnabled = false

                val poiMarkerIconFactory = POIMarkerIconFactory(safeFragment.requireContext())
                savedPlaceMarkerRenderer = SavedPlaceMarkerRenderer(poiMarkerIconFactory)
                googleMap.setInfoWindowAdapter(
                    SavedPlaceInfoWindowAdapter(
                        context = safeFragment.requireContext(),
                        savedPlacesByMarker = { savedPlaceMarkerRenderer?.markersByPlace ?: emptyMap() }
                    )
                )

                // Shows the blue dot only if location access is already granted; this check
                // doesn't prompt the user.
                locationRequester?.requestLocationSimple(
                    context = safeFragment.requireContext(),
                    grantedAction = { googleMap.isMyLocationEnabled = true },
                    deniedAction = { googleMap.isMyLocationEnabled = false }
                )

                // Assigned before redrawing, because addMarkers does nothing while gMap is null.
                gMap = googleMap

                if (searchResults.isNotEmpty()) {
                    // Results that arrived before the map was ready are drawn now; the camera idle
                    // caused by that redraw is swallowed so it doesn't start a new search.
                    initialTrigger = true
                    addMarkers(searchResults)
                }

                // Resumes the MapView explicitly once the map is set up.
                mapView?.onResume()
            } catch (e: IllegalStateException) {
                // requireContext() throws once the fragment is no longer attached
            }
        }
    }

    /**
     * Lets the renderer decide which cached saved places to show for the visible area; it is
     * called on every camera idle.
     */
    internal fun updateSavedPlacesVisibility() {
        val map = gMap ?: return
        val visibleBounds = map.projection.visibleRegion.latLngBounds
        savedPlaceMarkerRenderer?.updateVisibility(map, cachedSavedPlaces, visibleBounds)
    }

    /**
     * Redraws the selected marker with the new watchlist state and updates its result in place, so
     * a later reset draws the matching default icon.
     */
    internal fun changeSelectedMarkerState(newWatchListState: Boolean) {
        val currentSearchResult = searchResults.find { it.id == selectedMarker?.tag }
        currentSearchResult?.let { safeMarker ->
            selectedMarker?.setIcon(markerIcon(safeMarker.copy(isWatchlisted = newWatchListState), MarkerState.SELECTED))
            searchResults.forEach { result ->
                if (result.id == selectedMarker?.tag) {
                    result.isWatchlisted = newWatchListState
                }
            }
        }
    }

    /**
     * Cancels the watchlist observation of the old selection and puts back the default icon,
     * centred on its point; selectedMarker itself is left set.
     */
    private fun resetSelectedMarker() {
        watchlistObservationJob?.cancel()
        val currentSearchResult = searchResults.find { it.id == selectedMarker?.tag }
        currentSearchResult?.let { searchResult ->
            selectedMarker?.apply {
                setIcon(markerIcon(searchResult, MarkerState.DEFAULT))
                setAnchor(0.5f, 0.5f)
            }
        }
    }

    private fun setMarkerSelected(marker: Marker) {
        val currentSearchResult = searchResults.find { it.id == marker.tag }
        currentSearchResult?.let { searchResult ->
            marker.apply {
                setIcon(markerIcon(searchResult, MarkerState.SELECTED))
                // The selected pin is anchored at its bottom centre so its tip sits on the
                // coordinate; default icons are centred.
                setAnchor(0.5f, 1.0f)
            }
            selectedMarker = marker
        }
    }

    /**
     * A single listing gets a pin showing its watchlist state; a group gets a numbered icon, for
     * example "3" for three listings.
     */
    private fun markerIcon(searchResult: MapBasedSearchResult, state: MarkerState): BitmapDescriptor? {
        return if (searchResult.listings.size == 1) {
            markerIcon?.getStatePin(state, searchResult.isWatchlisted)
        } else {
            markerIcon?.generateNumberIcon(state, "${searchResult.listings.size}")
        }
    }

    /**
     * Runs on the main dispatcher in the fragment's scope, replacing all old markers with one
     * marker per result; it does nothing if there is no map or fragment.
     */
    private fun addMarkers(results: List<MapBasedSearchResult>) = gMap?.let { map ->
        fragmentRef?.get()?.let { safeFragment ->
            val fragmentScope = safeFragment.lifecycleScope
            fragmentScope.launch(Dispatchers.Main) {
                clearMapData()
                searchResultMarkers = results.mapNotNull { result ->
                    val icon = if (result.listings.size == 1) {
                        markerIcon?.getStatePin(MarkerState.DEFAULT, result.isWatchlisted)
                    } else {
                        markerIcon?.generateNumberIcon(MarkerState.DEFAULT, "${result.listings.size}")
                    }
                    val marker = map.addMarker(
                        MarkerOptions()
                            .position(result.coordinates)
                            .icon(icon)
                    )
                    // The tag links the marker back to its result for clicks, resets and watchlist
                    // updates.
                    marker?.run { tag = result.id }

                    // if the marker is the selected one, trigger a click
                    if (savedActiveMarkerId != null && marker != null && savedActiveMarkerId == result.id) {
                        // Replays a click to restore the selection saved before a configuration
                        // change or stop, and then forgets the id so later redraws don't select it
                        // again.
                        markerClickListener.onMarkerClick(marker)
                        savedActiveMarkerId = null
                    }

                    marker
                }

                if (zoomToFitMarkers) {
                    zoomToFitMarkers(results)
                }

                // Reset after each redraw, so a one-off false from onMapReady or onCameraIdle only
                // affects this batch.
                zoomToFitMarkers = true
            }
        }
    }

    private fun hideAllInfoWindows() {
        savedPlaceMarkerRenderer?.hideAllInfoWindows()
    }

    /**
     * Removes every search marker from the map and clears the selection and cards; saved-place
     * markers are left for their renderer.
     */
    private fun clearMapData() {
        searchResultMarkers.forEach { it.remove() }
        searchResultMarkers = listOf()
        selectedMarker = null
        clearListingCards()
    }

    /**
     * Every idle updates saved places. A search is started only when the move wasn't the first one
     * and wasn't caused by zoomToFitMarkers; the results of that search keep the camera where the
     * user put it.
     */
    override fun onCameraIdle() {
        fragmentRef?.get()?.let { safeFragment ->
            val map = gMap ?: return
            updateSavedPlacesVisibility()
            if (safeFragment is MapViewProvider) {
                val mapBounds = map.projection.visibleRegion
                if (initialTrigger) {
                    initialTrigger = false
                } else if (navigationType == NavigationType.SEARCH) {
                    zoomToFitMarkers = false
                    safeFragment.onCameraIdle(mapBounds)
                }
            }

            // A marker-fit move is ignored only once; the next idle counts as user navigation
            // again.
            if (navigationType == NavigationType.MARKER_ZOOM) {
                navigationType = NavigationType.SEARCH
            }
        }
    }

    /**
     * Fits all result points inside the screen with a padding of a fifth of the shorter side. For
     * example, on a 1080 by 2400 screen the padding is 216 pixels.
     */
    private fun zoomToFitMarkers(results: List<MapBasedSearchResult>) {
        if (results.isNotEmpty()) {
            navigationType = NavigationType.MARKER_ZOOM
            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            val padding = Math.min(width, height) * 0.2
            val bounds = LatLngBounds.builder()
            results.forEach { result ->
                bounds.include(result.coordinates)
            }
            // Any exception from building the bounds or moving the camera is swallowed, and the
            // camera stays where it was.
            try {
                val newCameraPosition = CameraUpdateFactory.newLatLngBounds(bounds.build(), width, height, padding.toInt())
                gMap?.animateCamera(newCameraPosition)
            } catch (exception: Exception) {
            }
        }
    }

    private fun focusOnUserLocation(location: Location) {
        // Zooms to level 15 around the user's last known location.
        gMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 15f))
    }

    /**
     * Bundle keys used by onSaveInstanceState and onViewCreated; the camera keys are written
     * together, and only when a camera position is known.
     */
    companion object {
        const val ACTIVE_SEARCH_TYPE_KEY = "property_active_search_type"
        const val SELECTED_MARKER_KEY = "property_selected_marker_id"
        const val MAP_CAMERA_LAT_KEY = "property_map_camera_lat"
        const val MAP_CAMERA_LNG_KEY = "property_map_camera_lng"
        const val MAP_CAMERA_ZOOM_KEY = "property_map_camera_zoom"
    }
}
