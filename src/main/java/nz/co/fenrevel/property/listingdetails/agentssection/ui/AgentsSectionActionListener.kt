/*
 * The agents section calls this contract when the user taps an agent, an agent's phone, the
 * enquiry, the partner or the office link.
 */
package nz.co.fenrevel.property.listingdetails.agentssection.ui

/**
 * Taps in the agents section of a listing.
 */
interface AgentsSectionActionListener {
    fun onAgentPhoneTapped(agentIndex: Int)

    fun onAgentTapped(agentUrlSlug: String?)

    fun onAgentsMakeAnEnquiry()

    fun onPropertyPartnerTapped()

    fun onViewMoreFromThisOfficeTapped()
}
