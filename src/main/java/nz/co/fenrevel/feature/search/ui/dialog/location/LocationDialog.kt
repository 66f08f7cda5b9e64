/*
 * LocationDialog reuses RefineDialog's row list for the location parameters. When the view model
 * allows local search, it adds two tabs that switch between those rows and a map panel. The panel
 * sends radius and camera-centre changes to LocalSearchFilterViewModel and redraws from its
 * ShownViewState. Permission results go to LocalSearchPermissionManager, and its granted event
 * triggers a user-location request. The embedded MapView needs every lifecycle call forwarded by
 * hand, which the overrides near the end do, and parameter changes reach the search screen through
 * the inherited filterDialogListener.
 */
package nz.co.fenrevel.feature.search.ui.dialog.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.tabs.TabLayout
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.LocalSearchFilterDialogBinding
import nz.co.fenrevel.feature.search.di.localSearchComponentFactory
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager
import nz.co.fenrevel.feature.search.local.domain.ParametersChangedEvent
import nz.co.fenrevel.feature.search.local.domain.PermissionGrantedEvent
import nz.co.fenrevel.feature.search.local.domain.ShownViewState
import nz.co.fenrevel.feature.search.local.ui.LocalSearchFilterViewModel
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.location.api.LocationManager
import nz.co.fenrevel.location.model.Position
import nz.co.fenrevel.search.info.api.LocalSearchInfoProvider
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.util.SearchInfoUtil
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * The location step of the search filters: the region, district and suburb rows, and where the
 * search allows it a "near me" tab that searches a radius around a point on a map.
 */
class LocationDialog : RefineDialog(), LocalSearchInfoProvider {

    /**
     * All four are set by inject in onCreate, before any view exists, so none may be read earlier.
     */
    internal lateinit var viewModelFactory: ViewModelFactory<LocalSearchFilterViewModel>
    lateinit var localSearchPermissionManager: LocalSearchPermissionManager
    lateinit var locationManager: LocationManager
    lateinit var config: RemoteConfig

    private val viewModel: LocalSearchFilterViewModel by viewModels { viewModelFactory }

    private var binding: LocalSearchFilterDialogBinding? = null
    private var googleMap: GoogleMap? = null

    override val titleResource: Int = R.string.location

    override val showsLocationRow: Boolean = false

    /**
     * Passes straight through to the inherited provider, so it is null until onResumeDialog has
     * stored one.
     */
    override val currentSearchInfo: SearchInfo<SearchResponse>?
        get() = searchInfoProvider?.currentSearchInfo

    /** The location parameters, each a row; the multi-location choice has a step of its own. */
    override fun canShowParameter(paramName: String): Boolean =
        parameterDisplayResolver.isLocationDialogParameter(paramName) && paramName != "multilocation"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from the arguments set by newInstance; a dialog created without them gets false.
        val supportsLocalSearch = arguments?.getBoolean(ARG_SUPPORTS_LOCAL_SEARCH) == true
        // Runs after super.onCreate, where RefineDialog injects its own fields, so both components
        // fill this one instance.
        requireContext().localSearchComponentFactory
            .create(WeakReference(this), supportsLocalSearch)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LocalSearchFilterDialogBinding.bind(inflater.inflate(R.layout.local_search_filter_dialog, container, false))
        this.binding = binding
        // MapView must receive onCreate with the saved state before anything else; the rest of its
        // lifecycle is forwarded in the overrides below.
        binding.nearMeLayout.mapView.onCreate(savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The tabs switch the list and the map panel directly, so the pager and its spacer stay
        // hidden.
        binding.viewPager.isVisible = false
        binding.tabLayoutSpacer.isVisible = false
        binding.tabLayout.isVisible = viewModel.showLocalSearchFilter
        // The tabs are added before the listener below is attached, so selecting the first tab on
        // add fires no callback; the starting panel is chosen at the end of this method.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.location_tab_regions))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.location_tab_near_me))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Position 1 is the near-me tab, the second one added.
            override fun onTabSelected(tab: TabLayout.Tab) = showNearMe(tab.position == 1)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        with(binding.nearMeLayout) {
            // The seek bar works in whole kilometres, from 0 to 100.
            seekBar.max = MAX_RADIUS_KM
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only user drags are passed on, so setting progress in render does not loop
                    // back. A drag to 0 is raised to 1 km, so the radius is never zero.
                    if (fromUser) viewModel.searchRadiusChanged(progress.coerceAtLeast(1))
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
                override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
            })
            myLocationButton.setOnClickListener { onMyLocationRequested() }
            myLocationButtonCenter.setOnClickListener { onMyLocationRequested() }
            // The map arrives asynchronously; until then googleMap is null, and render and
            // updateRadiusMarker skip the map work.
            mapView.getMapAsync { map ->
                googleMap = map
                // The centre is reported only when the camera comes to rest, while the radius
                // marker is redrawn on every move.
                map.setOnCameraIdleListener { viewModel.searchCenterChanged(map.cameraPosition.target) }
                map.setOnCameraMoveListener { updateRadiusMarker() }
            }
        }
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { state -> render(state) }
        viewModel.viewEventLiveData.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                is PermissionGrantedEvent -> viewModel.userLocationRequested()
                // Parameter changes made by the view model are pushed straight to the search
                // screen.
                ParametersChangedEvent -> filterDialogListener?.onFilterItemClicked()
                else -> Unit
            }
        }
        viewModel.initialiseState()
        // Opens on near me when local search is allowed and already applied to the current search.
        // Otherwise the region rows are shown, and the model is told local search is off.
        if (viewModel.showLocalSearchFilter && currentSearchInfo?.let { SearchInfoUtil.isLocalSearchApplied(it) } == true) {
            binding.tabLayout.getTabAt(1)?.select()
        } else {
            showNearMe(false)
        }
    }

    private fun showNearMe(nearMe: Boolean) {
        val binding = binding ?: return
        binding.filtersRecyclerView.isVisible = !nearMe
        binding.nearMeLayout.root.isVisible = nearMe
        binding.noFiltersTextView.isVisible = false
        viewModel.localSearchSelectionChanged(nearMe)
        // Permission is asked for as soon as the near-me panel is shown without it; the answer
        // comes back through onRequestPermissionsResult.
        if (nearMe && !hasLocationPermission()) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                LOCATION_PERMISSION_REQUEST
            )
        }
    }

    private fun onMyLocationRequested() {
        if (hasLocationPermission()) {
            viewModel.userLocationRequested()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                LOCATION_PERMISSION_REQUEST
            )
        }
    }

    /**
     * Either fine or coarse location counts as granted.
     */
    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Handed to the manager inside a coroutine on the view's lifecycle scope, so the work ends
        // if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            localSearchPermissionManager.onRequestPermissionsResult(this@LocationDialog, requestCode, permissions, grantResults)
        }
    }

    private fun render(state: Any) {
        val content = binding?.nearMeLayout ?: return
        // Any state other than ShownViewState shows only the hint and hides the radius marker.
        val shown = state as? ShownViewState
        content.mapHintTextView.isVisible = shown == null
        content.searchAreaMarkerView.isVisible = shown != null
        if (shown == null) return
        // The radius is kept in metres and shown in whole kilometres, truncated, so 25500 m gives
        // 25 km.
        val km = shown.searchRadius / 1000
        content.seekBar.progress = km
        content.radiusTextView.text = getString(R.string.local_search_radius, km)
        googleMap?.let { map ->
            val target = com.google.android.gms.maps.model.LatLng(shown.searchCenter.latitude, shown.searchCenter.longitude)
            // After moving to the user's position, the model is told through userLocationFocused.
            // If the user location is not a LatLng, the camera stays put and the model is not
            // told.
            if (shown.shouldFocusUserLocation) {
                (shown.userLocation as? Position.LatLng)?.let {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(com.google.android.gms.maps.model.LatLng(it.latitude, it.longitude), MAP_ZOOM))
                    viewModel.userLocationFocused()
                }
            } else if (map.cameraPosition.target.latitude == 0.0 && map.cameraPosition.target.longitude == 0.0) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, MAP_ZOOM))
            }
        }
        // Redrawn on every render, because the radius can change without the camera moving.
        updateRadiusMarker()
    }

    private fun updateRadiusMarker() {
        val content = binding?.nearMeLayout ?: return
        val map = googleMap ?: return
        val state = viewModel.viewStateLiveData.value as? ShownViewState ?: return
        // Needs the view, the map and a shown state; if any is missing, the marker keeps its last
        // radius.
        content.searchAreaMarkerView.updateCircleRadius(content.mapView, map, state.searchRadius.toFloat())
    }

    override fun onStart() {
        super.onStart()
        binding?.nearMeLayout?.mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding?.nearMeLayout?.mapView?.onResume()
    }

    override fun onPause() {
        // Pause and stop reach the map before the superclass, the reverse of the order used for
        // start and resume.
        binding?.nearMeLayout?.mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding?.nearMeLayout?.mapView?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The map is destroyed with the view and both references are dropped, so later calls to
        // render or updateRadiusMarker find null and return.
        binding?.nearMeLayout?.mapView?.onDestroy()
        binding = null
        googleMap = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_SUPPORTS_LOCAL_SEARCH = "supports_local_search"
        private const val LOCATION_PERMISSION_REQUEST = 2
        /**
         * The top of the seek bar, in kilometres.
         */
        private const val MAX_RADIUS_KM = 100
        private const val MAP_ZOOM = 10f

        @JvmStatic
        fun newInstance(searchInfo: SearchInfo<*>): LocationDialog = LocationDialog().apply {
            // Whether local search applies is decided once, from the search info at creation, and
            // kept in the arguments so it survives the fragment being recreated.
            arguments = bundleOf(ARG_SUPPORTS_LOCAL_SEARCH to SearchInfoUtil.isLocalSearchApplicable(searchInfo))
        }
    }
}
