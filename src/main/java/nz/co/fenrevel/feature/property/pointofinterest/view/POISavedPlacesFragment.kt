/*
 * Hosts a Compose navigation graph in the fragment with three routes: the saved-place list, an
 * address search and the place form. All three are driven by one POISelectionViewModel, which
 * outlives the composables. newInstance packs the start route, extra data, an address to edit and
 * the entry point into the arguments, and the getters and onCreateView read them back. Each resume
 * re-checks sign-in and reloads the places. Each save or delete from the form ends by popping back
 * to the list route, which is the graph's start and so sits beneath every other screen.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.analytics.POIEventOrigin
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAdditionalData
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIMenuAction
import nz.co.fenrevel.feature.property.pointofinterest.di.getPOIComponent
import nz.co.fenrevel.feature.property.pointofinterest.extensions.hideKeyboard
import nz.co.fenrevel.feature.property.pointofinterest.extensions.toPOIAddress
import nz.co.fenrevel.feature.property.pointofinterest.extensions.toPOISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.view.components.POIAddressSearch
import nz.co.fenrevel.feature.property.pointofinterest.view.components.POISavedPlaceForm
import nz.co.fenrevel.feature.property.pointofinterest.view.components.POISavedPlaceRow
import nz.co.fenrevel.feature.property.pointofinterest.view.components.POISignInPrompt
import nz.co.fenrevel.feature.property.pointofinterest.view.theme.POITheme
import nz.co.fenrevel.login.api.LoginNavigator
import nz.norbenex.FragmentContainerBottomSheet
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCircularLoadingIndicator
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.co.fenrevel.feature.property.pointofinterest.api.R as ApiR

/**
 * The member's saved places, in a bottom sheet: the list with edit and delete, adding a place
 * (address, label, preferred transport) and editing one. Opens on [startDestination].
 */
class POISavedPlacesFragment : Fragment() {

    /**
     * Must be set before the view model is first read, because the viewModels delegate calls its
     * factory lambda lazily on first access; onAttach does this through the component's inject.
     */
    lateinit var loginNavigator: LoginNavigator
    lateinit var viewModelFactory: POISelectionViewModel.Companion.Factory

    val viewModel: POISelectionViewModel by viewModels { viewModelFactory }

    /**
     * Falls back to the list route when there are no arguments or the key is absent. The NavHost
     * itself always starts on the list, so this value only matters to whatever navigates onward
     * from it.
     */
    val startDestination: String
        get() = arguments?.getString(ARG_START_DESTINATION) ?: SAVED_PLACES

    /** The sheet this fragment is hosted in, if any. */
    val parentBottomSheet: FragmentContainerBottomSheet?
        get() = parentFragment as? FragmentContainerBottomSheet

    /**
     * Null when the fragment has no arguments or none were passed to newInstance, since bundleOf
     * stores the null as given.
     */
    private val additionalData: POIAdditionalData?
        get() = arguments?.let { BundleCompat.getParcelable(it, ARG_ADDITIONAL_DATA, POIAdditionalData::class.java) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onCreateView touches viewModel, or the factory
        // would still be uninitialised.
        context.getPOIComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The string is stored as the enum's name by newInstance, so valueOf reads it back; a
        // missing value means PROFILE, and a name that is not a POIEntryPoint constant would throw
        // IllegalArgumentException.
        val entryPoint = arguments?.getString(ARG_ENTRY_POINT)?.let(POIEntryPoint::valueOf) ?: POIEntryPoint.PROFILE
        viewModel.entryPoint = entryPoint
        // Only on first creation: an address passed in is opened for editing. On recreation the
        // view model, which survives configuration changes, already holds the state, and repeating
        // the call would overwrite edits in progress.
        if (savedInstanceState == null) {
            arguments?.let { BundleCompat.getParcelable(it, ARG_ADDRESS, POISavedPlace::class.java) }?.let {
                viewModel.onSavedPlaceTapMenuAction(it, POIMenuAction.Edit)
            }
        }
        // Only applies when the parent is a FragmentContainerBottomSheet; otherwise the safe call
        // skips it.
        parentBottomSheet?.apply {
            showFooter = false
            titleText = getString(R.string.poi_title_saved_places)
        }
        // the screen that opened the sheet (a listing's travel times) hears of each change to the member's places
        viewModel.onSavedPlacesUpdatedInLDP = { parentBottomSheet?.parentFragmentManager?.setFragmentResult("poi_saved_places_result", bundleOf()) }
        // The theme is chosen by the same entry point the view model was given above, so the
        // screen and the view model agree on it.
        return ComposeView(inflater.context).apply {
            setContent { POITheme(entryPoint) { POISavedPlacesScreen(this@POISavedPlacesFragment) } }
        }
    }

    /**
     * Runs on every resume, including the return from the login screen opened by triggerLoginFlow,
     * so sign-in state, info and saved places are re-read then. The flag set before login is
     * cleared only after the authentication check has run.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkForAuthentication()
        viewModel.isLoginFlowTriggered = false
        viewModel.loadInfo()
        viewModel.fetchSavedPlacesIfNeeded(additionalData)
    }

    fun triggerLoginFlow() {
        // The flag is raised before the login screen starts, and onResume clears it on return.
        viewModel.isLoginFlowTriggered = true
        loginNavigator.start(requireActivity())
    }

    /**
     * Back to the list, which is under every step: the sheet stays while the place is saved or deleted (its view
     * model's work would end with it) and shows the result in its snackbar.
     */
    internal fun finishStep(navController: NavHostController) {
        hideKeyboard()
        // The list is the graph's start route, so it is always on the back stack; inclusive =
        // false keeps it, so whichever step is open returns to it.
        navController.popBackStack(SAVED_PLACES, inclusive = false)
    }

    companion object {
        /**
         * Must match the literal route names used in the NavHost below, or finishStep's
         * popBackStack would find nothing to pop to.
         */
        private const val SAVED_PLACES = "poi_saved_places"
        private const val ARG_START_DESTINATION = "startDestination"
        private const val ARG_ADDITIONAL_DATA = "additionalData"
        private const val ARG_ADDRESS = "address"
        private const val ARG_ENTRY_POINT = "entryPoint"

        /**
         * The enum is stored by name, and null place or data values are stored as nulls, which the
         * getters above treat as absent.
         */
        fun newInstance(
            startDestination: String = SAVED_PLACES,
            additionalData: POIAdditionalData? = null,
            address: POISavedPlace? = null,
            entryPoint: POIEntryPoint = POIEntryPoint.PROFILE,
        ): POISavedPlacesFragment =
            POISavedPlacesFragment().apply {
                arguments = bundleOf(
                    ARG_START_DESTINATION to startDestination,
                    ARG_ADDITIONAL_DATA to additionalData,
                    ARG_ADDRESS to address,
                    ARG_ENTRY_POINT to entryPoint.name,
                )
            }
    }
}

@Composable
private fun POISavedPlacesScreen(fragment: POISavedPlacesFragment) {
    val viewModel = fragment.viewModel
    val navController = rememberNavController()
    val snackbarMessage = viewModel.collectAsState(POISelectionState::snackbarMessage)
    // Keyed on the message value, so the effect runs again each time the view model emits a
    // different snackbar message.
    LaunchedEffect(snackbarMessage.value) { fragment.showSnackbarMessage(snackbarMessage) }
    // Keyed on the remembered controller, so this runs once per controller rather than on each
    // recomposition.
    LaunchedEffect(navController) { fragment.navigateToStartDestination(navController) }
    POIRouteListener(navController, viewModel::updateCurrentRoute)

    // The start route is fixed to the list, which keeps the list beneath every other step.
    NavHost(navController = navController, startDestination = "poi_saved_places") {
        composable("poi_saved_places") { POISavedPlacesList(fragment, navController) }
        // Picking an address records it as an address change, turns it into the selected place
        // through the SaveAddress action (keeping the fields of any place already selected), and
        // then opens the form.
        composable("poi_add_saved_place_address_selection") {
            val state = viewModel.collectAsState(POISelectionState::addressState).value
            POIAddressSearch(
                addressState = state,
                onAddressTextChange = viewModel::onAddressTextChange,
                onAddressReset = viewModel::onAddressReset,
                onAddressSelected = { address, inputType ->
                    viewModel.onAddressChange(address, inputType, POIEventOrigin.ADD_POI_FIELD)
                    viewModel.onSavedPlaceTapMenuAction(address.toPOISavedPlace(state.selectedPOI), POIMenuAction.SaveAddress)
                    navController.navigate("poi_saved_place_detail")
                },
                onRecentAddressMenuAction = viewModel::onRecentAddressTapMenuAction,
            )
        }
        // The form shows whatever place the view model has selected; it is null when the selection
        // was reset and no address was picked.
        composable("poi_saved_place_detail") {
            val place = viewModel.collectAsState(POISelectionState::addressState).value.selectedPOI
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // Delete is offered only for a place that has a non-blank id, that is, one that is
                // already stored. For a place just built from an address search with no id,
                // onDelete is null and the form gets no delete action.
                POISavedPlaceForm(
                    place = place,
                    address = place?.toPOIAddress(),
                    labelOptions = viewModel.collectAsState(POISelectionState::savedPlaceLabelOptions).value,
                    travelModes = viewModel.collectAsState(POISelectionState::travelModeOptions).value,
                    onChangeAddress = { navController.navigate("poi_add_saved_place_address_selection") },
                    onSave = { address, transport, label, text ->
                        viewModel.addNewSavedPlace(address, transport, label, text)
                        fragment.finishStep(navController)
                    },
                    onDelete = place?.takeUnless { it.id.isNullOrBlank() }?.let {
                        {
                            // The delete starts in the view model before the pop, so it carries on
                            // after the form leaves the back stack.
                            viewModel.onSavedPlaceDelete(it)
                            fragment.finishStep(navController)
                        }
                    },
                )
            }
        }
    }
}

/**
 * Lists the saved places with an add button and edit or delete actions for each. Edit goes
 * straight to the form, while delete goes through a confirmation dialog.
 */
@Composable
private fun POISavedPlacesList(fragment: POISavedPlacesFragment, navController: NavHostController) {
    val viewModel = fragment.viewModel
    val showAuthView = viewModel.collectAsState(POISelectionState::showAuthView).value
    val savedPlaces = viewModel.collectAsState(POISelectionState::addressState).value.savedPlaces
    // Non-null while the delete confirmation is open; remember keeps it only for as long as this
    // composable stays in composition.
    var placeToDelete by remember { mutableStateOf<POISavedPlace?>(null) }
    // The selection is reset before navigating, so the address search and the form start empty
    // instead of showing the last place edited.
    val addPlace = {
        viewModel.resetSelectedSavedPlace()
        navController.navigate("poi_add_saved_place_address_selection")
    }

    Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
        // Order matters: the sign-in prompt wins over any loaded data; an empty success shows the
        // empty state; an error shows the no-network text; and any other Async state falls to the
        // loading indicator.
        when {
            showAuthView -> POISignInPrompt(fragment::triggerLoginFlow)
            // savedPlaces() reads the Success value; the empty case must be tested before the
            // general Success branch below.
            savedPlaces is Async.Success && savedPlaces().isEmpty() -> {
                TGBodyBold(stringResource(R.string.poi_saved_empty_title))
                TGCaption(stringResource(R.string.poi_saved_empty_description), Modifier.padding(vertical = 8.dp))
                TGButtonPrimary(label = stringResource(R.string.poi_saved_empty_action_label), onClick = addPlace)
            }
            savedPlaces is Async.Success -> {
                savedPlaces().forEach { place ->
                    POISavedPlaceRow(place, onClick = null, actions = listOf(POIMenuAction.Edit, POIMenuAction.Delete)) { action ->
                        if (action == POIMenuAction.Delete) {
                            // Delete only records the place so the dialog opens; nothing is
                            // removed until it is confirmed.
                            placeToDelete = place
                        } else {
                            // Edit selects the place in the view model first, so the form opens
                            // with its fields.
                            viewModel.onSavedPlaceTapMenuAction(place, action)
                            navController.navigate("poi_saved_place_detail")
                        }
                    }
                }
                TGButtonPrimary(Modifier.fillMaxWidth(), label = stringResource(R.string.poi_title_save_new_place), onClick = addPlace)
            }
            savedPlaces is Async.Error -> TGBody(stringResource(R.string.poi_error_no_network))
            else -> TGCircularLoadingIndicator(Modifier.padding(16.dp))
        }
    }

    // Confirm clears the dialog state before deleting, and dismissing or tapping cancel just
    // clears it, so the dialog closes in every case.
    placeToDelete?.let { place ->
        AlertDialog(
            onDismissRequest = { placeToDelete = null },
            title = { TGBodyBold(stringResource(R.string.poi_action_delete_dialog_title)) },
            text = { TGBody(stringResource(R.string.poi_action_delete_dialog_message)) },
            confirmButton = {
                TextButton(onClick = {
                    placeToDelete = null
                    viewModel.onSavedPlaceDelete(place)
                }) { TGBody(stringResource(ApiR.string.poi_action_delete)) }
            },
            dismissButton = {
                TextButton(onClick = { placeToDelete = null }) { TGBody(stringResource(R.string.poi_cancel)) }
            },
        )
    }
}
