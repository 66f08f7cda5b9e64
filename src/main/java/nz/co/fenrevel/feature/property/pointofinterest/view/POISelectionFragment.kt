/*
 * Runs the commute refinement inside the refine sheet. onViewCreated wires the sheet's own footer
 * buttons to the view model. The Compose screen feeds state back to the fragment through effects
 * that set the title, footer visibility, whether Apply is enabled, and snackbar messages. A
 * NavHost switches between the configuration screen and a map picker. onResume refreshes sign-in
 * and saved places on every return, including the return from the login flow.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.analytics.POIEventOrigin
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIMenuAction
import nz.co.fenrevel.feature.property.pointofinterest.di.getPOIComponent
import nz.co.fenrevel.feature.property.pointofinterest.extensions.hideKeyboard
import nz.co.fenrevel.feature.property.pointofinterest.extensions.toPOIAddress
import nz.co.fenrevel.feature.property.pointofinterest.util.POIAddressInputType
import nz.co.fenrevel.feature.property.pointofinterest.view.components.POIAddressSearch
import nz.co.fenrevel.feature.property.pointofinterest.view.components.POIOptionChips
import nz.co.fenrevel.feature.property.pointofinterest.view.components.POISavedPlaceForm
import nz.co.fenrevel.feature.property.pointofinterest.view.components.POISavedPlaceRow
import nz.co.fenrevel.feature.property.pointofinterest.view.components.POISignInPrompt
import nz.co.fenrevel.feature.property.pointofinterest.view.screens.chooseonmap.POIChooseOnMapScreen
import nz.co.fenrevel.feature.property.pointofinterest.view.theme.POITheme
import nz.co.fenrevel.login.api.LoginNavigator
import nz.norbenex.FragmentContainerBottomSheet
import nz.norbenex.compose.TGBodyBold

/**
 * The commute refinement of a search: an address (typed, recent, saved or picked on the map), a
 * maximum travel time and a travel mode. Hosted in the refine sheet, whose footer applies the
 * choice to the search's "commute" parameters or clears it. The host hands over its search
 * through [POISelectionViewModel.searchInfoProvider] and [POISelectionViewModel.filterDialogListener].
 */
class POISelectionFragment : Fragment() {

    /**
     * Injected in onAttach before the view is made; reading these properties earlier throws.
     */
    lateinit var loginNavigator: LoginNavigator
    lateinit var viewModelFactory: POISelectionViewModel.Companion.Factory

    val viewModel: POISelectionViewModel by viewModels { viewModelFactory }

    /** The sheet this fragment is hosted in, if any. */
    val parentBottomSheetState: FragmentContainerBottomSheet?
        get() = parentFragment as? FragmentContainerBottomSheet

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getPOIComponent().inject(this)
    }

    /**
     * The theme is fixed to the SRP entry point, which matches the entry point that onViewCreated
     * sets on the view model.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { POITheme(POIEntryPoint.SRP) { POISelectionScreen(this@POISelectionFragment) } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.entryPoint = POIEntryPoint.SRP
        // The footer buttons are found by id in the host sheet's view; if there is no sheet, no
        // sheet view or no such button, that part is left unwired.
        parentBottomSheetState?.view?.let { sheet ->
            sheet.findViewById<Button>(nz.norbenex.R.id.primaryFooterButton)?.apply {
                setText(R.string.poi_apply)
                visibility = View.VISIBLE
                // applyCommuteFilters runs with origin DONE_BUTTON before goBack moves the sheet
                // back or closes it.
                setOnClickListener {
                    viewModel.applyCommuteFilters(POIEventOrigin.DONE_BUTTON)
                    goBack()
                }
            }
            sheet.findViewById<Button>(nz.norbenex.R.id.secondaryFooterButton)?.apply {
                setText(R.string.poi_clear_all)
                visibility = View.VISIBLE
                // Clear all only resets the fields; unlike Apply, it neither applies a filter nor
                // leaves the screen.
                setOnClickListener { viewModel.resetAllFields() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkForAuthentication()
        viewModel.isLoginFlowTriggered = false
        // This screen passes no additional data, while the saved-places fragment forwards its
        // argument.
        viewModel.fetchSavedPlacesIfNeeded(null)
    }

    /** Titles the host sheet with the parameter's display name, hiding its back button when asked. */
    fun setTitle() {
        val sheet = parentBottomSheetState ?: return
        // A null display name falls back to the travel time string. With hideParentBack true the
        // back listener is removed, which also makes goBack dismiss the sheet.
        sheet.titleText = arguments?.getString(ARG_DISPLAY_NAME) ?: getString(R.string.poi_travel_time)
        if (arguments?.getBoolean(ARG_HIDE_PARENT_BACK) == true) sheet.backButtonClickListener = null
    }

    fun updateFooterVisibility(isVisible: Boolean) {
        parentBottomSheetState?.showFooter = isVisible
    }

    /** Apply is enabled once an address and a travel time are chosen. */
    fun setupScreenState(isReady: Boolean) {
        // Sets the enabled state of the host's Apply button directly; Clear all is not affected.
        parentBottomSheetState?.view?.findViewById<Button>(nz.norbenex.R.id.primaryFooterButton)?.isEnabled = isReady
    }

    fun triggerLoginFlow() {
        // The flag is set before the login screen starts and is cleared again in onResume when the
        // fragment returns.
        viewModel.isLoginFlowTriggered = true
        loginNavigator.start(requireActivity())
    }

    private fun goBack() {
        hideKeyboard()
        val sheet = parentBottomSheetState ?: return
        // invoke returns Unit, which is non-null, so dismissal runs only when no back listener is
        // set; when a listener is set, the sheet's own back handling decides what happens.
        sheet.backButtonClickListener?.invoke() ?: sheet.dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_HIDE_PARENT_BACK = "hideParentBack"
        private const val ARG_PARAMETER_NAME = "parameterName"
        private const val ARG_DISPLAY_NAME = "displayName"

        /**
         * A null displayName is stored as is and later gives the default title.
         */
        fun start(hideParentBack: Boolean, parameterName: String, displayName: String?): POISelectionFragment =
            POISelectionFragment().apply {
                arguments = bundleOf(
                    ARG_HIDE_PARENT_BACK to hideParentBack,
                    ARG_PARAMETER_NAME to parameterName,
                    ARG_DISPLAY_NAME to displayName,
                )
            }
    }
}

@Composable
private fun POISelectionScreen(fragment: POISelectionFragment) {
    val viewModel = fragment.viewModel
    val navController = rememberNavController()
    val addressState = viewModel.collectAsState(POISelectionState::addressState)
    val selectedTravelTime = viewModel.collectAsState(POISelectionState::selectedTravelTime)
    val currentRoute = viewModel.collectAsState(POISelectionState::currentRoute)

    // These effects run from composition, each reacting to the state passed in: loading info,
    // route changes, Apply readiness from the address and travel time, footer visibility and
    // snackbar messages.
    POISelectionFragmentLoadInfoEffect(fragment)
    POISelectionFragmentRouteEffect(fragment, currentRoute)
    POISelectionFragmentScreenStateEffect(fragment, addressState, selectedTravelTime)
    POISelectionFragmentFooterEffect(fragment, viewModel.collectAsState(POISelectionState::footerVisibility))
    POISelectionFragmentSnackbarEffect(fragment, viewModel.collectAsState(POISelectionState::snackbarMessage))
    POIRouteListener(navController, viewModel::updateCurrentRoute)

    NavHost(navController = navController, startDestination = "poi_configuration") {
        composable("poi_configuration") { POIConfiguration(fragment, navController) }
        // The map route records the picked address as a MAP_PIN input with origin CHANGE_LOCATION,
        // then pops back to the configuration screen.
        composable("poi_address_selection_using_map") {
            POIChooseOnMapScreen { address ->
                viewModel.onAddressChange(address, POIAddressInputType.MAP_PIN, POIEventOrigin.CHANGE_LOCATION)
                navController.popBackStack()
            }
        }
    }
}

/** Tells [onRoute] the route of each destination the sheet moves to. */
@Composable
internal fun POIRouteListener(navController: NavHostController, onRoute: (String) -> Unit) {
    // Keyed on the nav controller, so the listener is added once per controller. The disposable
    // returned here runs when the composable leaves or the controller changes. Destinations
    // without a route are skipped.
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            destination.route?.let(onRoute)
        }
        navController.addOnDestinationChangedListener(listener)
        POISelectionFragmentNavListenerDisposable(navController, listener)
    }
}

@Composable
private fun POIConfiguration(fragment: POISelectionFragment, navController: NavHostController) {
    val viewModel = fragment.viewModel
    val state = viewModel.collectAsState(POISelectionState::addressState).value
    val showAuthView = viewModel.collectAsState(POISelectionState::showAuthView).value
    val travelTimeOptions = viewModel.collectAsState(POISelectionState::travelTimeOptions).value
    val travelModeOptions = viewModel.collectAsState(POISelectionState::travelModeOptions).value
    val labelOptions = viewModel.collectAsState(POISelectionState::savedPlaceLabelOptions).value
    val selectedTravelTime = viewModel.collectAsState(POISelectionState::selectedTravelTime).value
    val selectedTravelMode = viewModel.collectAsState(POISelectionState::selectedTravelMode).value
    val saveVisible = viewModel.collectAsState(POISelectionState::isSaveAddressActionVisible).value

    Column(Modifier.verticalScroll(rememberScrollState())) {
        // A selected place switches the whole screen to the save form, and return@Column skips the
        // search, the saved places and both chip rows.
        val placeToSave = state.selectedPOI
        if (placeToSave != null) {
            POISavedPlaceForm(
                place = placeToSave,
                address = placeToSave.toPOIAddress(),
                labelOptions = labelOptions,
                travelModes = travelModeOptions,
                onChangeAddress = viewModel::resetSelectedSavedPlace,
                onSave = viewModel::addNewSavedPlace,
            )
            return@Column
        }
        // Choose on map is offered only when location selection is enabled, and a null callback
        // hides it. Picking an address hides the keyboard before the address change.
        POIAddressSearch(
            addressState = state,
            onAddressTextChange = viewModel::onAddressTextChange,
            onAddressReset = viewModel::onAddressReset,
            onAddressSelected = { address: POIAddress, inputType: POIAddressInputType ->
                fragment.hideKeyboard()
                viewModel.onAddressChange(address, inputType)
            },
            onRecentAddressMenuAction = viewModel::onRecentAddressTapMenuAction,
            onChooseOnMap = if (viewModel.isLocationSelectionEnabled()) {
                { navController.navigate("poi_address_selection_using_map") }
            } else null,
        )
        // When the member is signed out, the prompt replaces both the saved places and the
        // save-this-address action.
        if (showAuthView) {
            POISignInPrompt(fragment::triggerLoginFlow)
        } else {
            // Only a Success state yields places, so loading, error and other states show no
            // saved-places section.
            val savedPlaces = (state.savedPlaces as? Async.Success)?.invoke().orEmpty()
            if (savedPlaces.isNotEmpty()) {
                TGBodyBold(stringResource(R.string.poi_title_saved_places))
                // At most the view model's maximum is shown: with a maximum of 3 and 5 places, the
                // first 3 show. These rows have no menu actions, and a tap selects the place as a
                // SAVED_ADDRESS input with saveToRecents false. The highlight compares address
                // strings, so two places with the same address both show as selected.
                savedPlaces.take(viewModel.getMaxCountForSavedPlacedOnCompactMode()).forEach { place ->
                    POISavedPlaceRow(
                        place = place,
                        onClick = {
                            viewModel.onAddressChange(place.toPOIAddress(), POIAddressInputType.SAVED_ADDRESS, saveToRecents = false)
                        },
                        actions = emptyList(),
                        onAction = {},
                        selected = state.selectedAddress?.address == place.address,
                    )
                }
            }
            // The action sends a SaveAddress recent-address action for the currently selected
            // address; with no selected address, the tap does nothing.
            if (saveVisible) {
                androidx.compose.material.TextButton(onClick = {
                    state.selectedAddress?.let { viewModel.onRecentAddressTapMenuAction(it, POIMenuAction.SaveAddress) }
                }) { TGBodyBold(stringResource(R.string.poi_action_save_this_address)) }
            }
        }
        // The travel time and transport chips appear in every state except the save form; their
        // selections come from view model state, and changes go straight back to it.
        POIOptionChips(stringResource(R.string.poi_title_max_travel_time), travelTimeOptions, selectedTravelTime, viewModel::onTravelTimeSelectionsChange)
        POIOptionChips(stringResource(R.string.poi_saved_preferred_transport), travelModeOptions, selectedTravelMode, viewModel::onTravelModeSelectionsChange)
    }
}
