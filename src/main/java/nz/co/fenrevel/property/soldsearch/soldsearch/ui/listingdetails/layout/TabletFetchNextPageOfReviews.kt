/*
 * Binds a view model's fetchNextPageOfReviewsAndTestimonials to a function taking AgentReviews, so
 * the layout can request another page by passing an AgentReviews value.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.agent.reviews.model.AgentReviews
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

internal class TabletFetchNextPageOfReviews(viewModel: Any) : FunctionReferenceImpl(
    1,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "fetchNextPageOfReviewsAndTestimonials",
    "fetchNextPageOfReviewsAndTestimonials(Lnz/co/fenrevel/agent/reviews/model/AgentReviews;)V",
    0
), (AgentReviews) -> Any?  {
    /**
     * Hands the AgentReviews argument straight through; the view model receiver is cast from Any
     * on every call.
     */
    override fun invoke(agentReviews: AgentReviews) = (receiver as SoldListingDetailsViewModel).fetchNextPageOfReviewsAndTestimonials(agentReviews)
}
