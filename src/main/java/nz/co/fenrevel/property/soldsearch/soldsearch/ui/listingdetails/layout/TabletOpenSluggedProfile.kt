/*
 * Binds a view model's openSluggedProfile to a two-argument function taking an optional agent slug
 * and a required event origin.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

/**
 * Arity 2 matches the two String slots in the descriptor, and the receiver is cast to the view
 * model only when invoked.
 */
internal class TabletOpenSluggedProfile(viewModel: Any) : FunctionReferenceImpl(
    2,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "openSluggedProfile",
    "openSluggedProfile(Ljava/lang/String;Ljava/lang/String;)V",
    0
), (String?, String) -> Any?  {
    /**
     * Argument order is preserved: agentSlug is the nullable value, eventOrigin the non-null one.
     */
    override fun invoke(agentSlug: String?, eventOrigin: String) = (receiver as SoldListingDetailsViewModel).openSluggedProfile(agentSlug, eventOrigin)
}
