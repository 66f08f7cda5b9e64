/*
 * Binds a view model's sendReviewAnalyticsToRMA to a one-String function that forwards a trixelId.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

/**
 * The name string and the descriptor use the spelling sendReviewAnalyticsToRMA, matching the
 * method the invoke body calls, though the class is spelled Rma.
 */
internal class TabletSendReviewAnalyticsToRma(viewModel: Any) : FunctionReferenceImpl(
    1,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "sendReviewAnalyticsToRMA",
    "sendReviewAnalyticsToRMA(Ljava/lang/String;)V",
    0
), (String) -> Any?  {
    override fun invoke(trixelId: String) = (receiver as SoldListingDetailsViewModel).sendReviewAnalyticsToRMA(trixelId)
}
