/*
 * Turns a view model's openReseneTerms into a no-argument callback that the layout can invoke.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

internal class TabletOpenReseneTerms(viewModel: Any) : FunctionReferenceImpl(
    0,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "openReseneTerms",
    "openReseneTerms()V",
    0
), () -> Any?  {
    /**
     * A receiver of any other type fails the cast with ClassCastException.
     */
    override fun invoke() = (receiver as SoldListingDetailsViewModel).openReseneTerms()
}
