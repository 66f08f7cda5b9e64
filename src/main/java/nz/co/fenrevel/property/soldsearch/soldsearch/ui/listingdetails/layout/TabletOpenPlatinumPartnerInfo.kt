/*
 * Adapts a view model's openPlatinumPartnerInfo into a no-argument callback for the layout.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

/**
 * Arity 0 and the descriptor openPlatinumPartnerInfo()V describe that empty signature; the
 * receiver is cast only at invoke.
 */
internal class TabletOpenPlatinumPartnerInfo(viewModel: Any) : FunctionReferenceImpl(
    0,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "openPlatinumPartnerInfo",
    "openPlatinumPartnerInfo()V",
    0
), () -> Any?  {
    override fun invoke() = (receiver as SoldListingDetailsViewModel).openPlatinumPartnerInfo()
}
