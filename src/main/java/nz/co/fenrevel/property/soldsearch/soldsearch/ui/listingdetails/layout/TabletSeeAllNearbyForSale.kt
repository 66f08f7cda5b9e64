/*
 * Adapts a view model's seeAllNearbyForSale into a no-argument callback, the for-sale sibling of
 * TabletSeeAllNearbyProperties.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

internal class TabletSeeAllNearbyForSale(viewModel: Any) : FunctionReferenceImpl(
    0,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "seeAllNearbyForSale",
    "seeAllNearbyForSale()V",
    0
), () -> Any?  {
    /**
     * A wrong receiver type shows up as a cast failure at invoke, not at construction.
     */
    override fun invoke() = (receiver as SoldListingDetailsViewModel).seeAllNearbyForSale()
}
