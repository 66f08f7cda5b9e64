/*
 * Groups the sold-listing section mappers behind one class. Each method passes a
 * SoldPropertyListing to the title or agent mapper this class holds and returns that mapper's
 * result unchanged.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import nz.co.fenrevel.platform.property.sold.model.SoldPropertyListing
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentSectionUiData
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentSectionUiDataMapper
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.TitleSectionUiData
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.TitleSectionUiDataMapper

class PropertySoldListingSectionsMapper(
    private val titleMapper: TitleSectionUiDataMapper,
    private val agentsMapper: AgentSectionUiDataMapper
) {
    fun mapTitleSection(soldListing: SoldPropertyListing): TitleSectionUiData =
        titleMapper.mapATitleSectionUiData(soldListing = soldListing)

    /**
     * Returns a list of agent section data. The caller decides through includeTestimonials whether
     * testimonials are included, and the flag is passed on unchanged.
     */
    fun mapAgentSection(soldListing: SoldPropertyListing, includeTestimonials: Boolean): List<AgentSectionUiData> =
        agentsMapper.mapAgentSection(soldListing, includeTestimonials)
}
