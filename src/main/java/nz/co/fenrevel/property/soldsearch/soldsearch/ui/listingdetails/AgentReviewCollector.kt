/*
 * Receives per-agent review results from a flow and writes each one into the view model's state,
 * changing the reviews of only the agent whose slug came with the result.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.FlowCollector
import nz.co.fenrevel.agent.reviews.data.AgentReviewsRepository.AgentReviewResult
import nz.co.fenrevel.agent.reviews.model.AgentReviews
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentSectionUiData
import nz.co.fenrevel.property.soldsearch.soldsearch.util.modifyAgent

@Instrumented
internal class AgentReviewCollector(
    val viewModel: SoldListingDetailsViewModel
) : FlowCollector<AgentReviewResult> {
    override suspend fun emit(value: AgentReviewResult) {
        when (value) {
            is AgentReviewResult.Success -> {
                // The flag is set on any success, and an error result never resets it.
                viewModel.hasFetchedReviewsAndTestimonials = true
                viewModel.withAgentReviews(value.slug, value.reviews)
            }

            // On failure the agent gets an empty, non-loading reviews entry.
            is AgentReviewResult.Error -> viewModel.setState {
                // An error leaves hasFetchedReviewsAndTestimonials unchanged and puts a
                // non-loading reviews entry on that agent, so the agent does not stay in a loading
                // state.
                copy(agents = agents.modifyAgent(value.slug) {
                    it.copy(reviews = AgentReviews(isLoading = false))
                })
            }
        }
    }

    private fun SoldListingDetailsViewModel.withAgentReviews(
        agentSlug: String,
        agentReviews: AgentReviews,
    ) = setState {
        // This runs inside setState, so the agents list comes from the current state and the copy
        // replaces it.
        val updatedAgents = agents.modifyAgent(agentSlug) { it: AgentSectionUiData ->
            it.copy(reviews = agentReviews)
        }
        copy(agents = updatedAgents)
    }
}
