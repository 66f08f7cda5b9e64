/*
 * Backs the tracked-homes screen. It loads the user's tracked homes, tracking suggestions and
 * collapsed group keys through TrackedHomesUseCase into one TrackedHomesState, and turns user
 * actions into state changes, analytics events and one-shot uiEvent values. Each use-case call
 * goes through execute, whose reducer sees Loading and then Success or Error and folds each into
 * the state. The main list load and untracking run on the injected IO dispatcher. Nothing loads
 * until reload finds an initialised session, and each uiEvent stays in state until clearUIEvent
 * resets it.
 */
package nz.co.fenrevel.trackedhomes.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestion
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.trackedhomes.analytics.EventAction
import nz.co.fenrevel.trackedhomes.analytics.Screen
import nz.co.fenrevel.trackedhomes.analytics.TrackedHomesEvent
import nz.co.fenrevel.trackedhomes.exception.SessionNotInitializedException
import nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase.TrackedHomesLists
import nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase.TrackedHomesUseCase
import nz.co.fenrevel.trackedhomesapi.analytics.TrackedHomesAnalyticsProvider

/**
 * State starts from TrackedHomesState() defaults. logger and config are not kept as properties and
 * are only read to build the two private fields below.
 */
@Instrumented
public class TrackedHomesViewModel(
    private val useCase: TrackedHomesUseCase,
    private val analytics: TrackedHomesAnalyticsProvider,
    private val sessionManager: SessionManager,
    logger: Logger,
    config: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher
) : ChassisViewModel<TrackedHomesState>(TrackedHomesState()) {

    /**
     * Read on first access and cached after that. requireNotNull throws IllegalArgumentException
     * at that first use if the sub-config is absent, so any method touching it can fail then.
     */
    private val propertySoldSearchSubConfig: PropertySoldSearchSubConfig by lazy {
        requireNotNull(config.getSubConfig(PropertySoldSearchSubConfig::class))
    }

    /**
     * Passed to the fire-and-forget save in onGroupClick, so a failure there goes to this
     * logger-backed handler rather than to the caller.
     */
    private val ignoreErrorExceptionHandler =
        LogErrorExceptionHandler("TrackedHomesViewModel", logger)

    /**
     * Without an initialised session, nothing is fetched and the list is set to
     * Error(SessionNotInitializedException). Otherwise the list, suggestions and collapsed groups
     * are each requested separately.
     */
    public fun reload() {
        when {
            sessionManager.isSessionInitialised -> {
                // Campaign data is copied into state only when the sub-config flag is set, and is
                // left as it was otherwise.
                if (propertySoldSearchSubConfig.reseneOnMyHomes) {
                    setState {
                        copy(
                            reseneCampaignData = propertySoldSearchSubConfig.reseneCampaignData
                        )
                    }
                }

                loadTrackedHomes()

                suspend { useCase.getSuggestions() }.execute {
                    copy(trackSuggestions = it())
                }

                // While Loading or on Error the Async holds no value, so collapsedGroups falls
                // back to an empty list and every group shows expanded.
                suspend { useCase.getCollapsedGroups() }.execute {
                    copy(collapsedGroups = it() ?: emptyList())
                }
            }

            else -> setState { copy(trackedHomes = Async.Error(SessionNotInitializedException())) }
        }
    }

    /**
     * The homeowner tracking reason keys from the sub-config are passed so the use case can sort
     * homes into groups. focusOnPropertyId is only set by onSuggestionTrack, to point at the home
     * just tracked.
     */
    private fun loadTrackedHomes(focusOnPropertyId: String? = null) {
        suspend {
            useCase.getTrackedHomes(
                myHomesReasonKeys = propertySoldSearchSubConfig.homeownerTrackingReasons
            )
        }.execute(ioDispatcher) {
            // Keep showing the loaded list while a reload is in progress
            val trackedHomes = when {
                // Keeps the already loaded list while a later load is in flight, so the screen is
                // not blanked. A first load, which has no Success yet, still shows Loading.
                this.trackedHomes is Async.Success && it is Async.Loading -> {
                    this.trackedHomes
                }

                else -> it
            }

            // Focus survives only while the list is Success, which includes the kept list during a
            // reload. Loading from empty or Error clears it to null.
            copy(
                trackedHomes = trackedHomes,
                focusOnPropertyId = when (trackedHomes) {
                    is Async.Success -> focusOnPropertyId
                    else -> null
                }
            )
        }
    }

    public fun logScreenView() {
        // Each call records two screen views.
        analytics.track(Screen.ScreenView.TrackedProperties)
        analytics.track(Screen.ScreenView.MyHomes)
    }

    public fun onMyHomeClick(propertyCard: PropertyCard) {
        setState {
            analytics.track(
                TrackedHomesEvent.PropertiesImTracking(
                    action = EventAction.VIEW,
                    listingId = propertyCard.listingId,
                    homesPropertyId = propertyCard.propertyId
                )
            )

            // A carousel card always opens the homeowner LDP by property id.
            copy(uiEvent = UIEvent.OpenHomeownerLDP(propertyCard.propertyId))
        }
    }

    public fun onTrackedHomeClick(trackedHome: TrackedHome) {
        setState {
            analytics.track(
                TrackedHomesEvent.PropertiesImTracking(
                    action = EventAction.VIEW,
                    listingId = trackedHome.listingId,
                    homesPropertyId = trackedHome.propertyId
                )
            )

            // A home with no listing id opens the LDP with an empty string, and the sale type is
            // passed as the enum constant's name.
            copy(
                uiEvent = UIEvent.OpenTrackedHomeLDP(
                    propertyId = trackedHome.propertyId,
                    listingId = trackedHome.listingId ?: "",
                    propertySaleType = trackedHome.listingType.name
                )
            )
        }
    }

    public fun onEmptyStateClick() {
        setState {
            analytics.track(
                TrackedHomesEvent.SearchHomeToTrack()
            )

            copy(uiEvent = UIEvent.OpenTrackFlow)
        }
    }

    /**
     * Resets the one-shot event after the UI has acted on it, so the same navigation or message is
     * not seen again on the next state.
     */
    public fun clearUIEvent() {
        setState {
            copy(uiEvent = UIEvent.None)
        }
    }

    public fun onSuggestionDismiss(suggestion: TrackedHomeSuggestion) {
        // Only a Success replaces the suggestions with the list the use case returns. Loading and
        // Error keep the current ones, so a failed dismiss leaves the card on screen.
        suspend { useCase.dismissSuggestion(propertyId = suggestion.propertyId) }.execute {
            copy(
                trackSuggestions = when (it) {
                    is Async.Success -> it()
                    else -> trackSuggestions
                }
            )
        }
    }

    public fun onSuggestionTrack(suggestion: TrackedHomeSuggestion) {
        suspend {
            useCase.trackSuggestion(
                propertyId = suggestion.propertyId,
                trackingReasonKey = suggestion.suggestedTrackingReasonKey
            )
        }.execute {
            // Folds the track request into three parts of the state: the suggestion card's status,
            // the tracked-homes list and the one-shot uiEvent.
            val isSuccess = it is Async.Success

            // Any finished call, Success or Error, reloads the tracked homes with focus on the
            // suggested property. Loading does not.
            if (isSuccess || it is Async.Error) {
                loadTrackedHomes(focusOnPropertyId = suggestion.propertyId)
            }

            val suggestions = when (it) {
                is Async.Success -> it()
                is Async.Loading -> {
                    // On Loading, only the tapped suggestion is marked LOADING. If
                    // trackSuggestions is null it stays null through the ?.copy.
                    trackSuggestions?.copy(
                        suggestions = trackSuggestions.suggestions.updateSuggestion(
                            propertyId = suggestion.propertyId
                        ) { existingSuggestion ->
                            existingSuggestion.copy(trackingStatus = PropertyTrackingStatus.LOADING)
                        }
                    )
                }

                // Covers any state that is neither Success, Loading nor Error, leaving the
                // suggestions untouched.
                !is Async.Error -> trackSuggestions
                else -> {
                    // On Error, the tapped suggestion is put back to UNTRACKED so it can be tried
                    // again.
                    trackSuggestions?.copy(
                        suggestions = trackSuggestions.suggestions.updateSuggestion(
                            propertyId = suggestion.propertyId
                        ) { existingSuggestion ->
                            existingSuggestion.copy(trackingStatus = PropertyTrackingStatus.UNTRACKED)
                        }
                    )
                }
            }

            copy(
                trackSuggestions = suggestions,
                uiEvent = when {
                    // The success message uses the suggestion's own address, since the returned
                    // list may no longer contain it.
                    isSuccess -> UIEvent.TrackHomeSuccess(
                        tracked = true,
                        address = suggestion.address
                    )
                    // Errors replace any pending event; a Loading step keeps whatever event was
                    // already there.
                    it is Async.Error -> UIEvent.Error(false)
                    else -> uiEvent
                }
            )
        }
    }

    /**
     * Applies action to every entry whose propertyId matches, which is all of them if ids repeat,
     * and returns a new list with the rest unchanged.
     */
    private fun List<TrackedHomeSuggestion>.updateSuggestion(
        propertyId: String,
        action: (suggestion: TrackedHomeSuggestion) -> TrackedHomeSuggestion
    ): List<TrackedHomeSuggestion> = map {
        when (it.propertyId) {
            propertyId -> action(it)
            else -> it
        }
    }

    public fun openReseneTerms() {
        setState {
            copy(
                uiEvent = UIEvent.OpenBrowser(
                    "https://help.example/hc/en-us/articles/track-a-home-terms-and-conditions"
                )
            )
        }
    }

    /**
     * Removes a home by folding the untrack result into the list already in state instead of
     * reloading it. A Success(false) result drops the home and card, Loading shows progress on
     * them, and other results keep them.
     */
    public fun deleteTrackedProperty(propertyId: String, listingId: String?) {
        suspend { useCase.untrackHome(propertyId = propertyId) }.execute(ioDispatcher) {
            // If the current list holds no value (Loading or Error), the state is returned
            // unchanged and nothing is tracked.
            val trackedHomesAndCarousel = this.trackedHomes.invoke() ?: return@execute copy()

            val trackedHomes: List<TrackedHome> =
                trackedHomesAndCarousel.trackedHomes.flatMap { it.trackedHomes }

            // The home is searched across all groups, and separately in the carousel, because it
            // may appear in either place.
            val trackedHome: TrackedHome? = trackedHomes.find { it.propertyId == propertyId }

            val propertyCard =
                trackedHomesAndCarousel.trackedHomesCarousel?.properties?.find {
                    it.propertyId == propertyId
                }

            // The address prefers the tracked home's short address and falls back to the carousel
            // card's subtitle. It is null only when the home is in neither.
            val propertyAddress = trackedHome?.displayAddressShort ?: propertyCard?.subtitle

            analytics.track(
                TrackedHomesEvent.PropertiesImTracking(
                    action = EventAction.REMOVE,
                    listingId = listingId,
                    homesPropertyId = propertyId,
                    bathroomNumber = trackedHome?.displayBathrooms ?: propertyCard?.bathrooms,
                    bedroomNumber = trackedHome?.displayBedrooms ?: propertyCard?.bedrooms,
                    city = trackedHome?.displayCity,
                    title = trackedHome?.displayAddressShort ?: propertyCard?.title,
                    userId = sessionManager.summary?.externalTrackingToken
                )
            )

            // A false result means the home is no longer tracked, so it is dropped from the lists
            val trackedHomesList = trackedHomesAndCarousel.trackedHomes
                .mapNotNull { group ->
                    val homes = group.trackedHomes
                        .mapNotNull { home ->
                            when {
                                // Example: a group holding homes X and Y, with X untracked and a
                                // Success(false) result, becomes [Y]. A group holding only X
                                // becomes empty and is dropped by takeIf below.
                                home.propertyId == propertyId && it() == false -> return@mapNotNull null
                                // Loading sets showOverlay true. Success(true) and Error copy the
                                // home with showOverlay false, keeping it in the list.
                                home.propertyId == propertyId -> home.copy(showOverlay = it is Async.Loading)
                                else -> home
                            }
                        }
                        .takeIf { it.isNotEmpty() }
                        ?: return@mapNotNull null

                    group.copy(trackedHomes = homes)
                }

            val propertyCarousel = trackedHomesAndCarousel.trackedHomesCarousel
                ?.properties
                ?.let { properties ->
                    val cards = properties
                        .mapNotNull { card ->
                            when {
                                // A false result removes the card; a true Success marks it
                                // TRACKED, and Error puts it back to TRACKED.
                                card.propertyId == propertyId && it() == false -> return@mapNotNull null
                                // Loading gives LOADING. Success(true) and Error both give
                                // TRACKED, so a failed untrack restores the card.
                                card.propertyId == propertyId -> card.copy(
                                    homeTrackingStatus = when {
                                        it is Async.Loading -> PropertyTrackingStatus.LOADING
                                        it is Async.Success && !it() -> PropertyTrackingStatus.UNTRACKED
                                        it is Async.Success -> PropertyTrackingStatus.TRACKED
                                        it is Async.Error -> PropertyTrackingStatus.TRACKED
                                        else -> card.homeTrackingStatus
                                    }
                                )

                                else -> card
                            }
                        }

                    // A new carousel model is built holding only the cards that remain. A missing
                    // carousel stays null.
                    PropertyCarouselModel(properties = cards)
                }

            val trackedHomesLists =
                Async.Success(TrackedHomesLists(trackedHomesCarousel = propertyCarousel, trackedHomes = trackedHomesList))

            // Error wins over everything. A Success reports the untrack only when an address was
            // found; otherwise the pending event is kept.
            val uiEvent = when {
                it is Async.Error -> UIEvent.Error(false)
                it is Async.Success && propertyAddress != null -> UIEvent.TrackHomeSuccess(
                    tracked = false,
                    address = propertyAddress
                )
                else -> uiEvent
            }

            copy(trackedHomes = trackedHomesLists, uiEvent = uiEvent)
        }
    }

    public fun onGroupClick(reasonKey: String, collapsed: Boolean) {
        setState {
            val newState = copy(
                collapsedGroups = when {
                    // Example: ["a"] with "b" collapsed gives ["a","b"], and ["a"] with "a"
                    // expanded gives []. distinct removes repeats, so collapsing "a" again still
                    // gives ["a"].
                    collapsed -> collapsedGroups + reasonKey
                    else -> collapsedGroups - reasonKey
                }.distinct()
            )

            // Saved from newState rather than the pending state, so the stored keys match what the
            // UI now shows. The save runs in viewModelScope and is not awaited.
            viewModelScope.launch(ioDispatcher + ignoreErrorExceptionHandler) {
                useCase.setCollapsedGroups(newState.collapsedGroups)
            }

            newState
        }
    }

    public fun onTrackSuccess(propertyId: String, trackingReasonKey: String) {
        setState {
            copy(
                uiEvent = when {
                    // A key in the homeowner reason list opens the homeowner LDP. Any other key
                    // opens the tracked-home LDP with empty listing id and sale type.
                    propertySoldSearchSubConfig.homeownerTrackingReasons.contains(trackingReasonKey) -> {
                        UIEvent.OpenHomeownerLDP(propertyId = propertyId)
                    }
                    else -> UIEvent.OpenTrackedHomeLDP(propertyId = propertyId, listingId = "", propertySaleType = "")
                }
            )
        }
    }

    public companion object {
        @Instrumented
        public class Factory(
            private val viewModel: dagger.Lazy<TrackedHomesViewModel>
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Returns the instance held by the injected dagger.Lazy, which gives the same
                // object on each get(), cast unchecked to the requested type.
                return viewModel.get() as T
            }
        }
    }
}
