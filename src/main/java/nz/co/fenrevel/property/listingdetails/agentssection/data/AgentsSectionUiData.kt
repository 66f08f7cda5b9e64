/*
 * Bundles agency branding, listing-tier flags and an optional list of agent rows for the agents
 * section.
 */
package nz.co.fenrevel.property.listingdetails.agentssection.data

import androidx.compose.ui.graphics.Color

data class AgentsSectionUiData(
    val isBasicListingTier: Boolean,
    val isPropertyPartner: Boolean,
    val agencyLogo: String?,
    val agencyLogoBackgroundColor: Color?,
    val agentRowData: List<AgentRowData>?,
    val agencyName: String?,
)
