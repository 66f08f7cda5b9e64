/*
 * Builds one AgentSectionUiData per agent on a sold listing, in the listing's order, turning raw
 * agent fields into display-ready values.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection

import nz.co.fenrevel.platform.property.sold.model.AgentExperience
import nz.co.fenrevel.platform.property.sold.model.SoldPropertyListing

object AgentSectionUiDataMapper {
    fun mapAgentSection(
            soldListing: SoldPropertyListing,
            includeTestimonials: Boolean
    ): List<AgentSectionUiData> = soldListing.agents.map { agent ->
        val experience = agent.experience as? AgentExperience.Experience
        // Zero or negative recent sales become null. Text colour is derived only when a background
        // colour exists; otherwise it stays null. Testimonials are emptied unless
        // includeTestimonials is true.
        AgentSectionUiData(
                id = agent.slug,
                name = agent.fullName,
                officeName = agent.officeName,
                agentProfilePhoto = agent.agentProfilePhoto,
                brandingBannerImage = agent.brandingBannerImage,
                experience = AgentExperience.fromYearMonth(experience?.years, experience?.months),
                recentSales = agent.recentSales?.takeIf { it > 0 },
                brandingBackgroundColour = agent.brandingBackgroundColour,
                brandingTextColour = agent.brandingBackgroundColour?.let { AgentSectionUiData.contrastText(it) },
                skills = agent.skills,
                testimonials = if (includeTestimonials) agent.testimonials else emptyList()
        )
    }
}
