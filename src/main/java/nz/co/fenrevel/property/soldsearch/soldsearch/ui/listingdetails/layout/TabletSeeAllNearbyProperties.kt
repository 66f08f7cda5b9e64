/*
 * Adapts a view model's seeAllNearbyProperties into a no-argument callback, paired with
 * TabletSeeAllNearbyForSale.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

internal class TabletSeeAllNearbyProperties(viewModel: Any) : FunctionReferenceImpl(
    0,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "seeAllNearbyProperties",
    "seeAllNearbyProperties()V",
    0
), () -> Any?  {
    /**
     * Returns whatever the view model call yields, typed as Any?.
     */
    override fun invoke() = (receiver as SoldListingDetailsViewModel).seeAllNearbyProperties()
}
