/*
 * Binds a view model's trackHome to a Boolean function, separate from TabletTrack, which takes a
 * full AnalyticsEvent.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

internal class TabletTrackHome(viewModel: Any) : FunctionReferenceImpl(
    1,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "trackHome",
    "trackHome(Z)V",
    0
), (Boolean) -> Any?  {
    /**
     * The flag passes through unchanged; what it means is decided inside trackHome.
     */
    override fun invoke(track: Boolean) = (receiver as SoldListingDetailsViewModel).trackHome(track)
}
