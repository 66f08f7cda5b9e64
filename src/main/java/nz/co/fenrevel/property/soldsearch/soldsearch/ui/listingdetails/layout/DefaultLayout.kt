/*
 * Builds the default sold-listing details screen: a scrolling list that starts with a fixed-height
 * header, with a toolbar laid over it that fades in as the header scrolls away. DefaultLayout
 * collects separate slices of SoldListingDetailsState from the view model. It passes those values
 * and view-model callbacks to the ListingDetailsHeader item and the soldListingContent items. It
 * then stacks FadeInAppBar and an optional title-section dialog over the list in one Box. The list
 * and the bar share one LazyListState and one header height, so the bar's fade uses the same
 * scroll position and distance the header takes up.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.ListingDetailsHeader
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.soldListingContent
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.TitleSectionDialogBox
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme.SoldSearchTheme
import nz.co.fenrevel.shared.property.sold.search.ui.ToolbarButton
import nz.norbenex.R
import nz.norbenex.compose.TGTopAppBar

/**
 * The onShare argument goes only to the content items; the app bar's share button uses
 * viewModel::share instead, gated by isShareEnabled.
 */
@Composable
internal fun DefaultLayout(
    viewModel: SoldListingDetailsViewModel,
    onBackPressed: () -> Unit,
    onShare: (() -> Unit)? = null,
    onSuburbClick: (() -> Unit)? = null,
) {
    // Hoisted here because both the LazyColumn and FadeInAppBar read it; the bar's fade is derived
    // from the list's scroll position.
    val lazyListState = rememberLazyListState()
    // Used both as the header item's height and as the app bar's fade distance, so the bar becomes
    // fully opaque once scrolling has covered the header.
    val headerHeight = 410.dp
    // The collected value is a function; it is invoked when the content is built and again to get
    // the dialog's listing type.
    val titleSectionUiData by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::titleSectionUiData)
    val lastUpdated by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::lastUpdated)
    val showTitleSectionDialog by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::showTitleSectionDialogBox)
    val homeTrackingStatus by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::homeTrackingStatus)
    val timelineEvents by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::timelineEvents)
    val insightModel by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::insight)
    val agentUiModels by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::agents)
    val nearbySoldModels by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::nearbySoldProperties)
    val nearbyForSaleModels by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::nearbyForSaleProperties)
    val showShareButton by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::isShareEnabled)
    val reseneCampaignData by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::reseneCampaignData)
    val latLng by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::latLng)
    val trendsUiModels by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::trends)
    val canSeeAllNearByForSale by viewModel.collectAsStateWithLifecycle(
        SoldListingDetailsState::canSeeAllNearbyForSale
    )
    val liveListing by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::liveListingInfo)
    // Read from the nearest provider of LocalSoldListingDetailsComposition; only TabletPortrait
    // changes the spacing below.
    val layoutType = LocalSoldListingDetailsComposition.current.layoutType
    // TabletPortrait gets 32dp sides and no gap between list items; every other layout type gets
    // 16dp sides and 8dp gaps.
    val horizontalPadding = when (layoutType) {
        LayoutType.TabletPortrait -> 32.dp
        else -> 16.dp
    }
    val verticalPadding = when (layoutType) {
        LayoutType.TabletPortrait -> 0.dp
        else -> 8.dp
    }
    SoldSearchTheme {
        // Children are drawn in order, so the app bar sits over the list and the dialog over both.
        Box {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(verticalPadding),
            ) {
                item {
                    ListingDetailsHeader(
                        viewModel = viewModel,
                        height = headerHeight,
                    )
                }
                // The vertical padding handed to the content is the horizontal padding minus the
                // item gap: 32 - 0 = 32dp on TabletPortrait, 16 - 8 = 8dp otherwise.
                // seeAllNearbyForSale is null whenever canSeeAllNearbyForSale is false, and
                // isRMAEnabled() is called again on every recomposition.
                soldListingContent(
                    titleSectionUiData = titleSectionUiData.invoke(),
                    homeTrackingStatus = homeTrackingStatus,
                    latLng = latLng,
                    onMapTapped = viewModel::onMapTap,
                    reseneCampaignInfo = reseneCampaignData,
                    openReseneTerms = viewModel::openReseneTerms,
                    trackHome = viewModel::trackHome,
                    timelineEvents = timelineEvents,
                    trendUiModels = trendsUiModels,
                    lastUpdated = lastUpdated,
                    onFeedbackClick = viewModel::onFeedbackClick,
                    insight = insightModel,
                    toggleTitleSectionDialogBox = viewModel::toggleTitleSectionDialogBox,
                    openAppraisalApplicationForm = viewModel::openAppraisalApplicationForm,
                    openSluggedAppraisalApplicationForm = viewModel::openSluggedAppraisalApplicationForm,
                    openSluggedProfile = viewModel::openSluggedProfile,
                    openInsightsBrowserUrl = viewModel::openInsightsBrowserUrl,
                    openPlatinumPartnerInfo = viewModel::openPlatinumPartnerInfo,
                    openNearbySoldListing = viewModel::openSoldProperty,
                    openNearbyForSaleProperty = viewModel::openPropertyForSale,
                    track = viewModel::track,
                    agents = agentUiModels,
                    horizontalPadding = horizontalPadding,
                    verticalPadding = horizontalPadding - verticalPadding,
                    nearbySoldModels = nearbySoldModels,
                    seeAllNearbyForSale = if (canSeeAllNearByForSale) viewModel::seeAllNearbyForSale else null,
                    nearbyForSaleModels = nearbyForSaleModels,
                    seeAllNearbySold = viewModel::seeAllNearbyProperties,
                    onCarouselDisplayed = viewModel::onCarouselDisplayed,
                    onShare = onShare,
                    liveListing = liveListing,
                    openLiveListing = viewModel::openForSaleListing,
                    isRMAEnabled = viewModel.isRMAEnabled(),
                    onReviewAnalyticsEvent = viewModel::sendReviewAnalyticsToRMA,
                    fetchReviewsAndTestimonials = viewModel::fetchNextPageOfReviewsAndTestimonials,
                    onSuburbClick = onSuburbClick,
                )
            }
            // The bar's share callback is null when isShareEnabled is false, which leaves out its
            // share button.
            FadeInAppBar(
                topBarItem = lazyListState,
                fadeDistance = headerHeight,
                onBackPressed = onBackPressed,
                onShare = if (showShareButton) {
                    viewModel::share
                } else {
                    null
                }
            )
            // Shown while the state flag is set; the dialog gets the same toggle callback the
            // content uses to open it, and its listing type is null if the invoked title data is
            // null.
            if (showTitleSectionDialog) {
                TitleSectionDialogBox(titleSectionUiData()?.listingType, viewModel::toggleTitleSectionDialogBox, viewModel::openAppraisalApplicationForm)
            }
        }
    }
}

/**
 * Declared on BoxScope because it aligns itself to the top centre of the enclosing Box.
 */
@Composable
private fun BoxScope.FadeInAppBar(
    topBarItem: LazyListState,
    fadeDistance: Dp,
    onBackPressed: () -> Unit,
    onShare: (() -> Unit)?
) {
    // Needed to turn fadeDistance from dp into pixels, because the scroll offset is measured in
    // pixels.
    val density = LocalDensity.current
    // 1 while the header is fully visible, falling to 0 as it scrolls out over fadeDistance
    val topBarAlpha by remember {
        // Once any item after the header is first visible, the ratio is pinned at 1 and the result
        // is 0. Otherwise the ratio is the header's scroll offset over fadeDistance in pixels.
        // Example: at density 2, 410dp is 820px, and an offset of 205px gives 1 - 0.25 = 0.75.
        derivedStateOf {
            (1f - if (topBarItem.firstVisibleItemIndex > 0) {
                1f
            } else {
                topBarItem.firstVisibleItemScrollOffset / density.run {
                    fadeDistance.toPx()
                }
            }).coerceIn(0f, 1f)
        }
    }
    // Shared by the bar and both buttons so their backgrounds match: a fixed dark colour in the
    // system dark theme, white otherwise.
    val backGround = if (isSystemInDarkTheme()) {
        Color(0xFF272727)
    } else {
        Color.White
    }
    // Tripling keeps the bar fully transparent until topBarAlpha drops below 1/3, that is, until
    // two thirds of fadeDistance has scrolled. At topBarAlpha 0.25 the bar's alpha is 1 - 0.75 =
    // 0.25, and at 0 the bar is fully opaque.
    val alpha = 1f - (3 * topBarAlpha).coerceIn(0f, 1f)
    // Scales the buttons' shadow: at topBarAlpha 0.75 it is 0.6, giving 12dp × 0.6 = 7.2dp. At
    // 0.15 or below it is 0, so the floating buttons lose their shadow as the bar appears behind
    // them.
    val negativeAlpha = (topBarAlpha - 0.15f).coerceAtLeast(0f)
    Box(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .fillMaxWidth()
    ) {
        // Faded by alpha so it appears only after most of the header has scrolled away; iconsLight
        // is true only outside the system dark theme.
        TGTopAppBar(
            "",
            Modifier.alpha(alpha),
            background = backGround,
            iconsLight = !isSystemInDarkTheme(),
            modifier = Modifier
                .alpha(alpha)
        )
        // The back button stays fully opaque at every scroll position, pinned to the start edge;
        // only its shadow changes with scroll.
        ToolbarButton(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .align(Alignment.CenterStart)
                .shadow(12.dp * negativeAlpha, RoundedCornerShape(16.dp)),
            backgroundColor = backGround,
            onClick = onBackPressed
        )
        // Drawn only when a share callback is given, at the end edge, with the same padding and
        // shadow as the back button.
        onShare?.let {
            ToolbarButton(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .align(Alignment.CenterEnd)
                    .shadow(12.dp * negativeAlpha, RoundedCornerShape(16.dp)),
                icon = R.drawable.vd_share,
                backgroundColor = backGround,
                onClick = it
            )
        }
    }
}
