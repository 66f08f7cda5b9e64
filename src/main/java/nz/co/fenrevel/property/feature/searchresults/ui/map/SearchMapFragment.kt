/*
 * Shows search results as clustered pins on a Google map, with a bottom sheet that pages through
 * the listings of a selected cluster. The map arrives asynchronously in setupMapView. That method
 * sends camera and touch events to the presenter's cameraChangeDelegate, and once the map has
 * loaded it subscribes to the presenter's loading, hidden-listing and page streams. Each page is
 * filtered, grouped by location into MapPinCluster items off the main thread, diffed against the
 * shared results list, and applied on the main thread to results and mapAdapter. Selection, zoom
 * and removal changes go through ListingClusterActions, which end in the same
 * updateAndDispatchNewResults callback. The host activity must implement
 * SearchLocationBehaviourChangedListener, and it hears about bounds changes and about location
 * being denied or unavailable.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Point
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.PagerSnapHelper
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.search_map_fragment.*
import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter
import nz.co.fenrevel.mapme.annotations.MapAnnotation
import nz.co.fenrevel.mapme.annotations.OnMapAnnotationClickListener
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.data.SearchType
import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.base.navigation.Navigator
import nz.co.fenrevel.property.feature.base.ui.event.UserLocationEvent
import nz.co.fenrevel.property.feature.base.util.AndroidResourceResolver
import nz.co.fenrevel.property.feature.base.util.ContextUtil
import nz.co.fenrevel.property.feature.base.util.FragmentUtil
import nz.co.fenrevel.property.feature.base.util.GoogleMapZoomLevel
import nz.co.fenrevel.property.feature.base.util.LocationUtil
import nz.co.fenrevel.property.feature.base.util.PermissionUtil
import nz.co.fenrevel.property.feature.base.util.ResourceResolver
import nz.co.fenrevel.property.feature.base.util.Toaster
import nz.co.fenrevel.property.feature.base.util.observeOnMainThread
import nz.co.fenrevel.property.feature.maps.data.model.LatLngBounds
import nz.co.fenrevel.property.feature.maps.ui.adapter.FakeMapWindowAdapter
import nz.co.fenrevel.property.feature.maps.ui.dialog.MapLayerDialog
import nz.co.fenrevel.property.feature.maps.util.MapExceptionUtil
import nz.co.fenrevel.property.feature.maps.util.toGMSLatLng
import nz.co.fenrevel.property.feature.searchresults.R
import nz.co.fenrevel.property.feature.searchresults.data.SearchResult
import nz.co.fenrevel.property.feature.searchresults.di.SearchResultsComponent
import nz.co.fenrevel.property.feature.searchresults.managers.HiddenPropertyManager
import nz.co.fenrevel.property.feature.searchresults.managers.SearchManager
import nz.co.fenrevel.property.feature.searchresults.ui.SearchResultsActivity
import nz.co.fenrevel.property.feature.searchresults.ui.fragment.RefineFragment
import nz.co.fenrevel.wrapper.model.GeographicLocation
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Serves as the presenter's view and also receives map annotation clicks, cluster card clicks and
 * location requests from RefineFragment. It relies on AbstractMapFragment for googleMap, the
 * padding values and runWhenMapIsLoaded.
 */
class SearchMapFragment :
    AbstractMapFragment<
        SearchResultsMapPresenter,
        SearchResultsMapView,
        SearchResultsComponent
        >(),
    SearchResultsMapView,
    CustomRecyclerAdapter.OnItemClickListener<ListingViewHolder>,
    OnMapAnnotationClickListener,
    RefineFragment.SearchRefineLocationRequestListener {

    // Its hiddenIds remove listings from each page before clustering; the fields are filled by
    // inject() from SearchResultsActivity's component.
    @Inject lateinit var hiddenProperties: HiddenPropertyManager
    // Returned by getPresenter, so every use of presenter in this class is this instance.
    @Inject lateinit var searchPresenter: SearchResultsMapPresenter
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var toaster: Toaster
    // Provides the referringSearchQueryId passed along when opening a listing.
    @Inject lateinit var searchManager: SearchManager
    // Read once, on first use of mapBoundaryRenderer, to decide whether suburb boundaries are
    // drawn.
    @Inject lateinit var applicationConfig: ApplicationConfig

    // Assigned in onAttach from the host activity; any call before attach throws because it is
    // lateinit.
    private lateinit var searchLocationBehaviourChangedListener: SearchLocationBehaviourChangedListener

    // Passed to onMapInitialised only when there is no saved state, so a restored fragment does
    // not start a search on its own.
    private var searchOnStart = false

    interface SearchLocationBehaviourChangedListener {
        fun onLocationBoundsChanged(newBounds: LatLngBounds)

        fun onLocationPermissionDenied()
    }

    // Set and cleared together with locationSourceActivated by locationSource; onLocationChanged
    // checks the flag before using the listener with !!.
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    private var locationSourceActivated = false

    // The current clusters, shared by reference with mapAdapter and indexed by annotation position
    // in onMapAnnotationClick. Writes happen under synchronized(results) because page clustering
    // reads it on a computation thread.
    val results: ArrayList<MapPinCluster> = ArrayList()

    // Created on first access, which is hideClusterSummary in onViewCreated, after
    // clusterInfoConstraintLayout exists.
    private val clusterBottomSheet: BottomSheetBehavior<ConstraintLayout> by lazy {
        BottomSheetBehavior.from(clusterInfoConstraintLayout)
    }

    // Each page is clustered at this zoom level; zoomLevelChanged keeps it current.
    private var currentZoomLevel = GoogleMapZoomLevel.Streets.value

    // Null when suburb boundaries are disabled in config, which is why every use goes through a
    // null-safe call.
    private val mapBoundaryRenderer: MapBoundaryRenderer? by lazy {
        if (applicationConfig.search.mapSuburbBoundaryEnabled) {
            MapBoundaryRenderer(
                requireContext().resources,
                ObjectMapper().apply { ObjectMapperUtil.configureObjectMapper(this) }
            )
        } else {
            null
        }
    }

    // Built from the shared results list, so it reads the same data that
    // updateAndDispatchNewResults replaces. It also registers this fragment to receive annotation
    // clicks.
    private val mapAdapter: SearchClustersMapAdapter by lazy {
        val activity = requireActivity()
        val adapter = SearchClustersMapAdapter(activity, results, true)
        adapter.setOnAnnotationClickListener(this)
        adapter
    }

    // Holds the presenter subscriptions and the ListingClusterActions dispatches. clear() rather
    // than dispose() in onDestroyView leaves it usable when the view is created again.
    private val disposableBag = CompositeDisposable()

    // Read from the presenter on each access, so it always reflects the latest search values.
    private val currentSearchType get() = presenter.searchInfo.searchValues.searchType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Maps are initialised here, before onCreateView inflates the layout that holds the map
        // view.
        context?.also {
            ContextUtil.initializeGoogleMaps(it)
        }
        // Falls back to false when the fragment was created without arguments.
        searchOnStart = arguments?.getBoolean(EXTRA_SEARCH_ON_START, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.search_map_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is turned off; the layout is only a loading spinner driven by
        // presenter.loading.
        swipeRefreshLayout.isEnabled = false
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_primary)
        setupMapView(savedInstanceState)

        // Clicks before the map is ready are ignored, because googleMap is still null.
        layersButton.setOnClickListener {
            googleMap?.also {
                presenter.onMapLayersClick()
            }
        }

        myLocationButton.setOnClickListener {
            onMyLocationClick(currentSearchType)
        }

        // Starts with the sheet collapsed and no cluster selected.
        hideClusterSummary()
        clusterBottomSheet.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Guards against a NaN offset, which would otherwise become the padding and
                // translation values.
                if (slideOffset.isNaN()) return
                // Pixels the sheet has risen. Example: height 400, paddingBottom 40 and
                // slideOffset 0.5 give 180, so the map gets 180 px bottom padding and the overlay
                // moves up 180 px.
                val totalSlidePixels =
                    (bottomSheet.height - bottomSheet.paddingBottom) * slideOffset
                val slideAmountPixels = totalSlidePixels.toInt()
                setGoogleMapBottomPadding(slideAmountPixels)

                overlayContainer.translationY = -totalSlidePixels
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Once the sheet is collapsed or hidden, the selected cluster pin is cleared so
                // nothing stays highlighted.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    setResultSelectionOnCluster(null)
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checks the fragment's activity rather than the context argument, and fails fast if the
        // host cannot receive bounds and permission callbacks.
        if (activity !is SearchLocationBehaviourChangedListener) {
            throw IllegalArgumentException("Parent should be listening to the bounds changes")
        }
        searchLocationBehaviourChangedListener = activity as SearchLocationBehaviourChangedListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposableBag.clear()
    }

    // Bounds reported by the presenter are forwarded unchanged to the host activity.
    override fun locationBoundsChanged(newBounds: LatLngBounds) {
        searchLocationBehaviourChangedListener.onLocationBoundsChanged(newBounds)
    }

    override fun getPresenter(): SearchResultsMapPresenter = searchPresenter

    override fun createComponent(): SearchResultsComponent {
        // The cast throws if the fragment is hosted by any other activity.
        return (activity as SearchResultsActivity).component
    }

    // A null component injects nothing, and the lateinit fields then throw on first use.
    override fun inject(component: SearchResultsComponent?) {
        component?.inject(this)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        analytics.track(Event.MultiWindowMode("search-map"))
    }

    override fun getResourceResolver(): ResourceResolver {
        return AndroidResourceResolver(activity as Activity)
    }

    // The map callback can fire after the view is gone, so it starts by checking the view. It
    // configures the map, hooks up listeners, and defers subscriptions and presenter start-up
    // until the map has loaded.
    @SuppressLint("MissingPermission")
    private fun setupMapView(savedInstanceState: Bundle?) {
        mapView.getMapAsync {
            if (view == null) return@getMapAsync
            // The bundled raw map style is applied before anything is drawn.
            it.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.mapstyle))
            // The built-in location and zoom controls are turned off; myLocationButton and
            // layersButton in the layout take their place.
            it.uiSettings.isMyLocationButtonEnabled = false
            it.uiSettings.isZoomControlsEnabled = false
            // Stored before the adapter attaches and listeners are set, so code reached from those
            // listeners sees a non-null map.
            googleMap = it

            // Pins appear without animation until the first page has been dispatched, where
            // animations are turned on.
            mapAdapter.setAnimationsEnabled(false)
            mapAdapter.attach(mapView, it)

            // The location dot is shown only when permission is already held; otherwise it is
            // turned on later by enableGoogleMapsLocationIndicator.
            if (hasLocationPermission()) {
                it.isMyLocationEnabled = true
            }

            // One delegate receives touches, camera-idle events and camera-move-start events, so
            // the presenter can tell user gestures from programmatic moves.
            mapContainer.setOnMapTouchEventListener(presenter.cameraChangeDelegate)
            it.setOnCameraIdleListener(presenter.cameraChangeDelegate)
            it.setOnCameraMoveStartedListener(presenter.cameraChangeDelegate)
            it.setOnMapClickListener {
                presenter.onMapClicked()
            }

            it.setOnMapLoadedCallback {
                onMapLoaded()
            }

            // The map takes its location from this source instead of its own provider, so
            // positions come only from onLocationChanged.
            it.setLocationSource(locationSource)
            it.mapType = mapType
            updateGoogleMapPadding()
            runWhenMapIsLoaded {
                // The fragment may have been detached by the time the map loads; in that case
                // nothing is subscribed.
                if (FragmentUtil.isAdded(this)) {
                    // The last location cached by the application is pushed to the map dot
                    // straight away.
                    val application = activity?.applicationContext as Application

                    if (application is BasePropertyApplication) {
                        application.userLocation?.also {
                            onLocationChanged(it)
                        }
                    }

                    // Streams are subscribed before the presenter hears the map is ready, so the
                    // first page has an observer.
                    setupSubscription()
                    presenter.onMapInitialised(
                        searchOnStart && savedInstanceState == null,
                        BasePropertyApplication.getInstance().userLocation,
                        savedInstanceState
                    )
                }
            }
        }
    }

    // After a new page arrives, an expanded sheet is refilled from the still-selected cluster. If
    // no cluster is selected, the sheet keeps its old content.
    private fun updateExistingBottomSheet() {
        if (clusterBottomSheet.state != BottomSheetBehavior.STATE_EXPANDED) {
            return
        }
        val existingSelectedCluster = results.find { it.isSelected }
        existingSelectedCluster?.also { selectedCluster ->
            showClusterSummary(selectedCluster.geographicLocation)
        }
    }

    // Finds a cluster whose location equals the given one, and returns an empty list when none
    // matches.
    fun listingsForCuster(location: GeographicLocation): List<SearchResult.Listing> {
        return mapAdapter.clusters.find { it.geographicLocation == location }?.listings
            ?: emptyList()
    }

    // The map calls activate when its location layer turns on and deactivate when it turns off;
    // onLocationChanged reads the resulting state.
    private val locationSource = object : LocationSource {
        override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
            locationSourceActivated = true
            locationChangedListener = onLocationChangedListener
        }

        override fun deactivate() {
            locationSourceActivated = false
            locationChangedListener = null
        }
    }

    // Groups listings by location and drops those without one. Selection is carried over by
    // location. Example: two listings at A and one at B, with A selected before, give two
    // clusters, and A is still selected.
    private fun asClusters(
        listings: List<SearchResult.Listing>,
        zoomLevel: Float
    ): List<MapPinCluster> {
        val selectedClusterLocation = results.filter { it.isSelected }
            .map { it.geographicLocation }
        val listingsGroupedByLocation = listings.groupBy { it.listing.location() }
        return listingsGroupedByLocation
            .filterKeys { it != null }
            .map { entry ->
                MapPinCluster(
                    entry.key!!,
                    entry.value,
                    selectedClusterLocation.contains(entry.key!!),
                    zoomLevel,
                    listingsGroupedByLocation.size % 20
                )
            }
    }

    // Detached and reattached in showClusterSummary, so each new summary adapter gets page-by-page
    // snapping.
    private var currentSnapHelper = PagerSnapHelper()

    // Equal zoom levels return early, so an unchanged zoom does not start a cluster update.
    private fun setCurrentZoomLevel(newValue: Float) {
        if (currentZoomLevel == newValue) return
        updateClusterZoomLevel(newValue)
        currentZoomLevel = newValue
    }

    // The info window adapter is set only while the fragment still has an activity.
    private fun onMapLoaded() {
        if (activity != null) {
            googleMap?.setInfoWindowAdapter(FakeMapWindowAdapter(requireActivity().layoutInflater))
        }
    }

    // The dialog opens with the map's current type; nothing happens before the map is ready.
    override fun showMapLayersDialog() {
        googleMap?.also {
            MapLayerDialog.newInstance(it.mapType, currentSearchType)
                .show(requireFragmentManager(), "map_type_dialog")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // When permission is granted, the settings check runs and the my-location flow starts. An
        // empty result array, as from a cancelled request, counts as denial and is reported to the
        // host.
        if (requestCode == 12) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onLocationPermissionGranted()
                onMyLocationClick(currentSearchType)
            } else {
                searchLocationBehaviourChangedListener.onLocationPermissionDenied()
            }
        }
    }

    // Called from the refine screen, so the presenter is told the location is for a result count.
    override fun onCurrentLocationRequestedForResultCount(searchType: SearchType) {
        onMyLocationClick(searchType, true)
    }

    private fun onMyLocationClick(searchType: SearchType, usedForResultsCount: Boolean = false) {
        // The dot is turned on first, then the presenter decides whether permission or settings
        // must be requested.
        enableGoogleMapsLocationIndicator()
        presenter.onMyLocationClicked(searchType, usedForResultsCount)
    }

    private fun onLocationPermissionGranted(usedForResultsCount: Boolean = false) {
        // Goes straight to the settings check, which now finds the permission granted.
        satisfyLocationSettings(currentSearchType, usedForResultsCount)
    }

    override fun requestLocationPermission() {
        PermissionUtil.requestLocation(this)
    }

    // UserLocationEvent posts reach the map dot through onLocationChanged.
    @Subscribe
    fun onEvent(event: UserLocationEvent) {
        onLocationChanged(event.location)
    }

    // Null locations are ignored. Accuracy is set on the passed object itself, so the caller's
    // Location changes too.
    fun onLocationChanged(location: Location?) {
        location?.also {
            Timber.d("onLocationChanged: %s", it.toString())

            // Report the location with a zero accuracy radius
            it.accuracy = 0f
            // Updates that arrive before the map activates the source are dropped, not queued.
            if (locationSourceActivated) {
                locationChangedListener!!.onLocationChanged(it)
            }
        }
    }

    override fun offsetMapCameraPosition(offset: Int, animate: Boolean) {
        val curLatLng = googleMap.cameraPosition.target

        val cameraUpdate = CameraUpdateFactory.newLatLng(curLatLng.getOffsetLatLng(offset))

        if (animate) {
            // An animated shift takes 350 ms; otherwise the camera jumps.
            googleMap.animateCamera(cameraUpdate, 350, null)
        } else {
            googleMap.moveCamera(cameraUpdate)
        }
    }

    override fun animateCamera(
        camUpdate: CameraUpdate,
        callback: GoogleMap.CancelableCallback
    ) {
        // The map throws IllegalStateException when it cannot apply the update yet. The update is
        // then queued to run again once the map has loaded, and the retry goes through this same
        // handler.
        try {
            googleMap.animateCamera(camUpdate, callback)
        } catch (e: IllegalStateException) {
            MapExceptionUtil.handleMapSizeException(
                activity as Activity,
                FragmentUtil.isAdded(this),
                e
            )
            runWhenMapIsLoaded {
                animateCamera(camUpdate, callback)
            }
        }
    }

    override fun moveCamera(update: CameraUpdate) {
        // Same handling as animateCamera: on IllegalStateException the move is retried after the
        // map has loaded.
        try {
            googleMap.moveCamera(update)
        } catch (e: IllegalStateException) {
            MapExceptionUtil.handleMapSizeException(
                activity as Activity,
                FragmentUtil.isAdded(this),
                e
            )
            runWhenMapIsLoaded {
                moveCamera(update)
            }
        }
    }

    override fun getMapCameraPosition(): CameraPosition? {
        // Null until getMapAsync has delivered the map.
        return googleMap?.cameraPosition
    }

    // Without permission, the result arrives in onRequestPermissionsResult, which comes back here
    // through onLocationPermissionGranted. With permission, Play services checks the device
    // location settings. Success reaches the presenter; failure either shows the system resolution
    // dialog or is reported to the host as denial.
    override fun satisfyLocationSettings(searchType: SearchType, usedForResultsCount: Boolean) {
        if (!PermissionUtil.hasLocationPermissions(activity as Activity)) {
            requestLocationPermission()
        } else {
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(LocationUtil.getLocationRequest())
            val client = LocationServices.getSettingsClient(activity as Activity)
            val task = client.checkLocationSettings(builder.build())
            task.addOnSuccessListener {
                enableGoogleMapsLocationIndicator()
                presenter.onLocationSettingsSatisfied(searchType, usedForResultsCount)
            }
            task.addOnFailureListener { exception ->
                val statusCode = (exception as ApiException).statusCode
                when (statusCode) {
                    // The resolution dialog is started from the fragment, so its result is
                    // delivered to this fragment with the given request code.
                    CommonStatusCodes.RESOLUTION_REQUIRED -> try {
                        // Ask the user to resolve the location settings
                        val resolvable = exception as ResolvableApiException
                        startIntentSenderForResult(
                            resolvable.resolution.intentSender,
                            400,
                            null,
                            0,
                            0,
                            0,
                            null
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                    // Status codes other than these two fall through with no action.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE ->
                        // Location settings are not satisfied. However, we have no way
                        // of fixing the location settings so we won't show the dialog.
                        onSatisfyLocationSettingsFailed()
                }
            }
        }
    }

    // The host cannot tell unfixable settings apart from a denied permission; both use the same
    // callback.
    private fun onSatisfyLocationSettingsFailed() {
        searchLocationBehaviourChangedListener.onLocationPermissionDenied()
    }

    private fun hasLocationPermission(): Boolean {
        return PermissionUtil.hasLocationPermissions(activity as Activity)
    }

    @SuppressLint("MissingPermission")
    private fun enableGoogleMapsLocationIndicator() {
        // Both the map and the permission are needed, so this is a no-op before the map is ready.
        if (googleMap != null && hasLocationPermission()) {
            googleMap.isMyLocationEnabled = true
        }
    }

    // Logs when the location request is subscribed and each time a fix arrives.
    override fun getLocationObservable(): Observable<Location> {
        return LocationUtil.getLocationObservable(activity)
            .doOnSubscribe { Timber.d("Fetching location") }
            .doOnNext { Timber.d("User location found") }
    }

    override fun onItemClick(holder: ListingViewHolder, position: Int) {
        // Cards with no bound listing ignore clicks.
        holder.listing?.also {
            presenter.onListingClicked(it)
        }
    }

    // Removes a hidden listing from every cluster. Like the next two methods, it ends in
    // updateAndDispatchNewResults, and its subscription is cleared with the view.
    private fun removeSearchResultFromAllClusters(searchResult: SearchResult.Listing) {
        disposableBag += ListingClusterActions
            .RemoveOne(searchResult, results, updateAndDispatchNewResults)
            .dispatch()
    }

    private fun updateClusterZoomLevel(zoomLevel: Float) {
        disposableBag += ListingClusterActions
            .UpdateZoomLevel(zoomLevel, results, updateAndDispatchNewResults)
            .dispatch()
    }

    private fun setResultSelectionOnCluster(selectedCluster: MapPinCluster?) {
        disposableBag += ListingClusterActions
            .SetSelected(selectedCluster, results, updateAndDispatchNewResults)
            .dispatch()
    }

    override fun navigateToListing(listing: ListingCompact) {
        navigator.toListingDetails(
            activity as Activity,
            listing.listingId(),
            searchManager.referringSearchQueryId
        )
    }

    // Results must be replaced before the diff is dispatched, because mapAdapter reads this same
    // list while applying the changes.
    private val updateAndDispatchNewResults: (List<MapPinCluster>, DiffUtil.DiffResult) -> Unit =
        { newResults: List<MapPinCluster>, diff: DiffUtil.DiffResult ->
            synchronized(results) {
                results.clear()
                results.addAll(newResults)
            }
            diff.dispatchUpdatesTo(mapAdapter)
        }

    override fun onMapAnnotationClick(annotation: MapAnnotation): Boolean {
        // Any boundary from an earlier selection is removed first, even if the click matches no
        // cluster.
        mapBoundaryRenderer?.removeBoundary()
        // The annotation position indexes results. An out-of-range position returns false; a
        // matched cluster is selected, its suburb outline is drawn when known, and true is
        // returned.
        results.getOrNull(annotation.position)?.let { cluster ->
            cluster.suburbName?.also {
                mapBoundaryRenderer?.drawBoundary(it, googleMap)
            }
            setResultSelectionOnCluster(cluster)
            presenter.onClusterClicked(cluster)
            return true
        }

        return false
    }

    override fun zoomLevelChanged(newZoomLevel: Float) {
        setCurrentZoomLevel(newZoomLevel)
    }

    // The old adapter and snap helper are detached first, so the helper can be attached to the new
    // adapter. With no listings for the location, the sheet stays as it was.
    override fun showClusterSummary(location: GeographicLocation) {
        clusterContentRecyclerView.adapter = null
        currentSnapHelper.attachToRecyclerView(null)

        val totalListings = listingsForCuster(location)
        if (totalListings.isNotEmpty()) {
            clusterContentRecyclerView.adapter = ClusterSummaryAdapter(totalListings).apply {
                setOnItemClickListener(this@SearchMapFragment)
            }
            clusterContentRecyclerView.setHasFixedSize(true)

            currentSnapHelper.attachToRecyclerView(clusterContentRecyclerView)

            // Expanding the sheet makes its callbacks pad the map and lift the overlay.
            clusterBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun hideClusterSummary() {
        // Collapsing also clears the cluster selection, on top of the reset done by the sheet
        // callback.
        clusterBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        setResultSelectionOnCluster(null)
    }

    override fun getUserLocationCameraUpdate(
        userLocation: Location,
        zoomLevel: Float
    ): CameraUpdate {
        // Centres on the user's position at the zoom level the caller chooses.
        return CameraUpdateFactory.newLatLngZoom(
            LatLng(userLocation.latitude, userLocation.longitude),
            zoomLevel
        )
    }

    override fun getBoundsCameraUpdate(bounds: LatLngBounds): CameraUpdate {
        // The bounds are fitted with the map_camera_padding dimension as the margin on each side.
        return CameraUpdateFactory.newLatLngBounds(
            bounds.asLatLngBounds(),
            resources.getDimensionPixelSize(R.dimen.map_camera_padding)
        )
    }

    // Widens the visible region so areas behind the map padding count as visible. Example:
    // nearLeft drawn at pixel (0, 1000), with default padding 16 and bottom padding 200, becomes
    // (-16, 1200); that point is converted back to a LatLng and included. Returns null before the
    // map is ready.
    override fun getMapBounds(): com.google.android.gms.maps.model.LatLngBounds? {
        return googleMap?.run {
            val visibleBounds = projection.visibleRegion.latLngBounds

            var boundingBox = visibleBounds

            val bottomLeftArea = projection.visibleRegion.nearLeft
            val bottomRightArea = projection.visibleRegion.farRight

            val currentBottomLeftPixel = projection.toScreenLocation(bottomLeftArea)
            val newBottomLeftPoint = Point(
                currentBottomLeftPixel.x - googleMapDefaultPadding,
                currentBottomLeftPixel.y + googleMapBottomPadding
            )

            val newBottomLeftLatLng = projection.fromScreenLocation(newBottomLeftPoint)

            boundingBox = boundingBox.including(newBottomLeftLatLng)

            val currentTopRightPixel = projection.toScreenLocation(bottomRightArea)
            val newTopRightPoint = Point(
                currentTopRightPixel.x + googleMapDefaultPadding,
                currentTopRightPixel.y - googleMapTopPadding
            )

            val newTopRightLatLng = projection.fromScreenLocation(newTopRightPoint)

            boundingBox = boundingBox.including(newTopRightLatLng)

            return boundingBox
        }
    }

    override fun getMVPView(): SearchResultsMapView = this

    private fun setupSubscription() {
        // The loading flag only drives the spinner, and the UI is updated on the main thread.
        disposableBag += presenter.loading
            .doOnNext { Timber.d("Loading: $it") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    swipeRefreshLayout.isRefreshing = it
                }
            )

        // The second value of each pair is the hidden result; only listings are removed from the
        // clusters.
        disposableBag += presenter.hiddenListings
            .doOnNext { Timber.d("listing hidden: $it") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { result ->
                    val searchResult = result.second
                    if (searchResult is SearchResult.Listing) {
                        // Posted to the map view, so the removal runs in a later main-thread pass
                        // rather than inside this callback.
                        mapView.post {
                            removeSearchResultFromAllClusters(searchResult)
                        }
                    }
                }
            )

        // switchMap drops a page still being clustered when a newer page arrives, so only the
        // latest page reaches the map.
        disposableBag += presenter.pages
            .observeOn(Schedulers.computation())
            .switchMap { pair ->
                val config = pair.first

                Observable.just(pair.second)
                    .map {
                        it.filterIsInstance<SearchResult.Listing>()
                    }
                    .map {
                        // Listings the user has hidden are removed before clustering.
                        it
                            .filter { item -> !hiddenProperties.hiddenIds.contains(item.listing.listingId()) }
                    }
                    .map {
                        // Listings without a location are removed here, so asClusters never sees
                        // them.
                        it.filter { item -> item.listing.location() != null }
                    }
                    .map { newResults ->
                        synchronized(results) {
                            // A copy of results is taken under the same lock, so the diff compares
                            // against a snapshot that main-thread writes cannot change.
                            Pair(asClusters(newResults, currentZoomLevel), ArrayList(results))
                        }
                    }
                    .map { (newResults, previousResults) ->
                        val diff = DiffUtil.calculateDiff(
                            SearchResultsClusterDiffCallback(
                                newResults,
                                previousResults
                            )
                        )

                        Timber.d("map results size: ${newResults.size}")

                        val moveMapToResults = config.moveMapToResults
                        // The camera moves only when the page config asks for it. It uses the
                        // search's own bounds first, and otherwise a box around every cluster.
                        val bounds =
                            if (moveMapToResults) {
                                presenter.searchInfo.searchValues.bounds?.asLatLngBounds()
                                    ?: try {
                                        val builder = com.google.android.gms.maps.model.LatLngBounds.builder()
                                        for (point in newResults) {
                                            builder.include(point.geographicLocation.toGMSLatLng())
                                        }

                                        // build() throws when no point was included, so an empty
                                        // page gives null bounds and the camera stays where it is.
                                        builder.build()
                                    } catch (e: Exception) {
                                        null
                                    }
                            } else {
                                null
                            }

                        Triple(newResults, Pair(diff, previousResults), bounds)
                    }
                    .observeOnMainThread()
                    .doOnNext { (newResults, diffAndPrevious, bounds) ->
                        val (computedDiff, previousResults) = diffAndPrevious
                        // If the list changed on the main thread while this page was clustered,
                        // the diff is taken again against the current list.
                        val diff = if (results == previousResults) {
                            computedDiff
                        } else {
                            DiffUtil.calculateDiff(
                                SearchResultsClusterDiffCallback(
                                    newResults,
                                    results
                                )
                            )
                        }
                        // Results are replaced before dispatch, for the same reason as in
                        // updateAndDispatchNewResults.
                        synchronized(results) {
                            results.clear()
                            results.addAll(newResults)
                        }

                        Timber.d("dispatching map results")

                        diff.dispatchUpdatesTo(mapAdapter)

                        if (bounds != null) {
                            // Uses moveCamera, so if the map is not ready the move is retried
                            // later.
                            moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, googleMapDefaultPadding))
                        }

                        // The sheet is refilled only after results are updated, so it reads the
                        // new clusters.
                        updateExistingBottomSheet()

                        // Animations are enabled from the first dispatched page on, so later
                        // changes animate.
                        mapAdapter.setAnimationsEnabled(true)
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                }
            )
    }

    // Shows one card per listing of the selected cluster, from a fixed list given at creation.
    private class ClusterSummaryAdapter(private val listings: List<SearchResult.Listing>) :
        CustomRecyclerAdapter<ListingViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingViewHolder {
            return ListingViewHolder.newInstanceOfCardView(parent.context, parent)
        }

        override fun getItemCount() = listings.size

        override fun onBindViewHolder(holder: ListingViewHolder, position: Int) {
            holder.listing = listings[position].listing
        }
    }

    companion object {
        private const val EXTRA_SEARCH_ON_START = "EXTRA_SEARCH_ON_START"

        /**
         * The flag is stored in the arguments, so it survives recreation and is read back in
         * onCreate.
         */
        fun newInstance(searchOnStart: Boolean): SearchMapFragment {
            val args = Bundle().apply { putBoolean(EXTRA_SEARCH_ON_START, searchOnStart) }

            return SearchMapFragment().apply {
                arguments = args
            }
        }
    }
}
