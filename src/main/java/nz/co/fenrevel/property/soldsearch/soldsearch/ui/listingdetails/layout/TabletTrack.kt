/*
 * Binds a view model's track method to a function taking an AnalyticsEvent, so layout code can
 * report events through the view model.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel

/**
 * Arity 1 and the descriptor name the AnalyticsEvent class from the common analytics api package;
 * the receiver is cast back on each call.
 */
internal class TabletTrack(viewModel: Any) : FunctionReferenceImpl(
    1,
    viewModel,
    SoldListingDetailsViewModel::class.java,
    "track",
    "track(Lnz/co/fenrevel/common/analytics/api/AnalyticsEvent;)V",
    0
), (AnalyticsEvent) -> Any?  {
    override fun invoke(event: AnalyticsEvent) = (receiver as SoldListingDetailsViewModel).track(event)
}
