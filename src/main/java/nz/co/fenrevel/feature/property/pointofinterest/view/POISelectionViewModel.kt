/*
 * Drives the commute (travel-time) filter and the saved-places screens. It keeps a
 * POISelectionState, reads and writes travel time and mode in POIPreferences, and loads address
 * suggestions, recent addresses, saved places and listing travel times from POIRepository and
 * POITravelTimeUseCase. Most work runs through the local launchSafelyOnDispatcher wrapper on the
 * injected IO dispatcher, and UI callbacks switch back to Dispatchers.Main. A filter session
 * starts with loadInfo, which fills the option lists and takes a baseline in originalState. Later,
 * applyCommuteFilters compares the state with that baseline and, only on a change, writes
 * commute_* keys into the shared search parameters and notifies filterDialogListener.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import dagger.Lazy
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.launchSafelyOnDispatcher
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.analytics.POIAction
import nz.co.fenrevel.feature.property.pointofinterest.analytics.POIEvent
import nz.co.fenrevel.feature.property.pointofinterest.analytics.POIEventOrigin
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.POITravelTimeUseCase
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAdditionalData
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIOption
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POILabelType
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIMenuAction
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.TravelModeOption
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.TravelTimeOption
import nz.co.fenrevel.feature.property.pointofinterest.config.POISubConfig
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.preferences.POIPreferences
import nz.co.fenrevel.feature.property.pointofinterest.extensions.toPOIAddress
import nz.co.fenrevel.feature.property.pointofinterest.extensions.toPOISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.util.POIAddressInputType
import nz.co.fenrevel.feature.property.pointofinterest.util.isValidParameterValue
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.session.api.SessionManager

/**
 * The state starts as a default POISelectionState. The init block immediately reads poiSubConfig
 * through loadRecentAddresses and collectSavedPlaces, so the remote config must already hold a
 * POISubConfig when an instance is built.
 */
class POISelectionViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: Analytics,
    private val sessionManager: SessionManager,
    internal val preferences: POIPreferences,
    private val logger: Logger,
    internal val resourceProvider: POIResourceProvider,
    private val remoteConfig: RemoteConfig,
    private val poiRepository: POIRepository,
    private val savedTravelTimeUseCase: POITravelTimeUseCase,
) : ChassisViewModel<POISelectionState>(POISelectionState()) {

    companion object {
        /**
         * Returns the instance held by the Dagger Lazy whatever modelClass is asked for, so the
         * unchecked cast only holds when POISelectionViewModel is requested. Lazy.get hands back
         * the same instance on repeated calls.
         */
        class Factory(
            private val viewModel: Lazy<POISelectionViewModel>,
        ) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModel.get() as T
            }
        }
    }

    /**
     * Resolved on first access. A missing POISubConfig makes requireNotNull throw
     * IllegalArgumentException, and because init reads it, that happens during construction.
     */
    private val poiSubConfig by lazy { requireNotNull(remoteConfig.getSubConfig(POISubConfig::class)) }

    /**
     * Source of the live search parameters. resolveCommuteParametersOrDefaults and loadInfo read
     * from it, and applyCommuteFilters writes the commute keys into its parameters map; while it
     * is null those writes do nothing.
     */
    var searchInfoProvider: SearchInfoProvider? = null
    /**
     * Listing context from the last loadSavedPlaces call whose listing data passed validation,
     * otherwise null. addNewSavedPlace and onSavedPlaceDelete reload travel times silently only
     * while it is set.
     */
    private var currentAdditionalData: POIAdditionalData? = null
    /**
     * Keeps the running travel-times collector so collectTravelTimes can cancel it before starting
     * a replacement, leaving at most one collector referenced here.
     */
    private var travelTimesJob: Job? = null
    var filterDialogListener: FilterDialogListener? = null
    /**
     * Baseline of address, time and mode captured by the first resolveCommuteParametersOrDefaults
     * call in this instance. haveFiltersChanged compares against it, and while it is null every
     * apply counts as a change.
     */
    var originalState: POIFilterState? = null
    var originalApplyButtonListener: (() -> Unit)? = null
    var originalClearButtonListener: (() -> Unit)? = null
    /**
     * Readable outside state collection; only updateCurrentRoute changes it, and it mirrors the
     * route into state.
     */
    var currentRoute: String? = null
        private set
    /**
     * When true, checkForAuthentication hides the auth view and re-notifies the parent, and
     * shouldResetDialogStateOnResume returns false.
     */
    var isLoginFlowTriggered: Boolean = false
    var isLocationPermissionTriggered: Boolean = false
    /**
     * Invoked on Main whenever the repository's travel times emit, and after a saved place is
     * added or deleted while currentAdditionalData is set.
     */
    var onSavedPlacesUpdatedInLDP: (() -> Unit)? = null
    /**
     * Picks the analytics screen name through screenName; LDP and PROFILE map to their own names
     * and everything else uses the filter screen name.
     */
    var entryPoint: POIEntryPoint = POIEntryPoint.SRP

    init {
        loadRecentAddresses()
        collectSavedPlaces()
    }

    /**
     * Runs on the IO dispatcher. If either stored value is missing, both are overwritten, so a
     * stored mode without a stored time is still reset to driving.
     */
    fun setupInitialPOISettings() {
        launchSafelyOnDispatcher {
            val storedTravelMode = preferences.selectedPOITravelMode()

            // Set the default preferences if travel time or travel mode is not set
            if (storedTravelMode.isNullOrBlank() || preferences.selectedPOITime().isNullOrBlank()) {
                preferences.selectedPOITravelMode(TravelModeOption.DRIVING.value)
                preferences.selectedPOITime(TravelTimeOption.THIRTY_MINUTES.value)
            }
        }
    }

    /**
     * The option lists are computed synchronously inside the state lambda from the current
     * searchInfoProvider; the selected values are then resolved asynchronously.
     */
    fun loadInfo() {
        setState {
            copy(
                showAuthView = false,
                travelTimeOptions = poiRepository.availableTimeOptions(searchInfoProvider),
                travelModeOptions = poiRepository.availableTravelModes(searchInfoProvider),
                savedPlaceLabelOptions = poiRepository.labelOptions(),
            )
        }
        // Resolving afterwards ensures the option lists exist before selections are set, and it
        // also captures originalState on the first call.
        resolveCommuteParametersOrDefaults()
    }

    /**
     * A search parameter wins only when its value is non-blank. For example, if commute_transport
     * is "" and the stored mode is M, the mode resolves to M. A passed selectedAddress overrides
     * the address parsed from the parameters, and the address is null when there are no parameters
     * and no argument.
     */
    fun resolveCommuteParametersOrDefaults(selectedAddress: POIAddress? = null) {
        launchSafelyOnDispatcher {
            val params = searchInfoProvider?.currentSearchInfo?.parameters
            val filterAddress = params?.toPOIAddress()
            // Read from the search parameters, falling back to the stored preferences
            val timeOption = params?.get("commute_travel_time")
                ?.value?.takeIf { it.isNotBlank() }
                ?: preferences.selectedPOITime()
            val travelMode = params?.get("commute_transport")
                ?.value?.takeIf { it.isNotBlank() }
                ?: preferences.selectedPOITravelMode()
            // Only the first call captures the baseline. Later calls, such as after a new address
            // is picked, leave originalState as it was, so haveFiltersChanged measures against the
            // values from when the dialog opened.
            if (originalState == null) {
                val address = selectedAddress ?: filterAddress
                originalState = POIFilterState(
                    address = address,
                    travelTime = timeOption,
                    travelMode = travelMode,
                )
            }
            // Uses the same address rule as the baseline, so on the first call state and
            // originalState agree and no change is reported yet.
            setState {
                val address = selectedAddress ?: filterAddress
                copy(
                    addressState = addressState.copy(selectedAddress = address),
                    selectedTravelTime = timeOption,
                    selectedTravelMode = travelMode,
                )
            }
        }
    }

    fun updateCurrentRoute(route: String) {
        this.currentRoute = route
        setState {
            copy(currentRoute = route)
        }
    }

    /**
     * Saved places are gated per member. memberId is null when there is no session summary, and
     * the sub-config decides the result for that case.
     */
    private fun isPOISavedEnabled(): Boolean {
        val memberId = sessionManager.summary?.memberId
        return poiSubConfig.isSavedPlacesEnabled(memberId)
    }

    fun isLocationSelectionEnabled(): Boolean = poiSubConfig.enableChooseLocationOnMap

    /**
     * Seeds the default preferences, re-notifies the parent when returning from login, and shows
     * the auth view only for an uninitialised session that did not come from the login flow. For
     * example, no session and isLoginFlowTriggered false give showAuthView true and
     * isAuthenticated false. The preference seeding is launched, so it may finish after this state
     * update.
     */
    fun checkForAuthentication() {
        setupInitialPOISettings()
        updateParentContentWithLoginFlow()
        setState {
            copy(
                showAuthView = !sessionManager.isSessionInitialised && !isLoginFlowTriggered,
                isAuthenticated = sessionManager.isSessionInitialised,
            )
        }
    }

    /**
     * A null addressInputType skips the analytics event. Time and mode are re-read from
     * preferences rather than kept from state, so the state shows the stored values, not values
     * that came only from the search parameters.
     */
    fun onAddressChange(
        address: POIAddress,
        addressInputType: POIAddressInputType? = POIAddressInputType.MANUAL,
        eventOrigin: POIEventOrigin = POIEventOrigin.ADDRESS_INPUT_FIELD,
        saveToRecents: Boolean = true,
    ) {
        launchSafelyOnDispatcher {
            val currentTime = preferences.selectedPOITime()
            val currentMode = preferences.selectedPOITravelMode()

            // The event records how the address was entered and where it came from, both taken
            // from the arguments.
            addressInputType?.let {
                track(
                    POIEvent.TravelTime(
                        action = POIAction.SUBMIT,
                        screenName = "travel_time_refinement",
                        eventOrigin = eventOrigin.value,
                        addressInputMethod = addressInputType.value,
                    ),
                )
            }

            // The state change is made on Main, while tracking and the recents insert stay on the
            // IO coroutine.
            withContext(Dispatchers.Main) {
                setState {
                    copy(
                        addressState = addressState.copy(selectedAddress = address),
                        selectedTravelTime = currentTime,
                        selectedTravelMode = currentMode,
                    )
                }
            }

            // Even when requested, saveToRecents still does nothing if recent addresses are
            // disabled in the sub-config.
            if (saveToRecents) {
                saveToRecents(address)
            }
        }
    }

    /**
     * Every text change starts a repository lookup on ioDispatcher. Each Async value produced
     * along the way replaces addressSuggestions, so the field moves through loading and then the
     * result or error.
     */
    fun onAddressTextChange(query: String) {
        suspend { poiRepository.getAddressSuggestions(query) }
            .execute(ioDispatcher) { copy(addressState = addressState.copy(addressSuggestions = it)) }
    }

    /**
     * Clears only the suggestion list; the selected address and the travel selections stay.
     */
    fun onAddressReset() {
        setState {
            copy(
                addressState = addressState.copy(
                    addressSuggestions = Async.Uninitialized,
                ),
            )
        }
    }

    /**
     * Persists first and then updates state, so a later onAddressChange, which re-reads
     * preferences, keeps this time.
     */
    fun onTravelTimeSelectionsChange(selectedOption: POIOption) {
        launchSafelyOnDispatcher {
            preferences.selectedPOITime(selectedOption.value)
            setState { copy(selectedTravelTime = selectedOption.value) }
        }
    }

    /**
     * A null option leaves the stored mode untouched but clears selectedTravelMode in state.
     */
    fun onTravelModeSelectionsChange(selectedOption: POIOption?) {
        launchSafelyOnDispatcher {
            selectedOption?.let { preferences.selectedPOITravelMode(it.value) }
            setState { copy(selectedTravelMode = selectedOption?.value) }
        }
    }

    /**
     * Preferences go back to driving and thirty minutes while the state selections and address
     * become null, so nothing shows as selected until values are re-read. originalState is not
     * touched, which means a later apply compares the empty state with the old baseline.
     * callbackAction runs on Main after the state update is requested.
     */
    fun resetAllFields(callbackAction: (() -> Unit)? = null) {
        launchSafelyOnDispatcher {
            preferences.selectedPOITravelMode(TravelModeOption.DRIVING.value)
            preferences.selectedPOITime(TravelTimeOption.THIRTY_MINUTES.value)

            track(
                POIEvent.TravelTime(
                    action = POIAction.CLEAR,
                    screenName = "travel_time_filter",
                    eventOrigin = POIEventOrigin.CLEAR_BUTTON.value,
                ),
            )

            setState {
                copy(
                    selectedTravelTime = null,
                    selectedTravelMode = null,
                    addressState = addressState.copy(
                        selectedAddress = null,
                        addressSuggestions = Async.Uninitialized,
                    ),
                )
            }

            withContext(Dispatchers.Main) {
                callbackAction?.invoke()
            }
        }
    }
    /**
     * Asks the hosting filter dialog to refresh from the current search state; this does nothing
     * when no listener is attached.
     */
    fun updateParentWithState() {
        filterDialogListener?.onFilterItemClicked()
    }

    /**
     * Works on a state snapshot. When nothing differs from originalState, only a CANCEL event is
     * sent and the search parameters are left as they are.
     */
    fun applyCommuteFilters(eventOrigin: POIEventOrigin) {
        withState {
            val currentState = this
            val hasFiltersChanged = haveFiltersChanged(currentState)

            if (hasFiltersChanged) {
                val addressState = currentState.addressState.selectedAddress
                // The display text comes from the option whose value equals the selection; no
                // match, or no selection, gives an empty string.
                val timeDisplay =
                    currentState.travelTimeOptions
                        .firstOrNull { it.value == currentState.selectedTravelTime }
                        ?.displayValueForTravelTime
                        ?: ""
                val modeDisplay = resourceProvider.resolveTravelModeString(currentState.selectedTravelMode) ?: ""
                // The readable label is the address displayLabel, or "Any" if that is null. It is
                // used only when saved places are enabled, an address is selected, and the
                // commute_address_label already in the search parameters passes
                // isValidParameterValue. Every other path gives "Any".
                val readablePOILabel = if (isPOISavedEnabled()) {
                    val labelFromSearchParams =
                        searchInfoProvider?.currentSearchInfo?.parameters?.get(
                            "commute_address_label",
                        )?.value

                    if (addressState != null && isValidParameterValue(labelFromSearchParams)) {
                        addressState.displayLabel ?: "Any"
                    } else {
                        "Any"
                    }
                } else {
                    "Any"
                }

                // Worked cases: with no address the result is "Any". With an address but an
                // invalid readablePOILabel it is "<time> <mode>", for example "T M" when both
                // display strings are set. Otherwise it is "<time> <mode> from <displayLabel>",
                // taken straight from the address.
                val commuteReadableString = when {
                    addressState == null -> "Any"
                    !isValidParameterValue(readablePOILabel) -> "$timeDisplay $modeDisplay"
                    else -> "$timeDisplay $modeDisplay from ${addressState.displayLabel}"
                }

                // The other two branches always contain a space, so "Any" means exactly that no
                // address is selected. In that case the time, mode, id and label are written as
                // empty strings.
                val isAnyCommuteValueSet =
                    commuteReadableString == "Any"

                // Every commute key is written, using empty strings for absent values, so a stale
                // value from an earlier commute filter is overwritten rather than left behind. The
                // id and label are also blank when saved places are disabled.
                val commuteValueSetFromWhereYouWant = mapOf(
                    "commute" to commuteReadableString,
                    "commute_address" to (addressState?.address ?: ""),
                    "commute_latitude" to (addressState?.latitude?.toString() ?: ""),
                    "commute_longitude" to (addressState?.longitude?.toString() ?: ""),
                    "commute_travel_time" to ((if (isAnyCommuteValueSet) null else currentState.selectedTravelTime) ?: ""),
                    "commute_transport" to ((if (isAnyCommuteValueSet) null else currentState.selectedTravelMode) ?: ""),
                    "commute_address_id" to ((if (isAnyCommuteValueSet || !isPOISavedEnabled()) null else addressState?.id?.toString()) ?: ""),
                    "commute_address_label" to ((if (isAnyCommuteValueSet || !isPOISavedEnabled()) null else addressState?.displayLabel) ?: ""),
                )

                // The keys are put on the IO dispatcher, and the parent is told on Main only after
                // all of them are written. If searchInfoProvider is null nothing is written, but
                // the parent is still notified.
                launchSafelyOnDispatcher {
                    val parameters = searchInfoProvider?.currentSearchInfo?.parameters
                    commuteValueSetFromWhereYouWant.forEach { (key, value) -> parameters?.put(key, value) }
                    withContext(Dispatchers.Main) {
                        updateParentWithState()
                    }
                }

                // Sent straight away, without waiting for the launched parameter write to finish.
                track(
                    POIEvent.TravelTime(
                        action = POIAction.SUBMIT,
                        screenName = "travel_time_filter",
                        eventOrigin = eventOrigin.value,
                        maxTravelTime = currentState.selectedTravelTime,
                        transportationMethod = currentState.selectedTravelMode,
                    ),
                )
            } else {
                track(
                    POIEvent.TravelTime(
                        action = POIAction.CANCEL,
                        screenName = "travel_time_filter",
                        eventOrigin = eventOrigin.value,
                        maxTravelTime = currentState.selectedTravelTime,
                        transportationMethod = currentState.selectedTravelMode,
                    ),
                )
            }
        }
    }
    /**
     * Refreshes the parent only when coming back from the login flow, so the dialog shows state
     * that was applied before login.
     */
    private fun updateParentContentWithLoginFlow() {
        if (isLoginFlowTriggered) {
            updateParentWithState()
        }
    }

    fun clearSnackbar() {
        setState { copy(snackbarMessage = null) }
    }

    fun track(event: POIEvent) {
        analytics.track(event)
    }

    /**
     * Taken directly from the sub-config on each call.
     */
    fun getMaxCountForSavedPlacedOnCompactMode() = poiSubConfig.maxCountForSavedPlacedOnCompactMode

    /**
     * When saved places are disabled, the list goes back to Uninitialized and nothing loads.
     * Otherwise reload is forwarded to the travel-time use case, and silentReload stops the
     * Loading state from replacing a list that is already shown.
     */
    fun fetchSavedPlaces(
        additionalData: POIAdditionalData? = null,
        reload: Boolean = false,
        silentReload: Boolean = false,
    ) {
        if (!isPOISavedEnabled()) {
            setState {
                copy(
                    addressState = addressState.copy(
                        savedPlaces = Async.Uninitialized,
                    ),
                )
            }
            return
        }

        loadSavedPlaces(additionalData, reload, silentReload)
    }

    /**
     * If a list is already shown as Success, the fetch is silent so the list stays visible; a
     * forced reload is never requested here.
     */
    fun fetchSavedPlacesIfNeeded(additionalData: POIAdditionalData?) {
        withState {
            val state = this
            val isReloading = state.addressState.savedPlaces is Async.Success
            fetchSavedPlaces(additionalData, reload = false, silentReload = isReloading)
        }
    }

    /**
     * Picks between a listing path and a plain saved-places path. Listing data is valid only with
     * a non-blank id and both coordinates non-zero. For example, latitude 0.0 falls to the plain
     * path, which clears listingId and currentAdditionalData.
     */
    fun loadSavedPlaces(
        additionalData: POIAdditionalData?,
        reload: Boolean,
        silentReload: Boolean,
    ) {
        if (additionalData != null &&
            additionalData.listingId.isNotBlank() &&
            additionalData.listingLatitude != 0.0 &&
            additionalData.listingLongitude != 0.0
        ) {
            currentAdditionalData = additionalData
            setState { copy(listingId = additionalData.listingId) }
            // Starts, or restarts, the travel-times collector before the fetch begins, replacing
            // any earlier collector.
            collectTravelTimes()

            suspend {
                savedTravelTimeUseCase.fetchTravelTimesForListing(
                    additionalData.listingId,
                    additionalData.listingLatitude,
                    additionalData.listingLongitude,
                    additionalData.addressToSet,
                    reload,
                )
            }.execute(ioDispatcher) {
                when (it) {
                    is Async.Loading -> {
                        // On a silent reload the state is returned unchanged, so the current list
                        // stays on screen instead of a spinner.
                        if (silentReload) {
                            this // Do nothing
                        } else {
                            copy(addressState = addressState.copy(savedPlaces = Async.Loading()))
                        }
                    }
                    is Async.Error -> copy(addressState = addressState.copy(savedPlaces = Async.Error(it.error)))
                    is Async.Success -> {
                        // The result destructures into three parts. The first becomes
                        // selectedSavedPlace, the third becomes the full list, and the second is
                        // not used here. A success also hides the auth view.
                        val (listingPlace, _, allPlaces) = it()
                        copy(
                            showAuthView = false,
                            addressState = addressState.copy(
                                savedPlaces = Async.Success(allPlaces),
                                selectedSavedPlace = listingPlace,
                            ),
                        )
                    }
                    else -> this
                }
            }
        } else {
            currentAdditionalData = null
            setState {
                copy(listingId = null)
            }
            // The Loading state is set only for a visible load; a silent reload keeps the current
            // list.
            if (!silentReload) {
                setState {
                    copy(addressState = addressState.copy(savedPlaces = Async.Loading()))
                }
            }

            // A failed refresh is logged and then turns savedPlaces into Error through onError. On
            // success the repository's current value is copied in; if that value is null, this
            // path leaves any Loading state set above in place.
            launchSafelyOnDispatcher({ throwable ->
                setState {
                    copy(addressState = addressState.copy(savedPlaces = Async.Error(throwable)))
                }
            }) {
                poiRepository.refreshSavedPlaces()

                poiRepository.savedPlaces.value?.let { allPlaces ->
                    setState {
                        copy(
                            addressState = addressState.copy(
                                savedPlaces = Async.Success(allPlaces),
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Started once from init and runs for the life of the view model. Each non-null emission
     * replaces savedPlaces with Success, which also reflects refreshes made by loadSavedPlaces. If
     * saved places are disabled at construction, it never starts.
     */
    private fun collectSavedPlaces() {
        if (!isPOISavedEnabled()) {
            return
        }

        launchSafelyOnDispatcher {
            poiRepository.savedPlaces
                .filterNotNull()
                .collectLatest { savedPlaces ->
                    setState {
                        copy(addressState = addressState.copy(savedPlaces = Async.Success(savedPlaces)))
                    }
                }
        }
    }

    /**
     * The values emitted are ignored; each one only triggers onSavedPlacesUpdatedInLDP on Main.
     * Cancelling the previous job first stops earlier collectors from firing the callback again.
     */
    private fun collectTravelTimes() {
        if (!isPOISavedEnabled()) {
            return
        }

        travelTimesJob?.cancel()
        travelTimesJob = launchSafelyOnDispatcher {
            poiRepository.travelTimes
                .filterNotNull()
                .collectLatest { _ ->
                    withContext(Dispatchers.Main) {
                        onSavedPlacesUpdatedInLDP?.invoke()
                    }
                }
        }
    }

    /**
     * Builds the saved place from the address, keeping its id, with the chosen transport and the
     * label type parsed from labelOption. addOrEditSavedPlace receives that id and returns the
     * stored place, and that returned place's id and fields feed the state, the snackbar and both
     * analytics events.
     */
    fun addNewSavedPlace(
        address: POIAddress,
        transportOption: POIOption,
        labelOption: POIOption,
        label: String,
    ) {
        // Resolves the label type from the option's value, and the free-text label is stored as
        // displayLabel.
        val poiLabelType = POILabelType.fromLabel(labelOption.value)

        val newSavedPlace =
            POISavedPlace(
                id = address.id,
                address = address.address,
                latitude = address.latitude,
                longitude = address.longitude,
                displayLabel = label,
                preferredTransport = transportOption.value,
                type = poiLabelType,
            )

        // Network failures (IOException) get the no-network text and anything else gets the
        // general save error; both appear as an error snackbar after the wrapper has logged the
        // failure.
        launchSafelyOnDispatcher({ error ->
            val errorMessage = if (error is IOException) {
                resourceProvider.getString(R.string.poi_error_no_network)
            } else {
                resourceProvider.getString(R.string.poi_error_general_save_place)
            }

            setState {
                copy(
                    snackbarMessage = POISnackbarMessage.Error(
                        errorMessage,
                    ),
                )
            }
        }) {
            // The new place becomes the selected address, and its transport becomes the selected
            // travel mode.
            val savedPlace = poiRepository.addOrEditSavedPlace(newSavedPlace)
            setState {
                copy(
                    addressState = addressState.copy(selectedAddress = savedPlace.toPOIAddress()),
                    selectedTravelMode = transportOption.value,
                    snackbarMessage = POISnackbarMessage.Success(
                        message = resourceProvider.getString(R.string.poi_saved_place_snackbar_message),
                        id = savedPlace.id,
                    ),
                )
            }

            track(
                POIEvent.TravelTime(
                    action = POIAction.SAVE,
                    screenName = screenName,
                    eventOrigin = POIEventOrigin.SAVE_ADDRESS.value,
                    transportationMethod = savedPlace.preferredTransport,
                    labelType = savedPlace.type.value,
                    customLabel = savedPlace.displayLabel,
                ),
            )
            track(
                POIEvent.SavePOIAddress(
                    action = POIAction.SAVE,
                    eventOrigin = POIEventOrigin.SAVE_ADDRESS.value,
                    poiSavedPlace = savedPlace,
                ),
            )
            // Clears selectedPOI so the menu target does not linger after saving.
            resetSelectedSavedPlace()

            // Update the UI
            if (currentAdditionalData != null) {
                // A silent forced reload refetches the listing's travel times without a spinner,
                // and the LDP callback then tells the listing screen on Main.
                fetchSavedPlaces(currentAdditionalData, true, true)

                withContext(Dispatchers.Main) {
                    onSavedPlacesUpdatedInLDP?.invoke()
                }
            }
        }
    }

    /**
     * Deletes through the repository; a failure follows the same IOException split as saving, but
     * with the delete error text.
     */
    fun onSavedPlaceDelete(savedPlace: POISavedPlace) {
        launchSafelyOnDispatcher({ error ->
            val errorMessage = if (error is IOException) {
                resourceProvider.getString(R.string.poi_error_no_network)
            } else {
                resourceProvider.getString(R.string.poi_error_delete_save_place)
            }

            setState {
                copy(
                    snackbarMessage = POISnackbarMessage.Error(
                        errorMessage,
                    ),
                )
            }
        }) {
            poiRepository.deleteSavedPlace(savedPlace)

            setState {
                copy(
                    snackbarMessage = POISnackbarMessage.Success(
                        message = resourceProvider.getString(R.string.poi_delete_success_snackbar_message),
                        id = savedPlace.id,
                    ),
                )
            }

            // Cleared only after a successful delete; on failure the selected place stays.
            resetSelectedSavedPlace()
            // Fire tracking event
            track(
                POIEvent.TravelTime(
                    action = POIAction.REMOVE,
                    screenName = screenName,
                    eventOrigin = POIEventOrigin.REMOVE_ADDRESS.value,
                    transportationMethod = savedPlace.preferredTransport,
                    labelType = savedPlace.type.value,
                    customLabel = savedPlace.displayLabel,
                ),
            )
            // Update the UI
            if (currentAdditionalData != null) {
                // As with saving, a listing context triggers a silent forced reload and the LDP
                // callback.
                fetchSavedPlaces(currentAdditionalData, true, true)

                withContext(Dispatchers.Main) {
                    onSavedPlacesUpdatedInLDP?.invoke()
                }
            }
        }
    }

    /**
     * Stores the place that the saved-place menu refers to as selectedPOI.
     */
    fun onSavedPlaceTapMenuAction(
        savedPlace: POISavedPlace,
        action: POIMenuAction,
    ) {
        setState {
            copy(
                addressState = addressState.copy(
                    selectedPOI = savedPlace,
                ),
            )
        }
    }

    fun resetSelectedSavedPlace() {
        setState {
            copy(
                addressState = addressState.copy(
                    selectedPOI = null,
                ),
            )
        }
    }

    /**
     * With the flag off, the list is set to empty and nothing is collected. Otherwise the
     * repository flow is collected for the view model's lifetime, and each emission replaces
     * recentAddresses.
     */
    fun loadRecentAddresses() {
        if (!poiSubConfig.isPOIRecentAddressesEnabled) {
            setState {
                copy(addressState = addressState.copy(recentAddresses = emptyList()))
            }
            return
        }

        launchSafelyOnDispatcher {
            val flow = poiRepository.getRecentAddresses()
            flow.collectLatest { recentPlaces ->
                setState {
                    copy(addressState = addressState.copy(recentAddresses = recentPlaces))
                }
            }
        }
    }

    /**
     * Insertion is checked against the same sub-config flag as loading, and it runs on the IO
     * dispatcher.
     */
    fun saveToRecents(address: POIAddress) {
        if (!poiSubConfig.isPOIRecentAddressesEnabled) return

        launchSafelyOnDispatcher {
            poiRepository.insertRecentAddress(address)
        }
    }

    /**
     * Delete removes the recent entry on IO. SaveAddress turns the entry into a saved-place draft
     * with a null id and the current travel mode, then makes it the menu target. Other actions do
     * nothing.
     */
    fun onRecentAddressTapMenuAction(recent: POIAddress, action: POIMenuAction) {
        when (action) {
            is POIMenuAction.Delete -> {
                launchSafelyOnDispatcher {
                    poiRepository.deleteRecentAddress(recent)
                }
            }
            is POIMenuAction.SaveAddress -> {
                withState {
                    val state = this
                    val savedPlace = recent.toPOISavedPlace()
                        .copy(id = null, preferredTransport = state.selectedTravelMode)
                    onSavedPlaceTapMenuAction(savedPlace, action)
                }
            }
            else -> {}
        }
    }

    /**
     * Drops the listener, the provider and the button callbacks supplied from outside, so the
     * cleared view model keeps no reference to them.
     */
    override fun onCleared() {
        super.onCleared()
        filterDialogListener = null
        searchInfoProvider = null
        originalClearButtonListener = null
        originalApplyButtonListener = null
    }

    /**
     * Always launches on ioDispatcher. Failures given to the handler are logged with the class
     * name as tag, IOException at WARN and everything else at ERROR, and then the optional onError
     * runs. Callers that touch UI callbacks switch to Dispatchers.Main themselves.
     */
    fun launchSafelyOnDispatcher(
        onError: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        return launchSafelyOnDispatcher(
            ioDispatcher,
            { throwable ->
                val message = "POISelectionViewModel"
                when (throwable) {
                    is IOException -> logger.logException(Log.WARN, message, throwable)
                    else -> logger.logException(Log.ERROR, message, throwable)
                }
                onError?.invoke(throwable)
            },
            block,
        )
    }

    /**
     * Recomputed on every access, so a change to entryPoint affects the next event.
     */
    private val screenName: String
        get() = when (entryPoint) {
            POIEntryPoint.LDP -> "listing_details"
            POIEntryPoint.PROFILE -> "account_details"
            else -> "travel_time_filter"
        }

    /**
     * With no baseline it returns true. Otherwise a difference in any of the three fields counts,
     * compared with equals. For example, the same address and mode with a new time gives true.
     */
    fun haveFiltersChanged(currentState: POISelectionState): Boolean {
        val original = originalState ?: return true

        val addressChanged = original.address != currentState.addressState.selectedAddress
        val timeChanged = original.travelTime != currentState.selectedTravelTime
        val modeChanged = original.travelMode != currentState.selectedTravelMode

        return addressChanged || timeChanged || modeChanged
    }

    /**
     * Dialog state is kept on resume when returning from the login flow or from a location
     * permission request.
     */
    fun shouldResetDialogStateOnResume(): Boolean {
        return !isLoginFlowTriggered && !isLocationPermissionTriggered
    }
}
