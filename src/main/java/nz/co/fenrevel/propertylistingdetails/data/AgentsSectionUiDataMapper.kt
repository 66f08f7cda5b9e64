/*
 * Builds the agents section's UI data from a listing. It returns null when the listing has no
 * agency, so there is no section to show. Tier, partner status and logo background colour are
 * derived from the listing. Each agent becomes a row that keeps its position in the agency's list.
 */
package nz.co.fenrevel.propertylistingdetails.data

import androidx.compose.ui.graphics.Color
import nz.co.fenrevel.extensions.listing.property.PropertyListingTierType
import nz.co.fenrevel.extensions.listing.property.propertyTier
import nz.co.fenrevel.property.listingdetails.agentssection.data.AgentRowData
import nz.co.fenrevel.property.listingdetails.agentssection.data.AgentsSectionUiData
import nz.co.fenrevel.propertylistingdetails.extensions.toColorIntOrNull
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.PropertyOfficeMembershipType

/**
 * The agency's section of an agency listing: its logo on its brand colour, its name and a row per
 * agent; a partner office is one above the basic membership with partner accreditation.
 */
object AgentsSectionUiDataMapper {

    fun mapAgentsSectionUiData(listing: Listing): AgentsSectionUiData? = listing.agency?.let { agency ->
        val office = listing.office
        AgentsSectionUiData(
            isBasicListingTier = listing.propertyTier() == PropertyListingTierType.Basic,
            isPropertyPartner = office != null &&
                office.membershipType != PropertyOfficeMembershipType.BASIC &&
                office.isPartnerAccreditationEnabled,
            agencyLogo = agency.logo,
            agencyLogoBackgroundColor = agency.branding?.backgroundColor.toColorIntOrNull()?.let { Color(it) },
            agentRowData = agency.agents?.mapIndexed { index, agent ->
                AgentRowData(
                    photo = agent.photo,
                    name = agent.fullName,
                    urlSlug = agent.urlSlug,
                    agentIndex = index,
                    numberOfReviewsAndTestimonials = null,
                )
            },
            agencyName = agency.name,
        )
    }
}
