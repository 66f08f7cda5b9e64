/*
 * Binds a view model's onFeedbackClick to a no-argument function, so the layout can fire the
 * handler without holding the view model type.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

/**
 * Arity 0 matches the empty descriptor; the receiver is cast only at invoke time.
 */
internal class TabletFeedbackClick(viewModel: Any) : FunctionReferenceImpl(
    0,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "onFeedbackClick",
    "onFeedbackClick()V",
    0
), () -> Any?  {
    override fun invoke() = (receiver as SoldListingDetailsViewModel).onFeedbackClick()
}
