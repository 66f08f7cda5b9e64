/*
 * Hosts the sold search compose screen and handles what that screen cannot do itself: the first
 * load from the navigation arguments, one-off events such as toasts, dialogs, login and opening a
 * sold listing, and reading the device location. The view model is built from the injected factory
 * with the arguments' initial parameters. Events flow from the view model's uiEvent state into
 * handle, and each handled event is reported back through onUiEventHandled. Login runs as an
 * activity for result, with the pending action carried in the intent.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgument
import androidx.navigation.NavDestination
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.di.getSoldSearchComponent
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider
import nz.co.fenrevel.property.soldsearch.permission.PermissionRequester

/**
 * The sold search map ("Insights"): sold and off-market properties of the area on a map, searched
 * by area or address, with filters, and the way into sold listing details and tracking a home.
 */
class SoldSearchFragment : Fragment() {

    /**
     * These fields are set by injection in onAttach. The viewModels factory lambda reads
     * viewModelFactory when viewModel is first used, which happens after attach.
     */
    lateinit var viewModelFactory: SoldSearchViewModel.Factory
    lateinit var loginNavigator: LoginNavigator
    lateinit var logger: Logger
    lateinit var navigationProvider: PropertySoldNavigationProvider
    lateinit var config: RemoteConfig

    /**
     * Falls back to default args when the fragment has no arguments bundle. It is lazy so that it
     * reads the arguments only after they have been set.
     */
    private val args by lazy { arguments?.let { SoldSearchFragmentArgs.fromBundle(it) } ?: SoldSearchFragmentArgs() }

    private val viewModel: SoldSearchViewModel by viewModels {
        InitialParametersViewModelFactory(viewModelFactory, args.initialParameters)
    }

    /**
     * Given moveToDeviceLocation as the action to run when it calls back.
     */
    private val permissionRequester = PermissionRequester(this) { moveToDeviceLocation() }

    /**
     * Registered as a field initialiser, because registerForActivityResult must be called before
     * the fragment is created. The pending action is read back from the result's data and replayed
     * only when the result code is RESULT_LOGIN_SUCCESS and the action can be read, so a cancelled
     * login or a missing extra does nothing.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val action = result.data?.getSerializableExtra(EXTRA_AFTER_LOGIN) as? AfterLoginAction
        if (result.resultCode == RESULT_LOGIN_SUCCESS && action != null) viewModel.trackAfterLogin(action)
    }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so every lateinit field is set before any later callback
        // or the viewModel factory reads it.
        context.getSoldSearchComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives recreation, so the first load and the screen view run once per
        // screen, not on every recreation.
        if (savedInstanceState == null) {
            val entry = args.entryCoordinates
            // A non-empty initial address comes first, then known entry coordinates at the initial
            // zoom, and otherwise the default location. For example, arguments with both an
            // address and coordinates load by address and ignore the coordinates.
            when {
                !args.initialAddress.isNullOrEmpty() -> viewModel.loadByAddress(args.initialAddress!!)
                entry != EntryCoordinates.UNKNOWN -> viewModel.setInitialEntryCoordinatesAndZoom(entry.latLng, ZoomLevel.INITIAL_ZOOM.value)
                else -> viewModel.loadDefaultLocation()
            }
            viewModel.trackScreenView()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, which ties it to
            // the fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The location button moves the map straight away only when
                // ensureForegroundLocationPermission returns true. When it returns false,
                // moveToDeviceLocation runs only if the permission requester calls it back.
                SoldSearchScreen(
                    viewModel = viewModel,
                    showBackButton = args.showBackButton,
                    onBackPressed = { activity?.onBackPressedDispatcher?.onBackPressed() },
                    onCurrentLocation = { if (permissionRequester.ensureForegroundLocationPermission(requireContext())) moveToDeviceLocation() },
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribed with viewLifecycleOwner, so events stop when the view is destroyed.
        // Uninitialized means no event is pending; any other event is handled and then reported
        // with onUiEventHandled.
        viewModel.subscribeToState(SoldSearchState::uiEvent, viewLifecycleOwner) { event ->
            if (event != UIEvent.Uninitialized) {
                handle(event)
                viewModel.onUiEventHandled()
            }
        }
    }

    private fun handle(event: UIEvent) {
        // An event that arrives while the fragment has no activity is skipped here, and the caller
        // still reports it as handled.
        val activity = activity ?: return
        // When a sold property is opened, a missing listing id or sale type is passed on as an
        // empty string.
        when (event) {
            is UIEvent.TrackHomeSuccess -> Toast.makeText(
                activity, getString(nz.co.fenrevel.property_track_home.R.string.track_home_tracked, event.address), Toast.LENGTH_SHORT,
            ).show()
            is UIEvent.UnTrackHomeSuccess -> Toast.makeText(
                activity, getString(nz.co.fenrevel.property_track_home.R.string.track_home_untracked, event.address), Toast.LENGTH_SHORT,
            ).show()
            // Reaching the tracking limit shows a dialog instead of a toast, and its OK button
            // only dismisses it.
            UIEvent.TrackedHomesLimitReached -> AlertDialog.Builder(activity)
                .setTitle(R.string.track_home_limit_reached_title)
                .setMessage(R.string.track_home_limit_reached_body)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            UIEvent.ErrorEvent -> Toast.makeText(activity, nz.co.fenrevel.common.R.string.error_generic_api, Toast.LENGTH_SHORT).show()
            is UIEvent.RequireLogin -> loginLauncher.launch(loginNavigator.getLoginIntent(activity).putExtra(EXTRA_AFTER_LOGIN, event.action))
            is UIEvent.OpenSoldInsightsLDP ->
                navigationProvider.openSoldProperty(activity, event.propertyId, event.listingId.orEmpty(), event.propertySaleType.orEmpty())
            // The subscriber already filters this case out; it is listed so the when covers every
            // event.
            UIEvent.Uninitialized -> Unit
        }
    }

    /**
     * Within this class, moveToDeviceLocation is called only from the permission requester's
     * callback or after ensureForegroundLocationPermission returns true. A SecurityException is
     * still caught and logged.
     */
    @SuppressLint("MissingPermission")
    private fun moveToDeviceLocation() {
        try {
            // Uses the last known location, which can be null when the device has none, and a null
            // location shows a toast instead of moving the map.
            LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation.addOnSuccessListener { location ->
                if (location != null) {
                    // A found location moves the map to the standard zoom-in level through
                    // HandleLocationPermissionCallback.
                    HandleLocationPermissionCallback(viewModel)(LatLng(location.latitude, location.longitude), ZoomLevel.ZOOM_IN_STANDARD.value)
                } else {
                    Toast.makeText(context, R.string.error_message_cannot_get_location, Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: SecurityException) {
            logger.e(e, TAG)
        }
    }

    companion object {
        private const val TAG = "SoldSearchFragment"
        private const val EXTRA_AFTER_LOGIN = "login_result_extra"
        private const val RESULT_LOGIN_SUCCESS = 1405

        /**
         * Makes [args] the defaults of the destination, so the screen that a tab switch builds
         * reads them.
         */
        fun updateDestinationArguments(destination: NavDestination, args: SoldSearchFragmentArgs) {
            // Every key in the args bundle becomes a default value on the destination, replacing
            // any argument already added under that key. The deprecated bundle.get is used because
            // it reads a value of any type, which this loop needs.
            val bundle = args.toBundle()
            bundle.keySet().forEach { key ->
                @Suppress("DEPRECATION")
                destination.addArgument(key, NavArgument.Builder().setDefaultValue(bundle.get(key)).build())
            }
        }
    }
}
