/*
 * Binds a view model's openInsightsBrowserUrl to a one-String function, forwarding the URL the
 * layout supplies unchanged.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

internal class TabletOpenInsightsBrowserUrl(viewModel: Any) : FunctionReferenceImpl(
    1,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "openInsightsBrowserUrl",
    "openInsightsBrowserUrl(Ljava/lang/String;)V",
    0
), (String) -> Any?  {
    /**
     * The parameter is a non-null String, so a null URL cannot reach the view model through this
     * type.
     */
    override fun invoke(url: String) = (receiver as SoldListingDetailsViewModel).openInsightsBrowserUrl(url)
}
