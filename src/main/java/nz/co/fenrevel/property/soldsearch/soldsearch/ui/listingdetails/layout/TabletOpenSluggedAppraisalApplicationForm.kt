/*
 * Binds a view model's openSluggedAppraisalApplicationForm to a function taking an optional agent
 * slug.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

/**
 * The function type is String?, so null slugs are forwarded as they are; the descriptor records
 * only the JVM type String, which carries no nullability.
 */
internal class TabletOpenSluggedAppraisalApplicationForm(viewModel: Any) : FunctionReferenceImpl(
    1,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "openSluggedAppraisalApplicationForm",
    "openSluggedAppraisalApplicationForm(Ljava/lang/String;)V",
    0
), (String?) -> Any?  {
    override fun invoke(agentSlug: String?) = (receiver as SoldListingDetailsViewModel).openSluggedAppraisalApplicationForm(agentSlug)
}
