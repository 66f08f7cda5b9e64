/*
 * Turns a view model's openAppraisalApplicationForm into a no-argument callback, the unslugged
 * counterpart of TabletOpenSluggedAppraisalApplicationForm, which takes an optional agent slug.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

internal class TabletOpenAppraisalApplicationForm(viewModel: Any) : FunctionReferenceImpl(
    0,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "openAppraisalApplicationForm",
    "openAppraisalApplicationForm()V",
    0
), () -> Any?  {
    /**
     * The call's result is returned as Any? to fit the function type.
     */
    override fun invoke() = (receiver as SoldListingDetailsViewModel).openAppraisalApplicationForm()
}
