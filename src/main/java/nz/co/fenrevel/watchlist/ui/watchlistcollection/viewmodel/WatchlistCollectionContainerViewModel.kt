/*
 * Chooses whether the watchlist container routes to the collections screen or to the plain
 * watchlist, and runs the flow for joining a shared collection from an invite. All state lives in
 * WatchlistCollectionState and changes only through ChassisViewModel's setState, withState and
 * execute. Once the feature is on, a long-lived collector on the collection cache keeps
 * navigationEvent in step with whether any collections exist, but skips updates while an
 * inviteToken is set. An invite moves through showJoinInvitation, then optionally joinCollection,
 * and the UI calls joinNavigationEventConsumed after acting on a join event.
 */
package nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.analytics.CollectionsAnalytics
import nz.co.fenrevel.watchlist.analytics.EventOrigin
import nz.co.fenrevel.watchlist.analytics.WatchlistCollectionAction
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.cache.CollectionCache
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.data.mapper.Mapper
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.data.network.model.ShareSummaryResponse
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository
import nz.co.fenrevel.watchlist.domain.CollectionInviteResult
import nz.co.fenrevel.watchlist.domain.CollectionInviteUseCase
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.NavigationEvent.CollectionsEvent
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.NavigationEvent.WatchlistEvent

class WatchlistCollectionContainerViewModel(
    private val collectionSummaryRepository: CollectionSummaryRepository,
    private val collectionsRepository: CollectionsRepository,
    private val collectionInviteUseCase: CollectionInviteUseCase,
    private val navigationProvider: ExternalNavigationProvider,
    private val collectionCache: CollectionCache,
    private val collectionSummaryMapper: Mapper<CollectionSummaryDTO, CollectionSummary>,
    private val settings: WatchlistCollectionsFeatureSettings,
    private val analytics: AnalyticsProvider,
    private val dispatcher: CoroutineDispatcher
) : ChassisViewModel<WatchlistCollectionState>(WatchlistCollectionState()) {

    /**
     * Holds the running cache collector so observeCollections can tell whether one already exists;
     * nothing here cancels it, so it runs until viewModelScope ends.
     */
    private var collectionsJob: Job? = null

    /**
     * With the feature off, the cache is not observed at all; checkConfigChange can start
     * observation later if the setting flips on.
     */
    init {
        if (!settings.isFeatureEnabled()) {
            setState { copy(navigationEvent = WatchlistEvent(navigationProvider)) }
        } else {
            observeCollections()
        }
    }

    private fun observeCollections() {
        // A null or finished job lets a new collector start; an active one returns early, so
        // calling this twice still leaves exactly one collector.
        if (collectionsJob?.isActive == true) return
        collectionsJob = viewModelScope.launch(dispatcher) {
            // withState reads the state current at each emission, so a token set by
            // showJoinInvitation after collection began is still seen.
            collectionCache.latestCollectionFlow.collect {
                withState {
                    val currentState = this
                    val collections = collectionSummaryMapper.map(it).toList()
                    // Skip navigation while an invitation is pending (inviteToken is set)
                    if (currentState.inviteToken != null) return@withState
                    // A mapped list of zero summaries routes to the watchlist; one or more routes
                    // to collections.
                    val event = if (collections.isEmpty()) {
                        WatchlistEvent(navigationProvider)
                    } else {
                        CollectionsEvent
                    }
                    setState { copy(navigationEvent = event) }
                }
            }
        }
    }

    /**
     * One-off fetch, unlike the cache collector. The two flags are read once when called, so a
     * setting change during the request is not reflected, and this path does not consult
     * inviteToken.
     */
    fun checkCollectionsState() {
        val allWatchlistCollectionEnabled = settings.isAllWatchlistCollectionEnabled()
        val sharedWatchlistEnabled = settings.isSharedWatchlistEnabled()
        execute(
            asyncRequest = {
                collectionSummaryRepository.getCollections(
                    true,
                    allWatchlistCollectionEnabled,
                    sharedWatchlistEnabled
                )
            },
            dispatcher = dispatcher,
            reducer = {
                copy(
                    navigationEvent = when (it) {
                        is Async.Success -> if (it().isEmpty()) {
                            // An empty result falls back to the watchlist, the same as the Error
                            // branch below.
                            WatchlistEvent(navigationProvider)
                        } else {
                            CollectionsEvent
                        }

                        is Async.Error -> WatchlistEvent(navigationProvider)
                        else -> NavigationEvent.Uninitialized
                    }
                )
            }
        )
    }

    /**
     * Acts only on a mismatch between the flag and the current route. A navigationEvent of
     * Uninitialized matches neither branch, so nothing happens.
     */
    fun checkConfigChange() {
        withState {
            val currentState = this
            when {
                settings.isFeatureEnabled() && currentState.navigationEvent is WatchlistEvent -> {
                    checkCollectionsState()
                    // Re-enabling the feature starts a collector on the cache flow only if none is
                    // already running.
                    observeCollections()
                }

                // Switching off just reroutes; the running collector is left as it is.
                !settings.isFeatureEnabled() && currentState.navigationEvent is CollectionsEvent ->
                    setState { copy(navigationEvent = WatchlistEvent(navigationProvider)) }
            }
        }
    }

    /**
     * State is set before the request so the cache collector stops changing navigation as soon as
     * the token is stored.
     */
    fun showJoinInvitation(token: String) {
        setState {
            copy(
                shareSummaryResponse = Async.Loading(),
                inviteToken = token
            )
        }
        execute(
            asyncRequest = {
                collectionInviteUseCase.processInvite(token)
            },
            dispatcher = dispatcher,
            reducer = {
                when (val result = it) {
                    is Async.Success -> {
                        // Each invite outcome except ShowBottomSheet clears inviteToken, which
                        // lets the cache collector resume routing.
                        when (val inviteResult = result()) {
                            is CollectionInviteResult.ShowBottomSheet -> {
                                // inviteToken stays set here because joinCollection reads it from
                                // state when the user confirms.
                                copy(
                                    shareSummaryResponse = Async.Success(inviteResult.shareSummaryResponse)
                                )
                            }

                            is CollectionInviteResult.NavigateToCollection -> {
                                copy(
                                    shareSummaryResponse = Async.Uninitialized,
                                    inviteToken = null,
                                    joinNavigationEvent = JoinNavigationEvent.NavigateToExistingCollectionEvent(
                                        inviteResult.collectionId
                                    )
                                )
                            }

                            is CollectionInviteResult.Error -> {
                                copy(
                                    shareSummaryResponse = Async.Error(inviteResult.exception),
                                    inviteToken = null
                                )
                            }
                        }
                    }

                    is Async.Error -> {
                        copy(
                            shareSummaryResponse = Async.Error(result.error),
                            inviteToken = null
                        )
                    }

                    is Async.Loading -> {
                        // Shows the loading state again, which showJoinInvitation already set
                        // before the request.
                        copy(shareSummaryResponse = Async.Loading())
                    }

                    is Async.Uninitialized -> {
                        // Uninitialized leaves the state unchanged.
                        this
                    }
                }
            }
        )
    }

    /**
     * Without a stored token no request is made; the error goes into shareSummaryResponse so the
     * sheet can show it.
     */
    fun joinCollection() {
        withState {
            val token = inviteToken
            if (token == null) {
                setState {
                    copy(
                        shareSummaryResponse = Async.Error(
                            Exception("Join collection failed: invite token is null (state validation error)")
                        )
                    )
                }
                return@withState
            }

            // Captured before the request because the Success reducer resets shareSummaryResponse;
            // if the sheet data isn't a Success, the name is null.
            val collectionName =
                (shareSummaryResponse as? Async.Success<ShareSummaryResponse>)?.invoke()?.collection?.collectionName
            // Set before execute so the spinner shows at once rather than waiting for the first
            // Loading emission.
            setState { copy(isJoiningCollection = true) }
            execute(
                asyncRequest = { collectionsRepository.joinCollection(token) },
                dispatcher = dispatcher,
                reducer = { newState ->
                    when (newState) {
                        is Async.Success -> {
                            val shareCollectionResponse = newState()
                            copy(
                                shareSummaryResponse = Async.Uninitialized,
                                isJoiningCollection = false,
                                inviteToken = null,
                                joinNavigationEvent = JoinNavigationEvent.NavigateToExistingCollectionEvent(
                                    shareCollectionResponse.collectionId,
                                    collectionName
                                )
                            )
                        }

                        is Async.Error -> {
                            // inviteToken and shareSummaryResponse are kept, so the sheet stays
                            // populated and joinCollection can be called again with the same
                            // token.
                            copy(
                                isJoiningCollection = false,
                                joinNavigationEvent = JoinNavigationEvent.ShowJoinErrorSnackbar
                            )
                        }

                        is Async.Loading -> {
                            copy(isJoiningCollection = true)
                        }

                        else -> copy(isJoiningCollection = false)
                    }
                }
            )
        }
    }

    /**
     * inviteToken is not cleared here, so it stays set after dismissal.
     */
    fun onJoinCollectionDismiss() {
        setState { copy(shareSummaryResponse = Async.Uninitialized, isJoiningCollection = false) }
    }

    fun trackInvitationResponse(action: WatchlistCollectionAction) {
        // Every invitation action is recorded with InvitationLink as its origin.
        analytics.track(
            CollectionsAnalytics.WatchlistCollection(
                action.value,
                EventOrigin.InvitationLink.value
            )
        )
    }

    /**
     * Join events are one-shot: clearing it after the UI handles it stops the same navigation or
     * snackbar from being delivered again.
     */
    fun joinNavigationEventConsumed() {
        setState { copy(joinNavigationEvent = null) }
    }
}
