/*
 * Acts as a single facade that the listing-details screen can use to build each UI section. Each
 * map method hands the listing, or its open homes, to the injected mapper for that section and
 * returns that mapper's result unchanged. The class keeps no state of its own. Two small checks
 * decide whether the advertiser is an agent or a private seller, and whether the rental or the
 * general sticky contact bar applies.
 */
package nz.co.fenrevel.propertylistingdetails.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.branding.property.BrandingSectionUIData
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialToRent
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.property.listingdetails.agentssection.data.AgentsSectionUiData
import nz.co.fenrevel.property.listingdetails.seller.data.PrivateAdvertiserSectionUiData
import nz.co.fenrevel.property.listingdetails.stickycontact.data.RentalStickyBarUiData
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.RentalStickyBarDataMapper
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.StickyBarUiData
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.StickyBarUiDataMapper
import nz.co.fenrevel.title.property.data.FooterSectionUiData
import nz.co.fenrevel.title.property.data.TitleSectionUiData
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingOpenHome

@Instrumented
class PropertyListingSectionsMapper(
    private val titleMapper: PropertyTitleSectionDataMapper,
    private val brandingMapper: PropertyBrandingSectionDataMapper,
    private val privateAdvertiserMapper: PropertyPrivateAdvertiserSectionMapper,
    private val openHomeMapper: OpenHomeSectionMapper,
    private val mediaMapper: PropertyMediaMapper,
    private val agentsSectionMapper: AgentsSectionUiDataMapper,
    private val advertiserStickyBarMapper: StickyBarUiDataMapper,
    private val rentalStickyBarDataMapper: RentalStickyBarDataMapper,
    private val footerMapper: PropertyFooterSectionDataMapper,
) {
    fun mapTitle(listing: Listing): TitleSectionUiData = titleMapper.map(listing)

    fun mapBranding(listing: Listing): BrandingSectionUIData? = brandingMapper.map(listing)

    fun mapPrivateAdvertiserSection(listing: Listing): PrivateAdvertiserSectionUiData =
        privateAdvertiserMapper.map(listing)

    fun mapOpenHome(openHomes: List<ListingOpenHome>): List<OpenHomeUIData> =
        openHomeMapper.map(openHomes)

    fun assembleMedia(listing: Listing): List<Media?> = mediaMapper.assembleMedia(listing)

    fun mapFooter(listing: Listing): FooterSectionUiData = footerMapper.map(listing)

    fun mapAgentsSection(listing: Listing): AgentsSectionUiData? =
        agentsSectionMapper.mapAgentsSectionUiData(listing)

    fun mapAdvertiserStickySection(listing: Listing): StickyBarUiData? =
        advertiserStickyBarMapper.mapAdvertiserStickyUiData(listing)

    /**
     * Any non-null agency makes the advertiser AGENT. Every other listing, including one with no
     * advertiser details, is PRIVATE.
     */
    fun advertiserType(listing: Listing): AdvertiserType = if (listing.agency != null) {
        AdvertiserType.AGENT
    } else {
        AdvertiserType.PRIVATE
    }

    /**
     * Only residential-to-rent listings get RENTAL; every other property listing uses GENERAL.
     */
    fun stickyContactType(listing: Listing): ListingType = if (listing.isPropertyResidentialToRent()) {
        ListingType.RENTAL
    } else {
        ListingType.GENERAL
    }

    /**
     * Only makes sense for listings where stickyContactType returns RENTAL.
     */
    fun mapRentalStickySection(listing: Listing): RentalStickyBarUiData =
        rentalStickyBarDataMapper.mapInitialRentalStickyBarUiData(listing)

    enum class AdvertiserType {
        AGENT,
        PRIVATE
    }

    enum class ListingType {
        RENTAL,
        GENERAL
    }
}
