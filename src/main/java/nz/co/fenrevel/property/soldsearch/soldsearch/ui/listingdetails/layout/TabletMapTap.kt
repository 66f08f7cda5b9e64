/*
 * Adapts a view model's onMapTap into a no-argument callback for map taps in the layout.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

internal class TabletMapTap(viewModel: Any) : FunctionReferenceImpl(
    0,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "onMapTap",
    "onMapTap()V",
    0
), () -> Any?  {
    /**
     * Fails with ClassCastException if the bound receiver is not that view model.
     */
    override fun invoke() = (receiver as SoldListingDetailsViewModel).onMapTap()
}
