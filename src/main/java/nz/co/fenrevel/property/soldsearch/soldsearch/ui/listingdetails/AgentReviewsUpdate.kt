/*
 * Suspends while the review flow runs and applies each result through a new AgentReviewCollector.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

internal suspend fun SoldListingDetailsViewModel.collectAgentReviews(agentSlugs: List<String>) = agentReviewsRepository
    .fetchAndMapAgentReviews(agentSlugs)
    .collect(AgentReviewCollector(this))
