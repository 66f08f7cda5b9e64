/*
 * Backs the property home screen by loading categories, recent searches, saved searches, tracked
 * homes, suggested listings and content cards into one immutable PropertyHomeState, and by turning
 * user taps into analytics events plus one-shot UIEvent values. Data arrives through execute,
 * which runs a suspending request and folds each Async result into the state with a reducer, and
 * through viewModelScope coroutines that collect flows and call setState. The constructor fills
 * only categories and the conversational search switch, and loadResults is the refresh entry point
 * for everything else. The screen acts on each uiEvent and then clears it with onUIEventConsumed.
 * A saved search favourite tap records where it came from in a private flag, and the later
 * favourite result callback reads that flag, so the two calls must run in that order.
 */
package nz.co.fenrevel.propertyhome.ui

import android.util.Log
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.favourites.config.AppFavouritesConfig
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchConfig
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.braze.api.BrazeAnalyticEvents
import nz.co.fenrevel.platform.braze.api.BrazeInAppMessagesManager
import nz.co.fenrevel.platform.property.sold.analytics.BrazeHomeownerEvents
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.propertyhome.analytics.EventAction
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeAnalyticsProvider
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeEvent
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig
import nz.co.fenrevel.propertyhome.data.repository.PropertyHomePageRepository
import nz.co.fenrevel.propertyhome.extensions.containsMapArea
import nz.co.fenrevel.propertyhome.model.ActionButton
import nz.co.fenrevel.propertyhome.model.ActionButtonType
import nz.co.fenrevel.propertyhome.model.Article
import nz.co.fenrevel.propertyhome.model.Category
import nz.co.fenrevel.propertyhome.model.GuidesAndArticles
import nz.co.fenrevel.propertyhome.navigation.PropertyHomeExternalNavigationProvider
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData
import nz.co.fenrevel.propertyhome.ui.landing.PropertyLandingFragment
import nz.co.fenrevel.propertyhome.usecases.SuggestedForYouUseCase
import nz.co.fenrevel.propertyhome.utils.FragmentNavigation
import nz.co.fenrevel.propertyhome.utils.PropertyFavoriteType
import nz.co.fenrevel.propertyhome.utils.UIEvent
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeGroup
import nz.co.fenrevel.recentsearch.api.analytics.RecentSearchEventAction
import nz.co.fenrevel.recentsearch.api.helper.getParameterState
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData
import nz.co.fenrevel.savedsearch.api.analytics.SavedSearchEventAction
import nz.co.fenrevel.savedsearch.api.helper.getParameterState
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchVersion
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.Mapper
import nz.co.fenrevel.wrapper.util.PushFrequency
import nz.co.fenrevel.wrapper.util.SearchType

/**
 * Holds the home page state and exposes one entry point per user action. Most handlers set a
 * navigation or error uiEvent inside setState rather than navigating directly. This keeps the
 * screen a plain renderer of state, with the navigator passed along inside each event for the
 * screen to use.
 */
@Suppress("LongParameterList", "ktlint", "DetekttooManyFunmbers")
class PropertyHomePageViewModel constructor(
    private val repository: PropertyHomePageRepository,
    private val trackHomesRepository: TrackHomesRepository,
    private val recentSearchUseCase: RecentSearchUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    internal val suggestedForYouUseCase: SuggestedForYouUseCase,
    private val getNewListingsCountForSavedSearch: GetNewListingsCountForSavedSearchUseCase,
    internal val categoryManager: CategoryManager,
    internal val analytics: PropertyHomeAnalyticsProvider,
    private val navigator: PropertyHomeExternalNavigationProvider,
    internal val logger: Logger,
    private val recentSearchMapper: Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>>,
    internal val savedSearchMapper: Mapper<List<SavedSearchItem>, List<SavedSearchUIData>>,
    private val propertyHomeSubConfig: PropertyHomeSubConfig,
    private val conversationalSearchConfig: ConversationalSearchConfig,
    private val sessionManager: SessionManager,
    private val appFavouritesConfig: AppFavouritesConfig,
    private val dispatcher: CoroutineDispatcher,
    private val brazeInAppMessagesManager: BrazeInAppMessagesManager,
) : ChassisViewModel<PropertyHomeState>(
        initialState = PropertyHomeState(),
    ) {
    /**
     * Read once at construction from the repository and never refreshed, so a change in the
     * repository's data shows only in a new view model.
     */
    val actionButtons: List<ActionButton> = repository.actionButtons()
    val guidesAndArticles: GuidesAndArticles? = repository.guidesAndArticles()
    /**
     * Set in onSavedSearchFavoriteClicked and read later in onFavouriteResultCallback to choose
     * between the plain and see-all heart analytics actions. It keeps its last value until the
     * next saved search favourite tap.
     */
    private var isFromSavedSearchSeeAll: Boolean = false
    internal var latestSavedSearchItems: List<SavedSearchItem> = emptyList()
    /**
     * Scroll states are held in the view model so the saved search list and grid keep their
     * positions when the composables showing them are recreated.
     */
    val savedSearchListState = LazyListState()
    val savedSearchGridState = LazyGridState()

    /**
     * Categories and the conversational search switch come from local config and repository calls,
     * so they are set straight away. Network-backed sections wait for loadResults.
     */
    init {
        loadCategories()
        initConversationalSearch()
    }

    /**
     * Does two separate things: a fire-and-forget fetch of suggestions, then a tracked-homes
     * request whose result is flattened and written to trackedHomes.
     */
    private fun loadTrackedHomes() {
        // Failures in the suggestions fetch are only logged at INFO level through the exception
        // handler, so they never reach the state or crash the scope.
        viewModelScope.launch(
            dispatcher + CoroutineExceptionHandler { _, throwable ->
                logger.log(Log.INFO, "loadTrackedHomes", throwable.toString())
            },
        ) {
            trackHomesRepository.getSuggestions()
        }

        // The false argument is passed through unchanged to getTrackedHomes. The reducer receives
        // every Async phase of the request, not just the final one.
        execute(asyncRequest = { trackHomesRepository.getTrackedHomes(false) }) { result ->
            val trackedHomes = if (result is Async.Success) {
                // Flattens the groups in order. For example, a group of 2 homes followed by a
                // group of 1 home gives a single list of 3 homes.
                val groupedHomes = mutableListOf<TrackedHome>()

                result().forEach { group: TrackedHomeGroup ->
                    groupedHomes.addAll(group.trackedHomes)
                }
                Async.Success(groupedHomes)
            } else if (result is Async.Error) {
                // Any underlying error is replaced with a generic Exception here, so the original
                // cause does not reach the state.
                Async.Error(Exception("We failed to get the data"))
            } else {
                // Keep the homes already shown while reloading
                if (!this.trackedHomes().isNullOrEmpty()) {
                    this.trackedHomes
                } else {
                    Async.Loading()
                }
            }

            copy(trackedHomes = trackedHomes)
        }
    }

    /**
     * Fetches one saved search's new-listings count off the main thread and upserts it into
     * savedSearchNewListingsCounts by favourite id. A null count leaves the state untouched.
     */
    fun getNewListingsCount(savedSearchItem: SavedSearchItem) {
        viewModelScope.launch(
            dispatcher + CoroutineExceptionHandler { _, throwable ->
                logger.log(Log.INFO, "getNewListingsCount", throwable.toString())
            },
        ) {
            getNewListingsCountForSavedSearch(savedSearchItem)?.let { count ->
                withState { val state = this
                    // A null list is treated as empty, so the first count creates a one-item list.
                    val listingsCountList = state.savedSearchNewListingsCounts.orEmpty()
                    // For example, with the list [A:2, B:5], a new count B:7 finds index 1 and the
                    // list becomes [A:2, B:7]. A new count C:1 finds -1 and is appended, giving
                    // [A:2, B:5, C:1].
                    val existingIndex = listingsCountList.indexOfFirst { it.favoriteId == savedSearchItem.favouriteId }
                    val newList =
                        NewListingsCountUIData(
                            favoriteId = savedSearchItem.favouriteId,
                            count = count,
                        )
                    setState {
                        copy(
                            savedSearchNewListingsCounts =
                            if (existingIndex != -1) {
                                // The list is copied before the replacement, so the list held by
                                // the previous state is not mutated.
                                listingsCountList.toMutableList().also { it[existingIndex] = newList }
                            } else {
                                listingsCountList + newList
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Starts collecting saved searches for the property type, with paging arguments passed
     * straight to the use case. Each emission is handed to onSavedSearchesLoaded.
     */
    fun loadSavedSearchesFlow(
        startIndex: Int = 0,
        endIndex: Int = 5,
        offset: Int = 0,
        forceReload: Boolean = false,
    ) {
        // The V2 card layout asks for 1 result per saved search, while V1 asks for 3.
        val resultCount = if (savedSearchVersion() == SavedSearchVersion.V2) 1 else 3

        viewModelScope.launch(
            dispatcher + CoroutineExceptionHandler { _, throwable ->
                logger.log(Log.INFO, "loadSavedSearchesFlow", throwable.toString())
            },
        ) {
            // The empty-state behaviour is chosen per member id from config. It is written to
            // state before collection begins, so the UI knows how to treat an empty list when the
            // first items arrive.
            val savedSearchesBehaviour =
                if (propertyHomeSubConfig.hideEmptySavedSearches(sessionManager.summary?.memberId)) {
                    SavedSearchesBehaviour.HIDE_IF_EMPTY
                } else {
                    SavedSearchesBehaviour.SHOW_EMPTY_STATE
                }
            setState {
                copy(savedSearchesBehaviour = savedSearchesBehaviour)
            }

            // collectLatest cancels the handling of an earlier emission once a newer one arrives,
            // so only the most recent list is fully processed.
            savedSearchUseCase.retrieveSavedSearchWithInfoFlow(
                savedSearchType = SavedSearchType.PROPERTY,
                startIndex = startIndex,
                endIndex = endIndex,
                forceReload = forceReload,
                offset = offset,
                resultCount = resultCount
            ).collectLatest { savedSearchItems ->
                onSavedSearchesLoaded(savedSearchItems)
            }
        }
    }

    /**
     * Refreshes every data section. The requests are started in this order but run asynchronously,
     * so they can finish in any order. forceReload reaches only the saved search load.
     */
    fun loadResults(forceReload: Boolean) {
        loadIsAuthenticated()
        loadRecentSearchItems()
        loadSavedSearchesFlow(forceReload = forceReload)
        loadTrackedHomesIfEnabled()
        // Content cards are read synchronously from the repository and only when the home page
        // config switch is on. Otherwise the existing contentCardData is left as it was.
        if (propertyHomeSubConfig.enableContentCardsOnHomePage) {
            setState { copy(contentCardData = repository.getContentCards()) }
        }
    }

    private fun loadIsAuthenticated() {
        setState { copy(isAuthenticated = repository.isAuthenticated()) }
    }

    /**
     * The conversational search entry shows while its config switch is on.
     */
    private fun initConversationalSearch() {
        // Read once from the init block, so toggling the config later has no effect until a new
        // view model is created.
        setState {
            copy(showConversationalSearch = conversationalSearchConfig.isEnabled())
        }
    }

    /**
     * Only emits a navigation event and records no analytics.
     */
    internal fun onConversationalSearchClicked() {
        setState {
            copy(
                uiEvent = UIEvent.NavigationEvent(FragmentNavigation.OpenConversationalSearch),
            )
        }
    }

    /**
     * Chooses among three outcomes. When the feature is off, trackedHomes is reset to
     * Uninitialized. When the user is not authenticated, it becomes an empty Success. Otherwise
     * the real load runs.
     */
    fun loadTrackedHomesIfEnabled() {
        if (!propertyHomeSubConfig.enableTrackedHomes) {
            setState {
                copy(
                    trackedHomes = Async.Uninitialized,
                )
            }
            return
        }
        if (!repository.isAuthenticated()) {
            setState { copy(trackedHomes = Async.Success(emptyList())) }
            return
        }
        loadTrackedHomes()
    }

    /**
     * The lookup and the analytics call run inside the setState reducer. Analytics is sent only
     * when the property id matches a tracked home, but navigation happens either way.
     */
    fun onTrackedPropertyClicked(propertyId: String) {
        setState {
            val trackedHome = getTrackedHomeByPropertyId(propertyId)
            trackedHome?.let {
                analytics.track(
                    PropertyHomeEvent.PropertiesImTracking(
                        action = EventAction.VIEW,
                        eventOrigin = "tracked_properties_card",
                        listingId = it.listingId,
                        homesPropertyId = it.propertyId,
                    ),
                )
            }
            // When no tracked home matches, the listing id and sale type fall back to empty
            // strings and only the property id is meaningful.
            copy(
                uiEvent =
                UIEvent.NavigationEvent(
                    FragmentNavigation.OpenSoldProperty(
                        navigationProvider = navigator,
                        propertyId = propertyId,
                        listingId = trackedHome?.listingId ?: "",
                        propertySaleType = trackedHome?.listingType?.name ?: "",
                    ),
                ),
            )
        }
    }

    fun onTrackedPropertySearchClicked() {
        setState {
            analytics.track(
                PropertyHomeEvent.PropertiesImTracking(
                    action = EventAction.SEARCH,
                    eventOrigin = "search_property",
                ),
            )
            copy(
                uiEvent = UIEvent.NavigationEvent(FragmentNavigation.OpenSoldSearch(navigator)),
            )
        }
    }

    fun onSeeAllTrackedPropertiesClicked() {
        setState {
            analytics.track(
                PropertyHomeEvent.PropertiesImTracking(
                    action = EventAction.VIEW,
                    eventOrigin = "see_all",
                ),
            )
            copy(
                uiEvent = UIEvent.NavigationEvent(FragmentNavigation.OpenTrackedProperties(navigator)),
            )
        }
    }

    /**
     * Sends the onboarding analytics event first and then reuses the see-all handler, so one tap
     * produces two analytics events and one navigation event.
     */
    fun onOnboardingTakeMeThereClicked() {
        analytics.track(
            PropertyHomeEvent.HomeownerOnboarding(
                EventAction.TAKE_ME_THERE,
                PropertyLandingFragment::class.simpleName.toString(),
            ),
        )
        onSeeAllTrackedPropertiesClicked()
    }

    fun trackHomeownerOnboardingShown() {
        analytics.track(
            PropertyHomeEvent.OnboardingShown(
                action = EventAction.VIEW,
                eventOrigin = "onboarding",
                screenName = PropertyLandingFragment::class.simpleName.toString(),
            ),
        )
    }

    /**
     * - Updates the categories with ones displayed on the home page.
     */
    fun loadCategories() {
        // Categories with blank titles are dropped, so they never appear as tiles.
        val propertyCategories = repository.homeCategories().filter { it.title.isNotBlank() }
        setState {
            copy(categories = propertyCategories)
        }
    }

    /**
     * - Clicked a category on the home page of properties.
     */
    fun onCategoryClicked(partialCategory: Category) {
        // Analytics is sent before the lookup, so it fires even when the full category cannot be
        // resolved.
        analytics.track(
            PropertyHomeEvent.PropertyHome(
                action = EventAction.TAPPED_CATEGORY,
                itemName = partialCategory.title,
            ),
        )
        // Resolves the full category from the tapped category's mCat. Navigation is posted through
        // a separate setState from inside the reducer, and the reducer itself returns the state
        // unchanged. A null or not-yet-loaded category posts nothing.
        execute(
            asyncRequest = {
                categoryManager.getCategoryByMcatSuspending(partialCategory.mCat)
            },
            dispatcher = dispatcher
        ) { category ->
            category()?.let { fullCategory ->
                when {
                    // The title check runs first, so a category titled "Sold" always opens the
                    // sold search whatever its mCat or root flag.
                    partialCategory.title == "Sold" -> {
                        setState {
                            copy(
                                uiEvent =
                                    UIEvent.NavigationEvent(
                                        FragmentNavigation.OpenSoldSearch(navigator),
                                    ),
                            )
                        }
                    }
                    // This branch applies only to a root category whose partial entry has an empty
                    // mCat. It opens a fixed web link with deeplink handling disabled.
                    fullCategory.isRoot && partialCategory.mCat == "" -> {
                        setState {
                            copy(
                                uiEvent =
                                    UIEvent.NavigationEvent(
                                        FragmentNavigation.OpenWebLink(
                                            navigationProvider = navigator,
                                            url = "https://www.property-portal.example/a/property/agent/search",
                                            ignoreDeeplink = true,
                                        ),
                                    ),
                            )
                        }
                    }
                    else -> {
                        setState {
                            copy(
                                uiEvent =
                                    UIEvent.NavigationEvent(
                                        FragmentNavigation.CategoryClickEvent(navigator, fullCategory),
                                    ),
                            )
                        }
                    }
                }
            }
            this
        }
    }

    /**
     * Uses the mCat of the first displayed category. With no categories, orEmpty passes an empty
     * mCat to the lookup. Navigation is posted only when a category is returned.
     */
    fun onStartASearchClick() {
        withState { val state = this
            execute(
                asyncRequest = {
                    categoryManager.getCategoryByMcatSuspending(state.categories.firstOrNull()?.mCat.orEmpty())
                },
                dispatcher = dispatcher
            ) { res ->
                res()?.let {
                    setState {
                        copy(uiEvent = UIEvent.NavigationEvent(FragmentNavigation.CategoryClickEvent(navigator, it, false)))
                    }
                }
                this
            }
        }
    }

    /**
     * Loads the properties recent searches
     */
    fun loadRecentSearchItems() {
        // Loads recent searches for the repository's category ids and maps them into header UI
        // data. Non-success phases leave the state unchanged.
        execute(
            asyncRequest = {
                recentSearchUseCase.retrieveRecentSearch(
                    categoryIds = repository.findCategoryIds(),
                    returnFavouriteId = true,
                )
            },
            dispatcher = dispatcher
        ) { asyncState ->
            if (asyncState is Async.Success) {
                // A null success value is mapped as an empty list, giving no headers.
                val headers = recentSearchMapper.map(asyncState.invoke() ?: emptyList())
                // Only the first header triggers the follow-up loads: search details for that
                // header and the suggested-for-you recommendations. With no headers, neither runs.
                headers.getOrNull(0)?.let {
                    fetchSearchInformationForRecentSearch(it.id)
                    loadSuggestedForYou()
                }
                copy(
                    recentSearchHeaders = headers,
                )
            } else {
                this
            }
        }
    }

    /**
     * Loads the data required for the search hyperlinked on to a recent search cell
     */
    fun fetchSearchInformationForRecentSearch(recentSearchId: String) {
        // Loads the search response for one recent search with instant push frequency. On success,
        // all recentSearchHeaders are replaced with the mapped result, not just the matching
        // header.
        execute(
            asyncRequest = {
                recentSearchUseCase.loadSearchResponseForRecentSearch(
                    recentSearchId,
                    PushFrequency.INSTANT,
                )
            },
            dispatcher = dispatcher
        ) { asyncState ->
            if (asyncState is Async.Success) {
                copy(
                    recentSearchHeaders = recentSearchMapper.map(asyncState.invoke()),
                )
            } else {
                this
            }
        }
    }

    /**
     * Handles the favorite button tap from a recent search cell.
     */
    fun onRecentSearchFavoriteClicked(recentSearchId: String) {
        setState {
            // The push frequency of the linked saved search, when one exists, wins over the recent
            // search's own value, so the favourite dialog shows the current setting.
            val recentSearch = recentSearchUseCase.recentSearchItem(recentSearchId)
            val header = recentSearchHeaders.firstOrNull { it.id == recentSearchId }
            val uiEvent =
                if (recentSearch != null) {
                    val savedSearchItem = recentSearch.favouriteId?.let { id ->
                        savedSearchUseCase.savedSearchItem(id)
                    }

                    val pushFrequency = savedSearchItem?.favouritePushFrequency
                        ?: recentSearch.favouritePushFrequency

                    UIEvent.NavigationEvent(
                        FragmentNavigation.FavoriteClick(
                            navigationProvider = navigator,
                            searchId = recentSearchId,
                            emailFrequency = recentSearch.favouriteFrequency,
                            pushFrequency = pushFrequency,
                            favouriteId = recentSearch.favouriteId ?: "",
                            searchQuery = recentSearch.searchString.orEmpty(),
                            searchItemType = SearchType.fromInt(recentSearch.searchApi).stringValue,
                            type = PropertyFavoriteType.RECENT_SEARCH,
                            savedSearchLabel = resolveSavedSearchLabel(recentSearch, header?.recentSearchLocation),
                            hasActualLabel = hasActualSavedSearchLabel(recentSearch),
                        ),
                    )
                } else {
                    // A missing recent search id produces an error event instead of navigation.
                    UIEvent.ErrorEvent(UIEvent.ErrorEvent.Type.RECENT_SEARCH)
                }

            copy(
                uiEvent = uiEvent,
            )
        }
    }

    /**
     * Handles the click from a recent search cell.
     */
    fun onRecentSearchClicked(recentSearchId: String) {
        // Analytics is tracked even when the id no longer resolves. A null recent search or a null
        // parameter state ends the handler with no navigation.
        withState {
            val recentSearch = recentSearchUseCase.recentSearchItem(recentSearchId)
            analytics.track(
                PropertyHomeEvent.PropertyHome(
                    action = RecentSearchEventAction.TAPPED_RECENT_SEARCH,
                    position = recentSearchUseCase.recentSearchItemIndex(recentSearchId),
                    recentSearch = recentSearch,
                ),
            )
            if (recentSearch != null) {
                val parameterState = recentSearch.getParameterState()
                if (parameterState == null) return@withState

                // Resolves the category id to an mCat. On success, navigation goes ahead even when
                // the mCat is null: it is logged with the parameters and search string, and an
                // empty mCat is passed. An error is logged with the state left unchanged, and
                // loading phases are ignored.
                execute(
                    asyncRequest = {
                        categoryManager.getCategoryByIdSuspending(recentSearch.categoryId)?.mcat
                    },
                    dispatcher = dispatcher
                ) { mCat ->
                    val errorState = mapOf(
                        "parameterState" to parameterState,
                        "searchString" to recentSearch.searchString,
                    )
                    if (mCat is Async.Success) {
                        if (mCat() == null) {
                            logger.log(Log.INFO, "RecentSearch-onClick", errorState.toString())
                        }
                        // The search string is checked for a map area, so map-based recent
                        // searches open in map mode.
                        copy(
                            uiEvent = UIEvent.NavigationEvent(
                                FragmentNavigation.SearchClick(
                                    navigationProvider = navigator,
                                    parameterSet = parameterState,
                                    mCat = mCat() ?: "",
                                    isMapSearch = recentSearch.searchString?.containsMapArea() ?: false
                                )
                            )
                        )
                    } else if (mCat is Async.Error) {
                        logger.log(Log.INFO, "RecentSearch-onClick", errorState.toString())
                        this
                    } else {
                        this
                    }
                }
            }
        }
    }

    /**
     * Handles the favourite result.
     */
    fun onFavouriteResultCallback(
        result: FavouriteResultType,
        type: PropertyFavoriteType,
    ) {
        (result.searchId ?: result.favouriteId)?.let { id ->
            if (result is FavouriteResultType.PushFrequencyAdd) {
                // Only a push-frequency-add result updates the stored recent search. The search id
                // takes priority over the favourite id as the key.
                recentSearchUseCase.updateRecentSearchPushFrequency(id, result.pushFrequency)
            }
        }
        // Both lists are reloaded after any favourite change, with saved searches force-reloaded
        // so cached data is bypassed.
        loadRecentSearchItems()
        loadSavedSearchesFlow(forceReload = true)
        when (type) {
            PropertyFavoriteType.RECENT_SEARCH -> {
                result.searchId?.let {
                    val recentSearch = recentSearchUseCase.recentSearchItem(it)
                    analytics.track(
                        PropertyHomeEvent.PropertyHome(
                            action = RecentSearchEventAction.TAPPED_HEART_RECENT_SEARCH,
                            position = recentSearchUseCase.recentSearchItemIndex(it),
                            recentSearch = recentSearch,
                        ),
                    )
                }
            }
            // The heart action reported depends on isFromSavedSearchSeeAll, which was set by the
            // preceding onSavedSearchFavoriteClicked call.
            PropertyFavoriteType.SAVED_SEARCH -> {
                result.favouriteId?.let {
                    val savedSearch = savedSearchUseCase.savedSearchItem(it)
                    savedSearch?.let { searchItem ->
                        analytics.track(
                            PropertyHomeEvent.PropertyHome(
                                action = if (isFromSavedSearchSeeAll) {
                                    SavedSearchEventAction.TAPPED_SAVED_SEARCH_HEART_FROM_SEE_ALL
                                } else {
                                    SavedSearchEventAction.TAPPED_SAVED_SEARCH_HEART
                                },
                                savedSearchItem = searchItem
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Evaluated on every call from config and the current member id, so the version can change
     * when the signed-in member changes.
     */
    fun savedSearchVersion(): SavedSearchVersion =
        if (propertyHomeSubConfig.enableNewSavedSearchCards(sessionManager.summary?.memberId)) {
            SavedSearchVersion.V2
        } else {
            SavedSearchVersion.V1
        }

    /**
     * Opens the listing, or the saved search when it is a map search.
     */
    fun onListingClick(
        listingId: String,
        isMapSearch: Boolean = false,
    ) {
        // For map searches the id is treated as a saved search favourite id and opened as a normal
        // (non see-all) saved search tap.
        if (isMapSearch) {
            onSavedSearchClick(listingId, false)
        } else {
            setState {
                copy(
                    uiEvent =
                    UIEvent.NavigationEvent(
                        FragmentNavigation.OpenListing(
                            navigator,
                            listingId,
                        ),
                    ),
                )
            }
        }
    }

    fun onSavedSearchClick(
        favouriteId: String,
        isFromSeeAll: Boolean = false
    ) {
        // Builds the navigation for a saved search tap. The state is returned unchanged when the
        // favourite is unknown or has no parameter state.
        setState {
            val savedSearch = savedSearchUseCase.savedSearchFavoriteItem(
                favouriteId = favouriteId,
            )
            val savedSearchVersion = savedSearchVersion()
            // True only when the matching saved search UI item has the Map type. A missing list or
            // item gives false.
            val mapItem = savedSearches()?.find { it.favoriteId == favouriteId }?.savedSearchType is
                nz.co.fenrevel.savedsearch.ui.utils.SavedSearchType.Map
            if (savedSearch == null) {
                return@setState this
            }

            savedSearch.getParameterState()?.let { parameterState ->
                val newListingsCount: Int? = savedSearchNewListingsCounts?.find { it.favoriteId == savedSearch.favouriteId }?.count

                val savedSearchDateTime = savedSearch.lastAccessed?.let { lastAccessed ->
                    DateFormatter.formatUTC(
                        lastAccessed,
                        "yyyy-MM-dd'T'HH:mm:ssZ",
                    )
                }

                // The parameter map is modified in place before navigation, so the search screen
                // receives user_initiated on every path.
                parameterState["user_initiated"] = true.toString()

                // A missing category is only logged. Navigation still goes ahead with an empty
                // mCat.
                if (savedSearch.category == null) {
                    val errorState = mapOf(
                        "parameterState" to parameterState,
                        "searchString" to savedSearch.searchString
                    )
                    logger.log(Log.INFO, "SavedSearch-onClick", errorState.toString())
                }

                // The new-listings path needs all three: a last-accessed time, a count above zero,
                // and V2 cards. A null count counts as 0. For example, a count of 3 with a
                // last-accessed time on V2 opens a new-listings search, while the same item on V1,
                // or with a count of 0 or null, opens the normal saved search.
                if (savedSearchDateTime != null && (newListingsCount ?: 0 > 0) && savedSearchVersion == SavedSearchVersion.V2) {
                    val savedSearchTitle = savedSearches()?.find { it.favoriteId == savedSearch.favouriteId }?.title
                    // Limits results to listings since the last visit, formatted as a UTC
                    // timestamp, and keeps this filtered search out of the recent searches.
                    parameterState["date_from"] = savedSearchDateTime
                    parameterState["exclude_from_recent"] = true.toString()
                    analytics.track(
                        PropertyHomeEvent.PropertyHome(
                            action = if (isFromSeeAll) {
                                SavedSearchEventAction.TAPPED_NEW_LISTINGS_SEARCH_SEE_ALL
                            } else {
                                SavedSearchEventAction.TAPPED_NEW_LISTINGS_SEARCH
                            },
                            savedSearchItem = savedSearchUseCase.savedSearchItem(favouriteId)
                        )
                    )
                    copy(
                        uiEvent = UIEvent.NavigationEvent(
                            FragmentNavigation.OpenNewListingSearch(
                                navigationProvider = navigator,
                                parameterSet = parameterState,
                                mCat = savedSearch.category ?: "",
                                isMapSearch = mapItem,
                                title = savedSearchTitle
                            )
                        )
                    )
                } else {
                    analytics.track(
                        PropertyHomeEvent.PropertyHome(
                            action = if (isFromSeeAll) {
                                SavedSearchEventAction.TAPPED_SAVED_SEARCH_FROM_SEE_ALL
                            } else {
                                SavedSearchEventAction.TAPPED_SAVED_SEARCH
                            },
                            savedSearchItem = savedSearchUseCase.savedSearchItem(favouriteId)
                        ),
                    )
                    copy(
                        uiEvent =
                        UIEvent.NavigationEvent(
                            FragmentNavigation.SearchClick(
                                navigationProvider = navigator,
                                parameterSet = parameterState,
                                mCat = savedSearch.category ?: "",
                                isMapSearch = mapItem
                            ),
                        ),
                    )
                }
            } ?: this
        }
    }

    /**
     * Handles the favorite button tap from a saved search cell.
     */
    fun onSavedSearchFavoriteClicked(
        favoriteId: String,
        isFromSeeAll: Boolean = false
    ) {
        // Records the see-all origin only when the saved search exists, so a failed tap leaves the
        // previous flag value in place.
        setState {
            val savedSearch = savedSearchUseCase.savedSearchItem(favoriteId)
            val savedSearchData = savedSearches()?.find { it.favoriteId == favoriteId }
            val uiEvent =
                if (savedSearch != null) {
                    isFromSavedSearchSeeAll = isFromSeeAll
                    UIEvent.NavigationEvent(
                        FragmentNavigation.FavoriteClick(
                            navigationProvider = navigator,
                            searchId = savedSearch.searchQueryId ?: "",
                            emailFrequency = savedSearch.favouriteFrequency,
                            pushFrequency = savedSearch.favouritePushFrequency,
                            favouriteId = favoriteId,
                            searchQuery = savedSearch.savedSearch.searchString ?: "",
                            searchItemType = SearchType.fromString(savedSearch.savedSearch.searchApi.orEmpty()).stringValue,
                            type = PropertyFavoriteType.SAVED_SEARCH,
                            savedSearchLabel = resolveSavedSearchLabel(savedSearch, savedSearchData?.title),
                            hasActualLabel = hasActualSavedSearchLabel(savedSearch),
                        ),
                    )
                } else {
                    // The RECENT_SEARCH error type is also emitted when a saved search id fails to
                    // resolve.
                    UIEvent.ErrorEvent(UIEvent.ErrorEvent.Type.RECENT_SEARCH)
                }

            copy(
                uiEvent = uiEvent,
            )
        }
    }

    /**
     * Uses the first recent search as the seed for recommendations. Only a success is written,
     * with a null list stored as an empty Success, so loading and errors keep the previous
     * listings.
     */
    fun loadSuggestedForYou() {
        execute<List<SuggestedForYouUIData>?>(
            asyncRequest = {
                suggestedForYouUseCase.retrieveRecommendations(
                    recentSearchUseCase.firstRecentSearch(),
                )
            },
        ) { list ->
            if (list is Async.Success) {
                copy(
                    suggestedListings = Async.Success(list().orEmpty()),
                )
            } else {
                this
            }
        }
    }

    fun updateWatchlistState(
        uiData: SuggestedForYouUIData,
        position: Int,
    ) {
        // Toggles the watchlist state for one listing. A non-null UIEvent returned by the use case
        // is surfaced to the screen.
        execute<UIEvent?>(
            asyncRequest = {
                suggestedForYouUseCase.updateRecommendationWatchlistState(uiData.listingId)
            },
        ) { result ->
            if (result is Async.Success) {
                result()?.let { copy(uiEvent = it) } ?: this
            } else {
                this
            }
        }
        // Separately collects the updated suggestion list for this listing and writes each
        // emission, so the heart state follows the watchlist change. Each call starts its own
        // collector.
        viewModelScope.launch(dispatcher) {
            suggestedForYouUseCase
                .retrieveUpdatedListBasedOnIsOnWatchlistFlow(uiData.listingId)
                .collect { updatedList ->
                    setState { copy(suggestedListings = Async.Success(updatedList)) }
                }
        }
    }

    fun onActionButtonClick(
        action: ActionButton,
        position: Int,
    ) {
        analytics.track(
            PropertyHomeEvent.PropertyHome(
                action = EventAction.TAPPED_ACTION_BUTTON,
                position = position,
                itemName = action.title,
            ),
        )

        setState {
            // The when covers the three button types. A null appraisal URL becomes an empty
            // string.
            when (action.type) {
                ActionButtonType.START_LISTING -> {
                    copy(
                        uiEvent = UIEvent.NavigationEvent(FragmentNavigation.OpenListProperty(navigator)),
                    )
                }
                ActionButtonType.APPRAISAL -> {
                    copy(
                        uiEvent =
                        UIEvent.NavigationEvent(
                            FragmentNavigation.OpenWebLink(
                                navigationProvider = navigator,
                                url = action.url ?: "",
                                ignoreDeeplink = true,
                            ),
                        ),
                    )
                }
                ActionButtonType.TRACK_ON_HOMES -> {
                    copy(uiEvent = UIEvent.NavigationEvent(FragmentNavigation.OpenSoldSearch(navigator)))
                }
            }
        }
    }

    fun onLoginClick() {
        setState {
            copy(
                uiEvent = UIEvent.NavigationEvent(FragmentNavigation.OpenLogin(navigator)),
            )
        }
    }

    fun onArticleClick(
        article: Article,
        index: Int,
    ) {
        // Analytics is sent before navigation. A null content URL is passed on as an empty string.
        analytics.track(
            PropertyHomeEvent.PropertyHome(
                action = EventAction.TAPPED_NEWS_AND_ARTICLES,
                position = index,
                itemName = article.title,
            ),
        )
        setState {
            copy(
                uiEvent =
                UIEvent.NavigationEvent(
                    FragmentNavigation.OpenWebLink(
                        navigationProvider = navigator,
                        url = article.contentUrl ?: "",
                    ),
                ),
            )
        }
    }

    /**
     * Resolves the label for a saved or recent search item.
     */
    internal fun resolveSavedSearchLabel(
        searchItem: Any,
        fallbackTitle: String?,
    ): String {
        // When the saved search label feature is off for this key, the label is always empty.
        if (!appFavouritesConfig.isSavedSearchLabelEnabled("0350-")) {
            return ""
        }
        // Uses the first usable value in order: the item's own non-blank label or title, then the
        // fallback title, then the category name, then empty. For example, a blank label with a
        // fallback of "Auckland homes" gives "Auckland homes", and a null label and null fallback
        // give the category name.
        return when (searchItem) {
            is SavedSearchItem -> {
                searchItem.savedSearch.label?.takeIf { it.isNotBlank() } ?: fallbackTitle ?: searchItem.savedSearch.categoryName ?: ""
            }
            is RecentSearchItem -> {
                searchItem.title?.takeIf { it.isNotBlank() } ?: fallbackTitle ?: searchItem.categoryName ?: ""
            }
            else -> ""
        }
    }

    /**
     * Checks whether the saved search has a non-blank label of its own.
     */
    internal fun hasActualSavedSearchLabel(searchItem: Any): Boolean {
        // Same config gate as resolveSavedSearchLabel, so both helpers agree when the feature is
        // off.
        if (!appFavouritesConfig.isSavedSearchLabelEnabled("0350-")) {
            return false
        }
        // Only a SavedSearchItem can have its own label, so recent search items always return
        // false.
        return when (searchItem) {
            is SavedSearchItem -> {
                searchItem.savedSearch.label?.isNotBlank() ?: false
            }
            else -> false
        }
    }

    /**
     * The content card handlers record Braze homeowner explore and impression events through the
     * same analytics provider and do not change state.
     */
    fun trackContentCardClick(cardTitle: String) {
        analytics.track(
            BrazeHomeownerEvents.Explore(
                action = BrazeAnalyticEvents.Action.VIEW,
                itemTopic = cardTitle,
            ),
        )
    }

    fun trackContentCardSwipe(itemPosition: Int) {
        analytics.track(
            BrazeHomeownerEvents.Explore(
                action = BrazeAnalyticEvents.Action.SWIPE,
                stripePosition = itemPosition,
            ),
        )
    }

    fun trackContentCardCarouselImpression() {
        analytics.track(
            BrazeHomeownerEvents.Impression()
        )
    }

    /**
     * Resets the one-shot event after the screen handles it, so the same navigation or error is
     * not replayed when the state is observed again.
     */
    fun onUIEventConsumed() {
        setState {
            copy(
                uiEvent = UIEvent.Uninitialized,
            )
        }
    }

    fun track(event: AnalyticsEvent) {
        analytics.track(event)
    }

    /**
     * Reports a Braze screen-view event for the home page only when in-app messages are enabled in
     * the home page config.
     */
    fun reportIAMBrazeEvent() {
        if (propertyHomeSubConfig.enableIAMInHomePage) {
            brazeInAppMessagesManager.reportEvent(
                "fenrevel_app_screen_viewed",
                "property_home"
            )
        }
    }

    companion object
}
