/*
 * Binds a view model's toggleTitleSectionDialogBox to a Boolean function, letting the layout show
 * or hide the title section dialog with one callback.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

/**
 * The descriptor's Z is the JVM primitive boolean, matching the non-null Boolean parameter.
 */
internal class TabletToggleTitleSectionDialog(viewModel: Any) : FunctionReferenceImpl(
    1,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "toggleTitleSectionDialogBox",
    "toggleTitleSectionDialogBox(Z)V",
    0
), (Boolean) -> Any?  {
    override fun invoke(show: Boolean) = (receiver as SoldListingDetailsViewModel).toggleTitleSectionDialogBox(show)
}
