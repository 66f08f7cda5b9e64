/*
 * Lays out the loaded homeowner screen as one LazyColumn: a photo header, the title and a tab row.
 * After these come the overview items or the explore-area items, depending on selectedTab, and a
 * footer under both. Data arrives only through parameters and every action leaves through a
 * callback. Two effects run alongside: one reports whether the tab row is still visible, the other
 * records a content-card impression. Margins, colours and the photo size come from
 * LocalHomeownerLayoutScope.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.braze.models.cards.ShortNewsCard
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.property.homeowner.R
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerContentCards
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.HomeownerTabLayout
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.LocalHomeownerLayoutScope
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.PhotoDisplay
import nz.co.fenrevel.feature.property.homeowner.ui.sections.EstimateSection
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.platform.property.sold.model.SoldPropertyListing
import nz.co.fenrevel.property.config.subconfig.PropertySubConfig
import nz.co.fenrevel.propertycarousel.ui.PropertyCarousel
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends
import nz.co.fenrevel.remoteconfig.FenreVelConfigProvider
import nz.co.fenrevel.shared.braze.ui.contentcards.ContentCardTrackActions
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGHeader3

/**
 * The loaded homeowner screen: the photo, the address, and two tabs. Overview holds the estimate,
 * buyer demand, market insights, agents and content cards; explore-area holds the estimate trends
 * and the nearby sold and for-sale homes. [onBackButtonVisibilityChanged] is told whether the
 * content's own tab row is still on screen.
 */
@Composable
fun HomeownerPropertyContent(
    property: SoldPropertyListing,
    trends: Async<PropertyTrends>,
    contentCards: HomeownerContentCards?,
    contentCardTrackActions: ContentCardTrackActions,
    onMediaClicked: (Int) -> Unit,
    isEnabled: Boolean,
    selectedTab: MutableIntState,
    onTabSelected: () -> Unit,
    scope: CoroutineScope,
    openInsightsWebView: (String) -> Unit,
    openSluggedProfile: (String?, String) -> Unit,
    trackProperty: (String?, Boolean) -> Unit,
    lazyListState: LazyListState,
    onNearbyForSalePropertyClick: (PropertyCard) -> Unit,
    onNearbyPropertyClick: (PropertyCard) -> Unit,
    onSeeAllNearbyClick: () -> Unit,
    onSeeAllNearbyForSaleClick: () -> Unit,
    onBackButtonVisibilityChanged: (Boolean) -> Unit,
    appBarHeight: Int,
    onDemandMetricsInfoClick: () -> Unit,
    displayDemandIndicator: Boolean,
    openAppraisalWebView: (String) -> Unit,
    onFeedbackClick: () -> Unit,
) {
    val layoutScope = LocalHomeownerLayoutScope.current
    // the app's remote settings, of which one says where the appraisal call to action leads
    val remoteConfig = (LocalContext.current.applicationContext as FenreVelConfigProvider).configuration
    // Shared by most items: the horizontal margin comes from the layout scope and the vertical one
    // is fixed at 8 dp.
    val margin = Modifier.padding(horizontal = layoutScope.tabContentHorizontalMargin, vertical = 8.dp)
    LaunchedEffect(lazyListState) {
        // snapshotFlow emits only when the Boolean changes, so the callback runs once at start and
        // then at each crossing, not on every scroll frame. The ordinal of HeaderItems.Tabs stands
        // for the tab row's index. That holds only while HeaderItems lists Photo, Title and Tabs
        // in the order they are added below.
        snapshotFlow { lazyListState.firstVisibleItemIndex <= HeaderItems.Tabs.ordinal }
            .collect { onBackButtonVisibilityChanged(it) }
    }
    // Keyed on contentCards, so each new value runs the check again; a null or empty card list
    // records no impression.
    LaunchedEffect(contentCards) {
        if (!contentCards?.contentCards.isNullOrEmpty()) contentCardTrackActions.onTrackCarouselImpression()
    }

    LazyColumn(state = lazyListState) {
        item(HeaderItems.Photo) {
            // Takes the first Photo among the media and skips other kinds. With none, the image
            // shows only the header background and the click is disabled.
            val photoUrl = property.photos.filterIsInstance<Photo>().firstOrNull()?.photoUrl
            val photoModifier = when (val display = layoutScope.photoDisplay) {
                is PhotoDisplay.FixedHeight -> Modifier.fillMaxWidth().height(display.height)
                is PhotoDisplay.Ratio -> Modifier.fillMaxWidth().aspectRatio(display.ratio)
            }
            AsyncImage(
                model = photoUrl,
                contentDescription = property.propertyDetails.displayAddress,
                contentScale = ContentScale.Crop,
                modifier = photoModifier.background(layoutScope.headerBackground).clickable(enabled = photoUrl != null) { onMediaClicked(0) },
            )
        }
        item(HeaderItems.Title) {
            Column(Modifier.fillMaxWidth().background(layoutScope.headerBackground).then(margin)) {
                TGHeader2(property.propertyDetails.displayAddress)
                // A null suburb or city is dropped before joining. For example, a null suburb with
                // a city present gives just the city, with no stray comma.
                TGCaption(listOfNotNull(property.propertyDetails.displaySuburb, property.propertyDetails.displayCity).joinToString(", "))
                val rooms = listOfNotNull(
                    property.propertyDetails.bedrooms?.let { stringResource(R.string.homeowner_bedrooms, it) },
                    property.propertyDetails.bathrooms?.let { stringResource(R.string.homeowner_bathrooms, it) },
                )
                // Bedroom and bathroom counts are joined with a middle dot; with both null the
                // line is left out.
                if (rooms.isNotEmpty()) TGBody(rooms.joinToString(" · "))
            }
        }
        item(HeaderItems.Tabs) {
            HomeownerTabLayout(scope = scope, selectedTab = selectedTab, onTabSelected = onTabSelected)
        }
        // Tab 0 is the overview and any other value shows the explore area. Both branches follow
        // the same three header items, so switching tabs only replaces what comes after the tab
        // row.
        if (selectedTab.intValue == 0) {
            item {
                // Read once here, it feeds both the fallback estimate and the visibility flag, so
                // isChangeVisible is true exactly when a change summary exists.
                val change = property.estimateTrends?.estimateChangeSummary
                Column(margin) {
                    // The estimate text falls back in order: the market range, then the summary's
                    // current estimate, then displayPrice. For example, with no propertyEstimates
                    // but a summary holding a current estimate, that estimate is shown. Buyer
                    // demand is passed only when displayDemandIndicator is set. An appraisal tap
                    // does nothing unless isEnabled. When enabled, it reads PropertySubConfig at
                    // tap time, and requireNotNull throws IllegalArgumentException if that sub
                    // config is absent.
                    EstimateSection(
                        estimateFormatted = property.insight.propertyEstimates?.estimatedMarketPriceRangeDisplay
                            ?: change?.currentEstimate?.value ?: property.displayPrice,
                        change = change,
                        buyerDemand = property.buyerDemand.takeIf { displayDemandIndicator },
                        isChangeVisible = change != null,
                        onAppraisalRequested = {
                            if (isEnabled) openAppraisalWebView(requireNotNull(remoteConfig.getSubConfig(PropertySubConfig::class)).propertyAppraisalBaseUrl)
                        },
                        onCallRequestedTo = onDemandMetricsInfoClick,
                    )
                }
            }
            // Shown only when marketInsights is non-null. A null insights list shows just the
            // title, and a missing value renders as empty text.
            property.marketInsights?.let { insights ->
                item {
                    Column(margin) {
                        TGHeader3(insights.title)
                        insights.insights.orEmpty().forEach { insight ->
                            Row(Modifier.padding(top = 8.dp)) {
                                Column(Modifier.weight(1f)) {
                                    TGBody(insight.title)
                                    TGCaption(insight.subtitle)
                                }
                                TGBodyBold(insight.value.orEmpty())
                            }
                        }
                    }
                }
            }
            // With no agents the block is skipped. Each row opens a profile with the agent's slug,
            // which may be null, and the fixed origin homeowner_agents.
            if (property.agents.isNotEmpty()) {
                item {
                    Column(margin) {
                        TGHeader3(stringResource(R.string.homeowner_agents_title))
                        property.agents.forEach { agent ->
                            Column(Modifier.fillMaxWidth().clickable { openSluggedProfile(agent.slug, "homeowner_agents") }.padding(vertical = 8.dp)) {
                                TGBody(agent.fullName)
                                agent.officeName?.let { TGCaption(it) }
                            }
                        }
                    }
                }
            }
            // Only ShortNewsCard entries are shown and other card types are dropped. If none
            // remain the block is skipped, while the impression effect above checks the unfiltered
            // list.
            val cards = contentCards?.contentCards.orEmpty().filterIsInstance<ShortNewsCard>()
            if (cards.isNotEmpty()) {
                item {
                    Column(margin) {
                        TGHeader3(contentCards?.title.orEmpty())
                        cards.forEach { card ->
                            Column(
                                Modifier.fillMaxWidth().clickable {
                                    // The click is tracked with the title, or an empty string for
                                    // a null title, before the card's URL is opened. A card
                                    // without a URL records the click and opens nothing.
                                    contentCardTrackActions.onTrackCardClick(card.title.orEmpty())
                                    card.url?.let(openInsightsWebView)
                                }.padding(vertical = 8.dp),
                            ) {
                                TGBodyBold(card.title.orEmpty())
                                TGCaption(card.description)
                            }
                        }
                    }
                }
            }
        } else {
            item {
                Column(margin) {
                    TGHeader3(stringResource(R.string.homeowner_trends_title))
                    // Success shows the last entry of the property series and of the suburb
                    // series, each only if present. Error shows the generic error text, and any
                    // other state shows the loading text.
                    when (trends) {
                        is Async.Success -> {
                            trends().propertyTrends?.lastOrNull()?.let {
                                TGBody(stringResource(R.string.homeowner_trends_property, it.estimateDisplay))
                            }
                            trends().suburbTrends?.lastOrNull()?.let {
                                TGBody(stringResource(R.string.homeowner_trends_suburb, it.estimateDisplay))
                            }
                        }
                        is Async.Error -> TGCaption(stringResource(R.string.oops_generic_error_message))
                        else -> TGCaption(stringResource(R.string.homeowner_loading))
                    }
                }
            }
            // Each carousel adds an item only when it has properties, so a missing or empty list
            // leaves no heading behind. Both carousels use trackProperty for the card track
            // buttons.
            nearbyCarousel(R.string.homeowner_nearby_sold, property.nearbySoldProperties, onNearbyPropertyClick, onSeeAllNearbyClick, trackProperty)
            nearbyCarousel(R.string.homeowner_nearby_for_sale, property.nearbyForSale, onNearbyForSalePropertyClick, onSeeAllNearbyForSaleClick, trackProperty)
        }
        item {
            // The footer closes the list in both tabs.
            HomeownerFooterSection(modifier = margin, onFeedbackClick = onFeedbackClick)
        }
    }
}

/**
 * An extension on LazyListScope, so it adds its item straight into the caller's LazyColumn; for a
 * null or empty carousel it adds nothing.
 */
private fun androidx.compose.foundation.lazy.LazyListScope.nearbyCarousel(
    title: Int,
    carousel: PropertyCarouselModel?,
    onCardClicked: (PropertyCard) -> Unit,
    onSeeAll: () -> Unit,
    trackProperty: (String?, Boolean) -> Unit,
) {
    if (carousel == null || carousel.properties.isEmpty()) return
    item {
        Column(Modifier.padding(vertical = 8.dp)) {
            Row(Modifier.padding(horizontal = 16.dp)) {
                TGHeader3(stringResource(title), Modifier.weight(1f))
                TextButton(onClick = onSeeAll) { TGBody(stringResource(R.string.homeowner_see_all)) }
            }
            // Card taps go to onCardClicked, and track toggles go to trackProperty with the
            // arguments PropertyCarousel supplies.
            PropertyCarousel(data = carousel, onCardClicked = onCardClicked, onTrackClicked = trackProperty)
        }
    }
}
