/*
 * Builds the property app's home screen from recent searches, saved favourite searches and
 * platinum recommendations, and turns user taps and bus actions into one-off UI events. A combined
 * Rx stream merges the repositories with a private save-in-progress state, rebuilds the full list
 * of home sections on every change and publishes it through homeItems. After each rebuild,
 * processHomeItems derives new-listing counts, onboarding hints and a pending user-review prompt
 * from the finished list. Taps and HomeAction events either call the repositories, whose changes
 * flow back through the same stream, or emit HomeUiEvent values through uiEvents.
 */
package nz.co.fenrevel.property.feature.home.arch

import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import kotlinx.coroutines.rx2.rxObservable
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.configuration.Onboarder
import nz.co.fenrevel.property.feature.base.configuration.UserReviewPrompter
import nz.co.fenrevel.property.feature.base.session.Session
import nz.co.fenrevel.property.feature.base.userreviewprompt.HomeSaveSearchAction
import nz.co.fenrevel.property.feature.base.userreviewprompt.HomeUpdatedFavouriteLaunchAction
import nz.co.fenrevel.property.feature.base.util.RemoteConfigEnabled
import nz.co.fenrevel.property.feature.favourite.data.FavouritesData
import nz.co.fenrevel.property.feature.favourite.repository.toEtag
import nz.co.fenrevel.property.feature.favourite.repository.FavouritesRepository
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.repository.PlatinumRecommendationRepository
import nz.co.fenrevel.property.feature.home.repository.RecentSearchesRepository
import nz.co.fenrevel.property.feature.home.ui.models.AlertBannerModel
import nz.co.fenrevel.property.feature.home.ui.models.ClickableEpoxyModel
import nz.co.fenrevel.property.feature.home.ui.models.FavouriteSearchModel
import nz.co.fenrevel.property.feature.home.ui.models.LogInModel
import nz.co.fenrevel.property.feature.home.ui.models.RecentSearchModel
import nz.co.fenrevel.property.feature.home.ui.models.ViewAllModel
import nz.co.fenrevel.common2.arch.SingleLiveEvent
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.toComparableQueryParams
import nz.co.fenrevel.property.feature.search.util.SearchInfoUtil.Companion.isResidentialForSale
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import java.util.Date

class HomeViewModel(
    private val recentSearchesRepository: RecentSearchesRepository,
    private val favouritesRepository: FavouritesRepository,
    private val session: Session,
    private val applicationConfig: ApplicationConfig,
    private val onboarder: Onboarder,
    private val userReviewPrompter: UserReviewPrompter,
    private val platinumRecommendationsRepository: PlatinumRecommendationRepository
) : ViewModel() {

    /**
     * Holds every subscription made here, including save and email-frequency requests, so all of
     * them stop together in onCleared.
     */
    private val disposables = CompositeDisposable()
    val homeItems = MutableLiveData<List<HomeItem>>()
    /**
     * Seeded with a default State so combineLatest can emit before any save starts;
     * saveRecentSearch pushes new values to redraw the save row's progress.
     */
    private val state: Subject<State> = BehaviorSubject.createDefault(State())

    val uiEvents = SingleLiveEvent<HomeUiEvent>()
    /**
     * Carries whether a review prompt is waiting and which action earned it; processHomeItems
     * consumes it after the next rebuild.
     */
    val userReviewPromptActionState = MutableLiveData<UserReviewPromptActionState>()
    var configChanged: Boolean = false

    init {
        initData()
    }

    private fun initData() {
        // Any change in recent searches, favourites or save state rebuilds the whole item list.
        // The list is posted to homeItems and then passed to processHomeItems on the main thread.
        disposables += Observables.combineLatest(
            recentSearchesRepository.recentSearches(),
            favouritesRepository.favouriteSearches(),
            state
        )
            .switchMap { (recentSearches, favouriteSearches, saveSearchState) ->
                rxObservable {
                    // The coroutine builder lets the suspending recommendations lookup run inside
                    // the Rx chain; switchMap drops earlier lookups, so only the latest result
                    // arrives.
                    send(
                        processZippedData(
                            recentSearches,
                            favouriteSearches,
                            saveSearchState,
                            recommendations(recentSearches)
                        )
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { homeItems.postValue(it) }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onNext = { processHomeItems(it) }
            )

        disposables += favouritesRepository.favouriteSearches()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.status == FavouritesData.Status.LOGGED_OUT }
            .subscribeBy(onError = { Timber.e(it) })
    }

    /**
     * Picks the favourites section content from the load status together with whether cached data
     * exists. Statuses with cached data that match no branch, such as LOADING with non-empty data,
     * only log a warning and yield an empty section.
     */
    private fun processFavourites(favourites: FavouritesData): HomeItem {
        val favouriteHomeItems = arrayListOf<HomeItem>()
        when {
            favourites.status == FavouritesData.Status.LOADING && favourites.lastData.isEmpty() -> {
                favouriteHomeItems.add(HomeItem.FavouritePlaceHolder)
            }
            favourites.status == FavouritesData.Status.LOGGED_OUT &&
                    favourites.lastData.isEmpty() -> {
                favouriteHomeItems += listOf(HomeItem.FavouriteEmpty, HomeItem.LogIn)
            }
            favourites.status == FavouritesData.Status.LOADED &&
                    favourites.lastData.isEmpty() -> {
                favouriteHomeItems += HomeItem.FavouriteEmptyLoggedIn
            }
            favourites.status == FavouritesData.Status.LOADED &&
                    favourites.lastData.isNotEmpty() -> {
                // Caps the visible saved searches. For example, with a cap of 3, five cached
                // favourites and a total of 5, three FavouriteSearch rows plus ViewAll are shown.
                val maxCount = applicationConfig.home.maxFavouritesCount

                favouriteHomeItems += favourites.lastData
                    .asSequence()
                    .map { HomeItem.FavouriteSearch(it) }
                    .take(maxCount.toInt())

                // Compares against the server-side total rather than the cached list size, so
                // ViewAll can appear even when fewer items are cached.
                if (favourites.totalFavouritesCount > maxCount)
                    favouriteHomeItems += HomeItem.ViewAll
            }
            else -> Timber.w("Unhandled favourite status: $favourites")
        }

        return HomeItem.Section(HomeSectionType.FAVOURITES, favouriteHomeItems)
    }

    /**
     * Only the newest recent search is shown. Its save row appears when that search is not already
     * a favourite, and it reflects whether a save is running.
     */
    private fun processRecentSearches(
        recentSearches: List<SearchInfo>,
        favourites: FavouritesData,
        state: State
    ): HomeItem {
        return if (recentSearches.isNotEmpty()) {
            val recentSearch = recentSearches[0]
            val shouldShowSaveSearch = shouldShowSaveSearch(recentSearch, favourites)

            val recentSearchHomeItems =
                mutableListOf<HomeItem>(HomeItem.RecentSearch(recentSearch, shouldShowSaveSearch))

            if (shouldShowSaveSearch)
                recentSearchHomeItems +=
                    HomeItem.SaveSearch(recentSearch, state.saveSearchInProgress)

            HomeItem.Section(HomeSectionType.RECENT_SEARCH, recentSearchHomeItems)
        } else {
            HomeItem.RecentSearchEmpty
        }
    }

    /**
     * Fetches platinum recommendations only when the feature flag is on and the newest recent
     * search is residential for sale; in every other case it returns an empty list without a
     * network call.
     */
    suspend fun recommendations(recentSearches: List<SearchInfo>): List<Listing> {
        return if (recentSearches.isNotEmpty() && applicationConfig.home.platinumRecommendationEnabled) {
            val recentSearch = recentSearches[0]

            if (recentSearch.isResidentialForSale()) {
                platinumRecommendationsRepository.getPlatinumRecommendations(recentSearch)
            } else {
                listOf()
            }
        } else {
            listOf()
        }
    }

    @VisibleForTesting
    fun processZippedData(
        recentSearches: List<SearchInfo>,
        favourites: FavouritesData,
        state: State,
        recommendations: List<Listing>
    ): List<HomeItem> {
        // The three sections are built independently, but favourites data also feeds the
        // recent-search section to decide whether the save row appears.
        val favouriteItem = processFavourites(favourites)
        val recentSearchItem = processRecentSearches(recentSearches, favourites, state)
        val recommendationsItem = platinumCarousel(recommendations)

        // Fixes the on-screen order as banner, recommendations, recent search, then favourites.
        // listOfNotNull drops the banner when it is disabled, while the carousel is always
        // included, even with no listings.
        return listOfNotNull(
            createAlertBanner(),
            recommendationsItem,
            recentSearchItem,
            favouriteItem
        )
    }

    /**
     * The carousel's click callback turns a tapped listing into an OpenPlatinumListing event.
     */
    private fun platinumCarousel(recommendations: List<Listing>) =
        HomeItem.PlatinumCarousel(recommendations) {
            sendUiEvent(HomeUiEvent.OpenPlatinumListing(it))
        }

    private fun createAlertBanner(): HomeItem? {
        if (!applicationConfig.home.alertBannerEnabled)
            return null
        return HomeItem.Section(HomeSectionType.ALERT, listOf(HomeItem.AlertBanner))
    }

    /**
     * Runs after each rebuild to emit derived UI events. The steps run in order: new-listing
     * counts, the one-time favourites onboarding hint, then any pending review prompt.
     */
    @VisibleForTesting
    fun processHomeItems(homeItems: List<HomeItem>) {
        // Collects saved searches that have new listings, capped at maxFavouritesCount. For
        // example, counts 2, 0 and 5 with a cap of 3 give 2 searches and 7 new listings in total.
        val savedSearchWithNewListingsCount =
            homeItems
                .filterIsInstance<HomeItem.Section>()
                .flatMap { it.items }
                .filterIsInstance<HomeItem.FavouriteSearch>()
                .map { it.favouriteSearchHolder.favouriteDisplayData }
                .filter { it.newListingsCount > 0 }
                .take(applicationConfig.home.maxFavouritesCount.toInt())
        val totalNewListingsCount = savedSearchWithNewListingsCount.sumOf { it.newListingsCount }
        // This event is sent after every rebuild, even when both counts are zero.
        sendUiEvent(
            HomeUiEvent.CountOfSavedSearchesWithNewListingsChanged(
                savedSearchWithNewListingsCount.size,
                totalNewListingsCount
            )
        )
        // The onboarding hint targets the first favourite with new listings. Marking it onboarded
        // first means later rebuilds skip this block.
        if (shouldShowFavouritesUpdatesIndicatorOnBoarding()) {
            homeItems.forEach {
                if (it is HomeItem.Section) {
                    val favouriteItem = it.items.firstOrNull { favourite ->
                        val favouriteSearch = (favourite as? HomeItem.FavouriteSearch)
                        (favouriteSearch?.favouriteSearchHolder?.favouriteDisplayData?.newListingsCount
                            ?: 0) > 0
                    }
                    favouriteItem?.let {
                        onboarder.setHomeFavouritesUpdatesIndicatorOnboarded()
                        userReviewPromptActionState.value?.run {
                            UserReviewPromptActionState(false, whichAction)
                        }
                        sendUiEvent(
                            HomeUiEvent.ShowFavouritesUpdateIndicatorOnBoarding(
                                (favouriteItem as HomeItem.FavouriteSearch).favouriteSearchHolder.favouriteSearch.favouriteId
                            )
                        )
                    }
                }
            }
        }
        // Shows the review prompt only if one is pending and the prompter still allows it. It then
        // posts a non-pending state and records the prompt, so the next rebuild does not repeat
        // it.
        userReviewPromptActionState.value?.let {
            if (it.userReviewPromptPending && userReviewPrompter.shouldPrompt(it.whichAction)) {
                Timber.d("Prompted for user review")
                // The event name depends on whether the pending action came from saving a search
                // or from opening an updated favourite.
                val whichEvent =
                    if (it.whichAction is HomeSaveSearchAction) "homeSaveSearch" else "homeUpdatedFavouriteLaunch"
                sendUiEvent(HomeUiEvent.ShowUserReviewPrompt(whichEvent))
                userReviewPromptActionState.postValue(
                    UserReviewPromptActionState(
                        false,
                        it.whichAction
                    )
                )
                userReviewPrompter.setPrompted()
            }
        }
    }

    /**
     * Sends a success message when the update completes and a generic API error message when it
     * fails.
     */
    private fun changeFavouriteEmailFrequency(
        favouriteId: Int,
        favouriteType: FavouriteType,
        frequency: EmailFrequency
    ) {
        disposables += favouritesRepository
            .updateFavouriteEmailFrequency(favouriteId, favouriteType, frequency)
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    sendUiEvent(HomeUiEvent.ShowMessage(R.string.error_generic_api))
                },
                onComplete = {
                    sendUiEvent(HomeUiEvent.ShowMessage(R.string.email_options_updated))
                }
            )
    }

    private fun shouldShowFavouritesUpdatesIndicatorOnBoarding(): Boolean =
        onboarder.shouldShowHomeFavouritesIndicatorOnboarding()

    /**
     * Search equality is judged on comparable query parameters, so a recent search counts as saved
     * if any cached favourite has the same parameters.
     */
    private fun shouldShowSaveSearch(
        recentSearch: SearchInfo,
        favouritesData: FavouritesData
    ): Boolean {
        val queryParams = recentSearch.toComparableQueryParams()
        val savedSearchQueryParams = favouritesData.lastData
            .map { it.searchInfo.toComparableQueryParams() }

        return queryParams !in savedSearchQueryParams
    }

    /**
     * Clearing the disposables ends the home stream and any in-flight save or update calls when
     * the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Events on the main thread are set directly so each is delivered; postValue allows events to
     * be sent from background threads, where the latest value wins if several are posted before
     * delivery.
     */
    private fun sendUiEvent(event: HomeUiEvent) {
        if (Looper.myLooper() == Looper.getMainLooper()) uiEvents.value = event
        else uiEvents.postValue(event)
    }

    fun onRefresh() {
        // The flag is set before update so that this refresh also refreshes the etag cache used to
        // mark favourites as viewed.
        favouritesRepository.updateEtagCache = true
        favouritesRepository.update()
    }

    /**
     * Maps each tapped model type to its navigation or web event; model types not listed here are
     * ignored.
     */
    fun onModelClicked(model: ClickableEpoxyModel<*, *>) {
        when (model) {
            is AlertBannerModel -> sendUiEvent(
                HomeUiEvent.ShowWebsite(
                    model.title,
                    model.detailsUrl
                )
            )
            is RecentSearchModel -> sendUiEvent(
                HomeUiEvent.StartRecentSearch(
                    model.searchInfo,
                    "recent_search"
                )
            )
            is LogInModel -> sendUiEvent(HomeUiEvent.StartLoginIn(null))
            is ViewAllModel -> sendUiEvent(HomeUiEvent.StartFavourites)
            is FavouriteSearchModel -> {
                // The navigation event is sent first. Review-prompt setup and marking the
                // favourite viewed follow only when the search has new listings.
                sendUiEvent(
                    HomeUiEvent.StartSearch(
                        model.searchInfo,
                        model.newListingsCount,
                        "favourite_search"
                    )
                )
                if (model.newListingsCount > 0) {
                    val homeUpdatedFavouriteLaunchAction =
                        HomeUpdatedFavouriteLaunchAction(applicationConfig)
                    // The prompt is only queued here as pending. processHomeItems shows it after
                    // the next rebuild, which marking the etag viewed can trigger.
                    if (userReviewPrompter.shouldPrompt(homeUpdatedFavouriteLaunchAction)) {
                        Timber.d("Found a Blue Dot. Setting up the review prompt and marking it as Viewed")
                        userReviewPromptActionState.postValue(
                            UserReviewPromptActionState(
                                true,
                                homeUpdatedFavouriteLaunchAction
                            )
                        )
                    }
                    // Records the current time as the view time for this favourite's etag, which
                    // can clear its new-listings indicator on a later update.
                    favouritesRepository.setFavouriteEtagAsViewed(
                        model.searchInfo.toEtag(),
                        Date()
                    )
                }
            }
        }
    }

    /**
     * Receives HomeAction events from the event bus, so this ViewModel only gets them while
     * registered with the bus.
     */
    @Subscribe
    fun onEvent(action: HomeAction) {
        when (action) {
            is HomeAction.ModifyFavouritesEmailOptions -> sendUiEvent(
                HomeUiEvent.PromptForUpdatingFavouriteEmailFrequency(
                    action.searchInfo,
                    action.favouriteId,
                    action.favouriteType,
                    action.currentEmailFrequency
                )
            )
            is HomeAction.RemoveFavouriteSearch ->
                favouritesRepository.removeFavourite(action.searchInfo)
            is HomeAction.RemoveRecentSearch ->
                recentSearchesRepository.removeRecentSearch(action.searchInfo)
            is HomeAction.EditRecentSearch -> {
                // A copy is handed to the refine screen so edits there do not change the object
                // held by the recent-search list.
                sendUiEvent(HomeUiEvent.RefineSearch(action.searchInfo.copy()))
            }
            is HomeAction.SaveRecentSearch -> saveRecentSearch(action)
            is HomeAction.ChangeFavouriteEmailFrequency -> changeFavouriteEmailFrequency(
                action.favouriteId,
                action.favouriteType,
                action.frequency
            )
        }
    }

    /**
     * Saving needs a logged-in user and an email frequency. Each missing piece triggers a UI step
     * instead, and login carries the action so it can be resumed.
     */
    private fun saveRecentSearch(action: HomeAction.SaveRecentSearch) =
        when {
            session.isNotLoggedIn() -> sendUiEvent(HomeUiEvent.StartLoginIn(action))
            action.frequency == null -> sendUiEvent(
                HomeUiEvent.PromptForSavingFavouriteEmailFrequency(
                    action.searchInfo
                )
            )
            else -> {
                // The review prompt is marked pending before the save request starts, regardless
                // of whether the save later succeeds.
                userReviewPromptActionState.postValue(
                    UserReviewPromptActionState(
                        true,
                        HomeSaveSearchAction(applicationConfig)
                    )
                )
                // Pushing State(true) on subscribe and State(false) on success or error drives the
                // save row's progress through the combined home stream.
                disposables += favouritesRepository
                    .saveFavourite(action.searchInfo, action.frequency)
                    .doOnSubscribe { state.onNext(State(true)) }
                    .doOnTerminate { state.onNext(State(false)) }
                    .subscribeBy(onError = { Timber.e(it) })
            }
        }

    /**
     * Save-in-progress flag that is fed into the combined stream; it defaults to false, meaning no
     * save is running.
     */
    data class State(val saveSearchInProgress: Boolean = false)

    /**
     * Pairs a pending-prompt flag with the action that qualifies for a review prompt. The action's
     * type also selects the event name that is sent.
     */
    data class UserReviewPromptActionState(
        val userReviewPromptPending: Boolean,
        val whichAction: RemoteConfigEnabled
    )
}
