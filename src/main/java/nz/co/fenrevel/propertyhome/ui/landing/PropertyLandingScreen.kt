/*
 * Lays out the property home feed in Compose. Every value and callback comes from the caller, and
 * only local visibility flags are remembered here. PropertyLandingScreen stacks one LazyColumn
 * item per section. Each private section composable hides itself when it has nothing to show: the
 * onboarding card and POI tooltip take their visibility from their managers, the suggested and
 * tracked sections read Async values, and content cards are bridged into a RecyclerView through
 * AndroidView. That adapter is rebuilt only when the card list or click handler changes.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.compose.AsyncImage
import com.braze.models.cards.Card
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.di.getPropertyHomeComponent
import nz.co.fenrevel.propertyhome.manager.POIOnboardingManager
import nz.co.fenrevel.propertyhome.model.ActionButton
import nz.co.fenrevel.propertyhome.model.Article
import nz.co.fenrevel.propertyhome.model.Category
import nz.co.fenrevel.propertyhome.model.GuidesAndArticles
import nz.co.fenrevel.propertyhome.ui.SavedSearchesBehaviour
import nz.co.fenrevel.propertyhome.ui.components.ActionButtonContainer
import nz.co.fenrevel.propertyhome.ui.components.GuidesAndArticlesContainer
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.subcomponents.ListingInfoView
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.utils.SuggestedForYouCallback
import nz.co.fenrevel.propertyhome.ui.savedsearch.SavedSearchCarousel
import nz.co.fenrevel.propertyhome.ui.theme.PropertyTheme
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.propertytrackhome.ui.components.TrackedHomeCard
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData
import nz.co.fenrevel.recentsearch.property.ui.RecentSearchHeader
import nz.co.fenrevel.recentsearch.property.util.RecentSearchCallback
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchVersion
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchCallback
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.rememberWindowSizeClass
import nz.norbenex.compose.theme.TangramTheme

/** The gap between the cards of the home feed's carousels, and at their ends. */
internal val landingScreenCarouselCardSpacing: Dp = 16.dp

/** The width of a card in the home feed's carousels. */
internal val landingScreenCarouselCardWidth: Dp = 280.dp

/**
 * The home feed, top to bottom: the title bar, the categories, the homeowner onboarding, the
 * recent searches, the saved searches, the suggested listings, the tracked homes, the action
 * buttons, the content cards and the guides; pulling down refreshes it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun PropertyLandingScreen(
    title: AnnotatedString,
    isAuthenticated: Boolean,
    recentSearchHeaders: List<RecentSearchHeaderUIData>,
    savedSearches: Async<List<SavedSearchUIData>>,
    suggestedForYou: Async<List<SuggestedForYouUIData>>,
    trackedHomes: Async<List<TrackedHome>>,
    actionButtons: List<ActionButton>,
    guidesAndArticles: GuidesAndArticles?,
    recentSearchUICallbacks: RecentSearchCallback,
    savedSearchCallback: SavedSearchCallback,
    suggestedForYouCallback: SuggestedForYouCallback,
    onActionButtonClick: (ActionButton, Int) -> Unit,
    onArticleClick: (Article, Int) -> Unit,
    showMyHomes: Boolean,
    categories: List<Category>,
    onCategoryClicked: (Category) -> Unit,
    onTrackedPropertyClicked: (String) -> Unit,
    onSeeAllTrackedPropertiesClicked: () -> Unit,
    onTrackedPropertySearchClicked: () -> Unit,
    onPropertyTrackRefreshClicked: () -> Unit,
    onOnboardingTakeMeThereClicked: () -> Unit,
    onOnboardingShown: () -> Unit,
    onBackClicked: (() -> Unit)?,
    homeownerOnboardingManager: HomeownerOnboardingManager,
    poiOnboardingManager: POIOnboardingManager,
    onRefresh: () -> Unit,
    savedSearchNewListingsCounts: List<NewListingsCountUIData>?,
    savedSearchVersion: SavedSearchVersion,
    savedSearchesBehaviour: SavedSearchesBehaviour,
    showConversationalSearch: Boolean,
    onConversationalSearchClicked: () -> Unit,
    contentCardData: List<Card>?,
    trackContentCardImpression: () -> Unit,
    trackContentCardClick: (String) -> Unit,
    trackContentCardSwipe: (Int) -> Unit,
) {
    // refreshing is always false, so the indicator only follows the drag and springs back.
    // onRefresh fires on a release past the threshold, and no spinner stays up while data loads.
    val refreshState = rememberPullRefreshState(refreshing = false, onRefresh = onRefresh)
    // Falls back to COMPACT whenever LocalContext is not itself an Activity, for example a
    // ContextWrapper around one.
    val sizeClass = (LocalContext.current as? Activity)?.rememberWindowSizeClass()?.widthType ?: WindowSizeClass.WindowType.COMPACT
    // pullRefresh sits on the Box around the LazyColumn, so overscroll at the top of the list
    // reaches the refresh state.
    Box(Modifier.fillMaxSize().background(PropertyTheme.colors.backgroundColor).pullRefresh(refreshState)) {
        LazyColumn(Modifier.fillMaxSize()) {
            // Items have no keys, so they are identified by position. The conditional items below
            // shift the position of every item after them.
            item { TitleBar(title, showMyHomes, onBackClicked, onSeeAllTrackedPropertiesClicked) }
            item { Categories(categories, onCategoryClicked) }
            item { HomeownerOnboarding(homeownerOnboardingManager, onOnboardingTakeMeThereClicked, onOnboardingShown) }
            item { PoiTooltip(poiOnboardingManager) }
            if (showConversationalSearch) {
                item {
                    TGCard(Modifier.fillMaxWidth().padding(16.dp), padding = 16.dp, onClick = onConversationalSearchClicked) {
                        Column {
                            TGBodyBold(stringResource(R.string.conversational_search_title))
                            TGBody(stringResource(R.string.conversational_search_subtitle))
                        }
                    }
                }
            }
            item { RecentSearchHeader(recentSearchHeaders, recentSearchUICallbacks, sizeClass) }
            item {
                // onVisibleItemsChange is a no-op, so saved-search card visibility is not reported
                // from this screen.
                SavedSearchCarousel(
                    savedSearches = savedSearches,
                    newListingsCounts = savedSearchNewListingsCounts,
                    savedSearchVersion = savedSearchVersion,
                    isAuthenticated = isAuthenticated,
                    hideIfEmpty = savedSearchesBehaviour == SavedSearchesBehaviour.HIDE_IF_EMPTY,
                    savedSearchCallback = savedSearchCallback,
                    onVisibleItemsChange = { _, _ -> },
                )
            }
            item { SuggestedForYou(suggestedForYou, suggestedForYouCallback) }
            item {
                // onSeeAllTrackedPropertiesClicked is also the title bar's My homes action, so
                // both lead to the same place.
                TrackedHomes(trackedHomes, onTrackedPropertyClicked, onSeeAllTrackedPropertiesClicked, onTrackedPropertySearchClicked, onPropertyTrackRefreshClicked)
            }
            item { ActionButtonContainer(actionButtons, onActionButtonClick) }
            // The item is left out when the list is null or empty, so ContentCards only ever
            // receives cards and only then reports an impression.
            if (!contentCardData.isNullOrEmpty()) {
                item { ContentCards(contentCardData, trackContentCardImpression, trackContentCardClick, trackContentCardSwipe) }
            }
            item { GuidesAndArticlesContainer(guidesAndArticles, onArticleClick) }
        }
        // Drawn after the list so it sits on top of it, pinned to the top centre.
        PullRefreshIndicator(refreshing = false, state = refreshState, modifier = Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Draws the top row. The back arrow appears only when onBackClicked is non-null, the title takes
 * the remaining width through weight, and the My homes link appears only when showMyHomes is true.
 */
@Composable
private fun TitleBar(title: AnnotatedString, showMyHomes: Boolean, onBackClicked: (() -> Unit)?, onMyHomesClicked: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        onBackClicked?.let {
            IconButton(onClick = it) {
                Image(painterResource(R.drawable.tg_arrow_back), contentDescription = stringResource(R.string.content_desc_back_button))
            }
        }
        Text(title, style = TangramTheme.typography.header1, modifier = Modifier.weight(1f).padding(horizontal = 8.dp))
        if (showMyHomes) {
            TGBody(
                stringResource(R.string.my_homes),
                Modifier.clickable(onClick = onMyHomesClicked).padding(8.dp),
                color = PropertyTheme.colors.primaryBlurple,
            )
        }
    }
}

/**
 * Shows categories as a horizontal row of 104dp cards. An icon value of 0, the null resource id,
 * draws no image, and titles are cut to two lines.
 */
@Composable
private fun Categories(categories: List<Category>, onCategoryClicked: (Category) -> Unit) {
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        itemsIndexed(categories) { _, category ->
            TGCard(Modifier.width(104.dp), onClick = { onCategoryClicked(category) }) {
                Column(Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    if (category.icon != 0) Image(painterResource(category.icon), contentDescription = null, Modifier.size(32.dp))
                    TGCaption(category.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

@Composable
private fun HomeownerOnboarding(manager: HomeownerOnboardingManager, onTakeMeThere: () -> Unit, onShown: () -> Unit) {
    // remember has no key, so showOnboarding is asked again only when this item re-enters
    // composition, for instance after scrolling out of the LazyColumn and back.
    var show by remember { mutableStateOf(manager.showOnboarding()) }
    if (!show) return
    // Keyed on Unit, this runs once each time the card enters composition, so onShown fires again
    // after the card scrolls back into view.
    LaunchedEffect(Unit) { onShown() }
    TGCard(Modifier.fillMaxWidth().padding(16.dp), padding = 16.dp) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TGBodyBold(stringResource(R.string.homeowner_onboarding_title))
            TGBody(stringResource(R.string.homeowner_onboarding_subtitle))
            TGButtonPrimary(label = stringResource(R.string.homeowner_onboarding_button_text)) {
                // The manager is told first. The card is then hidden locally so it goes at once
                // instead of waiting for showOnboarding to be asked again, and the caller's action
                // runs last.
                manager.turnConfigOff()
                show = false
                onTakeMeThere()
            }
        }
    }
}

@Composable
private fun PoiTooltip(manager: POIOnboardingManager) {
    // Starts false so nothing appears until the suspend check below has answered.
    var show by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(manager) {
        // onTooltipDisplayed is called as soon as the answer is true, before the card has
        // composed. The check runs again if the manager instance changes or the item re-enters
        // composition.
        show = manager.shouldShowTooltip()
        if (show) manager.onTooltipDisplayed()
    }
    if (!show) return
    // The tooltip hides at once, and the permanent dismissal runs in the remembered scope, which
    // is cancelled if this item leaves composition first.
    TGCard(Modifier.fillMaxWidth().padding(16.dp), padding = 16.dp, onClick = {
        show = false
        scope.launch { manager.dismissTooltipForever() }
    }) {
        Column {
            TGBodyBold(stringResource(R.string.poi_tooltip_title))
            TGBody(stringResource(R.string.poi_tooltip_body))
        }
    }
}

@Composable
private fun SuggestedForYou(suggestedForYou: Async<List<SuggestedForYouUIData>>, callback: SuggestedForYouCallback) {
    // A null value is treated as empty, so any Async state without listings draws nothing, not
    // even the header.
    val listings = suggestedForYou().orEmpty()
    if (listings.isEmpty()) return
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        TGHeader2(stringResource(R.string.suggested_for_you), Modifier.padding(horizontal = 16.dp))
        LazyRow(
            contentPadding = PaddingValues(landingScreenCarouselCardSpacing),
            horizontalArrangement = Arrangement.spacedBy(landingScreenCarouselCardSpacing),
        ) {
            // listingId is the key, so card state follows the listing when positions change; two
            // listings with the same id make LazyRow throw.
            itemsIndexed(listings, key = { _, it -> it.listingId }) { position, listing ->
                TGCard(Modifier.width(landingScreenCarouselCardWidth), onClick = { callback.onSuggestedForYouClicked(listing, position) }) {
                    Column {
                        Box(Modifier.fillMaxWidth().height(160.dp)) {
                            // One painter serves as placeholder, error image and fallback for a
                            // null imageUrl.
                            val placeholder = painterResource(R.drawable.placeholder_property)
                            AsyncImage(
                                model = listing.imageUrl,
                                contentDescription = null,
                                placeholder = placeholder,
                                error = placeholder,
                                fallback = placeholder,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.fillMaxWidth().height(160.dp),
                            )
                            // The watchlist button sits over the photo's top-end corner. Its tap
                            // goes to the watchlist callback with the same position, not to the
                            // card's click.
                            TGIconButton(
                                painter = painterResource(if (listing.isOnWatchlist) R.drawable.ic_watchlist_added else R.drawable.ic_watchlist_empty),
                                contentDescription = stringResource(if (listing.isOnWatchlist) R.string.watchlist_item_added else R.string.watchlist_item_removed),
                                modifier = Modifier.align(Alignment.TopEnd),
                                onClick = { callback.onSuggestedForYouWatchlistTap(listing, position) },
                            )
                        }
                        ListingInfoView(title = listing.title, options = listing.options)
                    }
                }
            }
        }
    }
}

/**
 * Draws nothing while Uninitialized. Otherwise the header always shows, followed by an error card,
 * a prompt for an empty success, or at most the first three tracked homes. A state with no value
 * yet reaches the last branch and shows only the header.
 */
@Composable
private fun TrackedHomes(
    trackedHomes: Async<List<TrackedHome>>,
    onTrackedPropertyClicked: (String) -> Unit,
    onSeeAll: () -> Unit,
    onSearch: () -> Unit,
    onRefresh: () -> Unit,
) {
    if (trackedHomes is Async.Uninitialized) return
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TGHeader2(stringResource(R.string.properties_i_m_tracking), Modifier.weight(1f))
            // See all shows only when there is at least one tracked home.
            if (!trackedHomes().isNullOrEmpty()) {
                TGBody(stringResource(R.string.see_all), Modifier.clickable(onClick = onSeeAll), color = TangramTheme.colors.TGPrimary)
            }
        }
        when {
            // The whole error card acts as the retry control by calling onRefresh.
            trackedHomes is Async.Error -> TGCard(Modifier.fillMaxWidth(), padding = 16.dp, onClick = onRefresh) {
                Column {
                    TGBodyBold(stringResource(R.string.tracked_homes_error_title))
                    TGBody(stringResource(R.string.tracked_homes_error_message))
                }
            }
            // An empty Success shows the prompt to track a home instead of any cards.
            trackedHomes is Async.Success && trackedHomes().isEmpty() ->
                TGButtonPrimary(Modifier.fillMaxWidth(), label = stringResource(R.string.track_your_home), onClick = onSearch)
            else -> trackedHomes().orEmpty().take(3).forEach { home ->
                TrackedHomeCard(Modifier.clickable { onTrackedPropertyClicked(home.propertyId) }, trackedHome = home)
            }
        }
    }
}

@Composable
private fun ContentCards(cards: List<Card>, onImpression: () -> Unit, onClick: (String) -> Unit, onSwipe: (Int) -> Unit) {
    // Keyed on the card list, so one impression is reported per distinct list and again each time
    // the item re-enters composition.
    LaunchedEffect(cards) { onImpression() }
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        TGHeader2(stringResource(R.string.content_cards_title), Modifier.padding(horizontal = 16.dp))
        // The factory runs once per view. The scroll listener reports the first visible position
        // each time scrolling settles, which is RecyclerView.NO_POSITION (-1) when no item is
        // visible.
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { context ->
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                RecyclerView(context).apply {
                    this.layoutManager = layoutManager
                    adapter = context.getPropertyHomeComponent().brazeContentCardsAdapterFactory().create(cards, layoutManager, onClick)
                    // The tag records the exact cards and onClick used to build the adapter.
                    // update compares against it, so a different list or a new onClick instance
                    // makes it rebuild.
                    tag = cards to onClick
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) onSwipe(layoutManager.findFirstVisibleItemPosition())
                        }
                    })
                }
            },
            update = { view ->
                val key = cards to onClick
                if (view.tag != key) {
                    // The tag is set before the new adapter is attached. The existing layout
                    // manager and scroll listener are kept, so only the adapter is replaced.
                    view.tag = key
                    view.adapter = view.context.getPropertyHomeComponent().brazeContentCardsAdapterFactory()
                        .create(cards, view.layoutManager as LinearLayoutManager, onClick)
                }
            },
        )
    }
}
