/*
 * Adds the sold listing's sections to a lazy list scope as keyed items. In order they are the
 * title, the live listing, home tracking, the campaign, estimates, the timeline, one card per
 * agent, the appraisal prompt, the map, two carousels and the feedback link. Optional sections are
 * skipped when their data is null or empty, while the tracking, appraisal and feedback items are
 * always added. Every user action leaves through a callback parameter. The private composables at
 * the end draw the facts, links, carousels and agent cards.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import nz.co.fenrevel.agent.reviews.model.AgentReviews
import nz.co.fenrevel.agent.reviews.ui.AgentReviewOrTestimonialCard
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.platform.property.sold.config.ReseneCampaignData
import nz.co.fenrevel.property.appraisal.headerappraisal.ui.HeaderAppraisalCTA
import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsight
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.co.fenrevel.property.listingdetails.salesevent.PropertyEventsSection
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentSectionUiData
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.TitleSection
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.TitleSectionUiData
import nz.co.fenrevel.propertycarousel.ui.HomeTrackingButton
import nz.co.fenrevel.propertycarousel.ui.PropertyCarousel
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.theme.TangramTheme

/**
 * The sections of the sold listing details under the photos, in reading order.
 */
internal fun LazyListScope.soldListingContent(
    titleSectionUiData: TitleSectionUiData?,
    homeTrackingStatus: PropertyTrackingStatus,
    latLng: LatLng?,
    onMapTapped: () -> Unit,
    reseneCampaignInfo: ReseneCampaignData?,
    openReseneTerms: () -> Unit,
    trackHome: (Boolean) -> Unit,
    timelineEvents: List<PropertySalesEvent>,
    trendUiModels: Async<PropertyTrends>?,
    lastUpdated: String?,
    onFeedbackClick: () -> Unit,
    insight: PropertyInsight?,
    toggleTitleSectionDialogBox: (Boolean) -> Unit,
    openAppraisalApplicationForm: () -> Unit,
    openSluggedAppraisalApplicationForm: (String?) -> Unit,
    openSluggedProfile: (String?, String) -> Unit,
    openInsightsBrowserUrl: (String) -> Unit,
    openPlatinumPartnerInfo: () -> Unit,
    openNearbySoldListing: (PropertyCard) -> Unit,
    openNearbyForSaleProperty: (String) -> Unit,
    track: (AnalyticsEvent) -> Unit,
    agents: List<AgentSectionUiData>,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    nearbySoldModels: PropertyCarouselModel?,
    seeAllNearbyForSale: (() -> Unit)?,
    nearbyForSaleModels: PropertyCarouselModel?,
    seeAllNearbySold: () -> Unit,
    onCarouselDisplayed: (String) -> Unit,
    onShare: (() -> Unit)?,
    liveListing: Pair<Photo?, String?>?,
    openLiveListing: () -> Unit,
    isRMAEnabled: Boolean,
    onReviewAnalyticsEvent: (String) -> Unit,
    fetchReviewsAndTestimonials: (AgentReviews) -> Unit,
    onSuburbClick: (() -> Unit)? = null,
) {
    // Shared by most sections so they line up; the timeline and the carousels do not use it and
    // pad themselves.
    val sectionModifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = verticalPadding)
    titleSectionUiData?.let { data ->
        item(key = "title") {
            Column(sectionModifier) {
                TitleSection(titleSectionUiData = data, toggleTitleSectionDialogBox = toggleTitleSectionDialogBox)
                // The capital growth link appears only when a suburb handler is passed; it
                // defaults to null.
                onSuburbClick?.let { Link(stringResource(R.string.capital_growth), it) }
            }
        }
    }
    // The pair gives the photo first and the address second; either may be null, so the card can
    // show its heading alone.
    liveListing?.let { (photo, address) ->
        item(key = "live") {
            TGCard(modifier = sectionModifier, padding = 16.dp, onClick = openLiveListing) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    photo?.let { AsyncImage(it.thumbnailUrl, null, Modifier.size(64.dp)) }
                    Column(Modifier.padding(start = 12.dp)) {
                        TGBodyBold(stringResource(R.string.property_is_up_for_sale_fenrevel))
                        address?.let { TGCaption(it) }
                    }
                }
            }
        }
    }
    item(key = "track") {
        TGCard(modifier = sectionModifier, padding = 16.dp) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Only TRACKED switches to the untrack texts; every other status shows the track
                // texts.
                val tracked = homeTrackingStatus == PropertyTrackingStatus.TRACKED
                TGHeader3(stringResource(if (tracked) R.string.untrack_home_title else R.string.track_home_title))
                TGBody(stringResource(if (tracked) R.string.untrack_home_body else R.string.track_home_body))
                HomeTrackingButton(status = homeTrackingStatus, onToggle = trackHome)
            }
        }
    }
    reseneCampaignInfo?.let { campaign ->
        item(key = "resene") {
            TGCard(modifier = sectionModifier, padding = 16.dp) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    TGBodyBold(campaign.title)
                    TGBody(campaign.description)
                    Link(campaign.termsText, openReseneTerms)
                }
            }
        }
    }
    insight?.let { estimates ->
        item(key = "insight") {
            Column(sectionModifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                estimates.propertyEstimates?.let {
                    Fact(stringResource(R.string.estimate), it.estimatedMarketPriceRangeDisplay)
                    // Reuses toggleTitleSectionDialogBox(true), the same dialog control the title
                    // section receives.
                    Link(stringResource(R.string.what_is_the_estimated_price)) { toggleTitleSectionDialogBox(true) }
                }
                // Shows the weekly range followed by the yield in brackets.
                estimates.rentEstimates?.let { Fact(stringResource(R.string.estimate), "${it.weeklyPriceRange} (${it.rentalYield})") }
                estimates.capitalValue?.let { Fact(stringResource(R.string.capital_value), it.capitalValue) }
                (trendUiModels as? Async.Success)?.invoke()?.propertyTrends?.lastOrNull()?.let {
                    // Shown only when the trends are Async.Success with at least one entry, and
                    // then the last entry is used; a loading or failed state, or an empty list,
                    // omits the row.
                    Fact(stringResource(R.string.twelve_months), it.estimateDisplay)
                }
                lastUpdated?.let { TGCaption(it) }
            }
        }
    }
    // Timeline taps on an agent open the profile with "timeline" as the source.
    if (timelineEvents.isNotEmpty()) {
        item(key = "timeline") {
            PropertyEventsSection(
                propertySalesEvents = timelineEvents,
                horizontalPadding = horizontalPadding,
                onAgentClick = { openSluggedProfile(it.id, "timeline") },
            )
        }
    }
    // Each key uses the agent's id, or the name when the id is null.
    agents.forEach { agent ->
        item(key = "agent_${agent.id ?: agent.name}") {
            AgentCard(agent, sectionModifier, openSluggedProfile, openSluggedAppraisalApplicationForm, openPlatinumPartnerInfo, isRMAEnabled, onReviewAnalyticsEvent, fetchReviewsAndTestimonials)
        }
    }
    item(key = "appraisal") {
        HeaderAppraisalCTA(modifier = sectionModifier, onClick = openAppraisalApplicationForm)
    }
    latLng?.let { position ->
        item(key = "map") {
            // Lite mode draws a static map. MapView needs onCreate before getMapAsync, and taps
            // reach onMapTapped through both the modifier and the map's own click listener.
            AndroidView(
                modifier = sectionModifier.height(180.dp).clickable(onClick = onMapTapped),
                factory = { context ->
                    MapView(context, GoogleMapOptions().liteMode(true).camera(CameraPosition.fromLatLngZoom(position, 16f))).apply {
                        onCreate(null)
                        getMapAsync { map ->
                            map.addMarker(MarkerOptions().position(position))
                            map.setOnMapClickListener { onMapTapped() }
                        }
                    }
                },
            )
        }
    }
    // Added only when the carousel has properties. LaunchedEffect(Unit) reports the display each
    // time the item enters composition, so scrolling it out and back reports it again.
    nearbySoldModels?.takeIf { it.properties.isNotEmpty() }?.let { model ->
        item(key = "nearby_sold") {
            Carousel(stringResource(R.string.nearby_sold_properties), model, openNearbySoldListing, stringResource(R.string.view_more_sold_in_map), seeAllNearbySold)
            LaunchedEffect(Unit) { onCarouselDisplayed("nearby_sold_carousel") }
        }
    }
    nearbyForSaleModels?.takeIf { it.properties.isNotEmpty() }?.let { model ->
        item(key = "nearby_for_sale") {
            // For-sale cards pass only their propertyId. When seeAllNearbyForSale is null,
            // Carousel draws no see-all link.
            Carousel(stringResource(R.string.nearby_for_sale), model, { openNearbyForSaleProperty(it.propertyId) }, stringResource(R.string.view_more_for_sale), seeAllNearbyForSale)
            LaunchedEffect(Unit) { onCarouselDisplayed("nearby_for_sale_carousel") }
        }
    }
    item(key = "feedback") {
        // The extra bottom padding ends the list.
        Column(sectionModifier.padding(bottom = 24.dp)) {
            Link(stringResource(R.string.sold_offmarket_feedback_email_title), onFeedbackClick)
        }
    }
}

/**
 * Label on the left and value on the right, across the full width.
 */
@Composable
private fun Fact(label: String, value: String) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        TGBody(label)
        TGBodyBold(value)
    }
}

/**
 * The padding comes after clickable, so it falls inside the touch area and enlarges it.
 */
@Composable
private fun Link(text: String, onClick: () -> Unit) {
    TGBodyBold(text, Modifier.clickable(onClick = onClick).padding(vertical = 4.dp), color = TangramTheme.colors.TGPrimary)
}

/**
 * The title and the link are padded 16dp, while the carousel between them spans the full width.
 */
@Composable
private fun Carousel(title: String, model: PropertyCarouselModel, onCardClicked: (PropertyCard) -> Unit, seeAllText: String, seeAll: (() -> Unit)?) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TGHeader3(title, Modifier.padding(horizontal = 16.dp))
        PropertyCarousel(data = model, onCardClicked = onCardClicked)
        seeAll?.let { Column(Modifier.padding(horizontal = 16.dp)) { Link(seeAllText, it) } }
    }
}

@Composable
private fun AgentCard(
    agent: AgentSectionUiData,
    modifier: Modifier,
    openSluggedProfile: (String?, String) -> Unit,
    openSluggedAppraisalApplicationForm: (String?) -> Unit,
    openPlatinumPartnerInfo: () -> Unit,
    isRMAEnabled: Boolean,
    onReviewAnalyticsEvent: (String) -> Unit,
    fetchReviewsAndTestimonials: (AgentReviews) -> Unit,
) {
    TGCard(modifier = modifier, padding = 16.dp) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(agent.agentProfilePhoto, null, Modifier.size(56.dp).clip(CircleShape))
                Column(Modifier.padding(start = 12.dp)) {
                    TGBodyBold(agent.name)
                    agent.officeName?.let { TGCaption(it) }
                    agent.recentSales?.let { TGCaption(stringResource(R.string.agent_card_sales, it)) }
                    // Shown only for the Experience case, whose toString text is placed into the
                    // string.
                    agent.experience.takeIf { it is nz.co.fenrevel.platform.property.sold.model.AgentExperience.Experience }
                        ?.let { TGCaption(stringResource(R.string.agent_card_experience, it.toString())) }
                }
            }
            // Skills are joined with ", ", so ["Auctions", "Marketing"] becomes "Auctions,
            // Marketing".
            if (agent.skills.isNotEmpty()) TGCaption("${stringResource(R.string.agent_skills)}: ${agent.skills.joinToString()}")
            // Only the first testimonial is shown.
            agent.testimonials.firstOrNull()?.let { TGBody("${stringResource(R.string.agent_latest_testimonial)}: $it") }
            // Reviews appear only when RMA is enabled.
            agent.reviews?.takeIf { isRMAEnabled }?.let { reviews ->
                reviews.list.forEach {
                    AgentReviewOrTestimonialCard(
                        description = it.description, createdDate = it.createdDate, reviewerName = it.fullName,
                        starRating = it.starRating, listingType = it.type, bedrooms = it.bedrooms, bathrooms = it.bathrooms,
                        carParks = it.carParks, price = it.price, streetAddress = it.streetAddress,
                        originTrixelImgUrl = it.originTrixelImgUrl, sendReviewAnalyticsToRMA = onReviewAnalyticsEvent,
                    )
                }
                // With 3 reviews shown and a totalCount of 10 the link appears and passes the
                // current reviews to fetch more; a null totalCount counts as 0, so no link.
                if (reviews.list.size < (reviews.totalCount ?: 0)) {
                    Link(stringResource(R.string.agent_testimonials_see_all)) { fetchReviewsAndTestimonials(reviews) }
                }
            }
            // The profile and appraisal buttons need the agent's id as their slug, so an agent
            // without one gets neither button.
            agent.id?.let { slug ->
                TGButtonDefault(modifier = Modifier.fillMaxWidth(), label = stringResource(R.string.agent_see_more)) { openSluggedProfile(slug, "agent_card") }
                TGButtonDefault(modifier = Modifier.fillMaxWidth(), label = stringResource(R.string.agent_get_a_free_appraisal)) { openSluggedAppraisalApplicationForm(slug) }
            }
            // Every agent card gets this link.
            Link(stringResource(R.string.platinum_partner), openPlatinumPartnerInfo)
        }
    }
}
