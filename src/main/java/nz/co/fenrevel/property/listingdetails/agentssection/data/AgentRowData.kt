/*
 * Holds one agent's display fields; every field except agentIndex may be null.
 */
package nz.co.fenrevel.property.listingdetails.agentssection.data

data class AgentRowData(
    val photo: String?,
    val name: String?,
    val urlSlug: String?,
    val agentIndex: Int,
    val numberOfReviewsAndTestimonials: Int?,
)
