/*
 * Binds a view model to its onCarouselDisplayed handler, giving a one-argument function that
 * forwards the event origin string.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

/**
 * Arity 1 and the descriptor describe the single String parameter; the receiver is taken as Any
 * and cast back on each call, so a wrong type fails only when invoked.
 */
internal class TabletCarouselDisplayed(viewModel: Any) : FunctionReferenceImpl(
    1,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "onCarouselDisplayed",
    "onCarouselDisplayed(Ljava/lang/String;)V",
    0
), (String) -> Any?  {
    override fun invoke(eventOrigin: String) = (receiver as SoldListingDetailsViewModel).onCarouselDisplayed(eventOrigin)
}
