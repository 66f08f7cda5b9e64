/*
 * Holds the whole screen state for one property listing's details as a single immutable value,
 * built around a ListingStateImpl plus data for each section. Sections loaded on their own are
 * held as Async (or AsyncState for travel times) and start Uninitialized. Sections built directly
 * are nullable or list fields that start null or empty. Values declared in the body are read from
 * listingState, or derived lazily from its listing response, separately for each instance, so a
 * state made with copy derives them again.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.branding.property.BrandingSectionUIData
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.common.util.toVideoMedia
import nz.co.fenrevel.extensions.listing.property.isPremium
import nz.co.fenrevel.extensions.listing.property.isPropertyListing
import nz.co.fenrevel.extensions.listing.property.isResi4SaleCategoryGroup
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.AsyncState
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIContainerVisibility
import nz.co.fenrevel.listing.notes.api.data.model.NoteResponse
import nz.co.fenrevel.torvinex.state.ListingStateImpl
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.property.insurance.data.InsuranceBannerModel
import nz.co.fenrevel.property.listingdetails.agentssection.data.AgentsSectionUiData
import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsights
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing
import nz.co.fenrevel.property.listingdetails.seller.data.PrivateAdvertiserSectionUiData
import nz.co.fenrevel.property.listingdetails.stickycontact.data.RentalStickyBarUiData
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.property.partnercards.PartnerCardUIData
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.model.AgentUpdateUIData
import nz.co.fenrevel.propertylistingdetails.data.AttributeGroups
import nz.co.fenrevel.propertylistingdetails.data.DetailsSectionUiData
import nz.co.fenrevel.propertylistingdetails.propertyfiles.model.PropertyFilesUIData
import nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components.FileSectionState
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.StickyBarUiData
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends
import nz.co.fenrevel.propertytrends.data.model.SuburbTrends
import nz.co.fenrevel.title.property.data.FooterSectionUiData
import nz.co.fenrevel.title.property.data.TitleSectionUiData
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse

/**
 * Only primary-constructor parameters take part in the generated equals, hashCode, toString and
 * copy. The derived values below are therefore ignored when two states are compared. Unlike the
 * other Async fields, trends defaults to null rather than Uninitialized, and anchor is private
 * with no reader in this class.
 */
@Instrumented
data class PropertyListingState(
    val listingState: ListingStateImpl = ListingStateImpl(),
    val propertyInsights: Async<PropertyInsights> = Async.Uninitialized,
    val schoolsData: Async<SchoolsResponse> = Async.Uninitialized,
    val noteData: Async<NoteResponse> = Async.Uninitialized,
    val propertySalesEvents: Async<List<PropertySalesEvent>> = Async.Uninitialized,
    val insuranceBanner: Async<InsuranceBannerModel> = Async.Uninitialized,
    val partnerCardsResponse: List<PartnerCardUIData> = emptyList(),
    val titleData: TitleSectionUiData? = null,
    val totalDisplayableAttributeCount: Int? = null,
    val attributeGroups: AttributeGroups? = null,
    val showPropertyAttributes: Boolean = false,
    val brandingData: BrandingSectionUIData? = null,
    val privateAdvertiserData: PrivateAdvertiserSectionUiData? = null,
    val agentsSectionUiData: AgentsSectionUiData? = null,
    val advertiserStickySectionUIData: StickyBarUiData? = null,
    val rentalStickySectionUIData: RentalStickyBarUiData? = null,
    val openHomeUIData: List<OpenHomeUIData>? = null,
    val mediaData: Async<List<Media>> = Async.Uninitialized,
    val footerUiData: FooterSectionUiData? = null,
    val viewingTimesResponse: Async<List<ViewingTimeUIData>> = Async.Uninitialized,
    val relatedListingsResponse: Async<List<RelatedListing>> = Async.Uninitialized,
    val nearbySoldListingsResponse: Async<PropertyCarouselModel> = Async.Uninitialized,
    val trends: Async<PropertyTrends>? = null,
    val suburbTrends: Async<SuburbTrends> = Async.Uninitialized,
    val enableSuburbTrendsLink: Boolean = false,
    val displayCity: String? = null,
    val displaySuburb: String? = null,
    val activeBottomSheet: BottomSheetState? = null,
    val propertyFiles: Async<PropertyFilesUIData> = Async.Uninitialized,
    val propertyFilesHeaderState: FileSectionState = FileSectionState.PROFILE,
    val agentUpdates: Async<List<AgentUpdateUIData>> = Async.Uninitialized,
    val agentUpdatesEnableEmptyState: Boolean = false,
    private val anchor: ScreenAnchor = ScreenAnchor.NONE,
    val travelTimes: AsyncState<Triple<POISavedPlace?, List<POISavedPlace>, List<POISavedPlace>>> = AsyncState.Uninitialized,
    val travelTimesVisibility: POIContainerVisibility = POIContainerVisibility.HIDDEN,
    val savedPlaces: List<POIMapMarker> = emptyList(),
) : ChassisState {

    // Video of a premium property listing, falling back to the first photo as its preview image
    val videoUrl by lazy {
        (listingResponse()?.let {
            // Media comes only from a listing that passes both checks. Any other listing, or a
            // null response, makes videoUrl null.
            it.takeIf {
                it.isPropertyListing() && it.isPremium()
            }?.run {
                // apply changes the object returned by toVideoMedia before the lazy value caches
                // it, so readers see the media with the preview already filled in.
                embeddedContent?.toVideoMedia()?.apply {
                    // An image URL already supplied with the video is kept, and the photo is used
                    // only when none was supplied.
                    if (fullSizeImageUrl == null) {
                        // When the listing has no photos, getOrNull(0) yields null and the preview
                        // stays null instead of throwing.
                        fullSizeImageUrl = photos.getOrNull(0)?.value?.fullSize
                    }
                }
            }
        })
    }

    // Computed on first access and then kept for this instance; it is null when listingResponse()
    // gives null.
    val details by lazy {
        (listingResponse()?.let {
            // For example, a listing outside the residential-for-sale group still shows its body
            // but gets a null title.
            val title = if (it.isResi4SaleCategoryGroup()) it.title else null
            DetailsSectionUiData(title, it.body)
        })
    }

    // Read from listingState once, when this state is constructed, so it changes only when a new
    // instance is built from a different listingState.
    val adRequest = listingState.adRequest

    // Held as a value that is invoked as listingResponse() by the lazy properties above, so both
    // of them read the same source.
    val listingResponse = listingState.listingResponse

    val listingTitle = listingState.listingTitle

    val sharingUrlPath = listingState.sharingUrlPath

    // Like the other listingState values here, it is copied out at construction and stays fixed
    // for the life of this instance.
    val uiEvent = listingState.uiEvent

    val isOnWatchlist = listingState.isOnWatchlist
}
