/*
 * Binds a view model's openPropertyForSale to a function taking a listing id string, which is
 * passed through unchanged.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

internal class TabletOpenPropertyForSale(viewModel: Any) : FunctionReferenceImpl(
    1,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "openPropertyForSale",
    "openPropertyForSale(Ljava/lang/String;)V",
    0
), (String) -> Any?  {
    /**
     * The function type requires a non-null listingId; the receiver cast happens on each call.
     */
    override fun invoke(listingId: String) = (receiver as SoldListingDetailsViewModel).openPropertyForSale(listingId)
}
