/*
 * Wraps a view model's openForSaleListing as a no-argument callback; unlike
 * TabletOpenPropertyForSale, it passes no listing id.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

/**
 * The receiver is stored untyped and cast back when invoked.
 */
internal class TabletOpenForSaleListing(viewModel: Any) : FunctionReferenceImpl(
    0,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "openForSaleListing",
    "openForSaleListing()V",
    0
), () -> Any?  {
    override fun invoke() = (receiver as SoldListingDetailsViewModel).openForSaleListing()
}
