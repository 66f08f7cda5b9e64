/*
 * Immutable state for the sold-listing details screen, implementing ChassisState. Sections that
 * load separately are held as Async values, and everything else is plain fields with defaults. The
 * two properties in the class body are derived from constructor fields. Because copy() runs the
 * constructor, every copy recomputes them.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import com.google.android.gms.maps.model.LatLng
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.platform.property.sold.config.ReseneCampaignData
import nz.co.fenrevel.platform.property.sold.model.PropertySaleType
import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsight
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentSectionUiData
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.TitleSectionUiData
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.UserMessage
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends
import nz.co.fenrevel.propertytrends.data.model.SuburbTrends

/**
 * trackPropertyConfig is the only parameter without a default, so every construction must supply
 * it. trends defaults to null rather than Async.Uninitialized, unlike suburbTrends, so code
 * reading it must handle both.
 */
data class SoldListingDetailsState(
    val id: String? = null,
    val isShareEnabled: Boolean = false,
    val titleSectionUiData: Async<TitleSectionUiData> = Async.Uninitialized,
    val homeTrackingStatus: PropertyTrackingStatus = PropertyTrackingStatus.LOADING,
    val displayAddressShort: String? = null,
    val lastUpdated: String? = null,
    val showTitleSectionDialogBox: Boolean = false,
    val timelineEvents: List<PropertySalesEvent> = listOf(),
    val insight: PropertyInsight? = null,
    val agents: List<AgentSectionUiData> = listOf(),
    val uiEvent: UIEvent = UIEvent.Uninitialized,
    val photos: List<Media> = listOf(),

    val tmListingId: String? = null,
    val isPremiumAgent: Int? = null,
    val propertyId: String? = null,
    val propertyStatus: PropertySaleType? = null,

    val nearbySoldProperties: PropertyCarouselModel? = null,
    val nearbyForSaleProperties: PropertyCarouselModel? = null,
    val latLng: LatLng? = null,
    val loggedCarouselEvents: List<String> = emptyList(),
    val trackingReasons: TrackingReasons? = null,
    val showBottomSheet: Boolean = false,
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.NONE,
    val reseneCampaignData: ReseneCampaignData? = null,
    val trends: Async<PropertyTrends>? = null,
    val suburbTrends: Async<SuburbTrends> = Async.Uninitialized,
    val displayCity: String? = null,
    val displaySuburb: String? = null,
    val displayAddress: String? = null,
    val enableSuburbTrendsLink: Boolean = false,
    val fenreVelSuburbId: Int? = null,
    val canSeeAllNearbyForSale: Boolean = false,
    val userMessage: UserMessage? = null,
    val trackPropertyConfig: TrackPropertyConfig,
) : ChassisState {

    // As a body property, this pair is left out of the generated equals, hashCode, toString and
    // copy. Two states that differ only in it would still compare equal, but it cannot differ from
    // its inputs.
    val stateAndListingId: Pair<PropertySaleType?, String?> = Pair(propertyStatus, tmListingId)

    // Only set for properties currently listed for sale or for rent
    val liveListingInfo: Pair<Photo?, String?>? = if ((propertyStatus?.name == "FOR_SALE" || propertyStatus?.name == "FOR_RENT") && tmListingId.orEmpty()
            .isNotBlank()
        ) {
        // The first Photo is taken and other Media kinds are skipped. For example, photos of
        // [video, photoA, photoB] give photoA, while a list with no Photo gives null in the pair's
        // first slot.
        Pair(photos.filterIsInstance<Photo>().firstOrNull(), displayAddress)
    } else {
        // The status is matched by enum name. A null status, any other sale type, or a null or
        // blank tmListingId (such as "  ") all land here.
        null
    }

}
