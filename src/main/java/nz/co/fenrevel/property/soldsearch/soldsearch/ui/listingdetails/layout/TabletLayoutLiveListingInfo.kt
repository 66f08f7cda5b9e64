/*
 * Property reference to SoldListingDetailsState.liveListingInfo, declared through its getter
 * descriptor as a kotlin.Pair.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState

@Instrumented
private object TabletLayoutLiveListingInfo : PropertyReference1Impl(
    SoldListingDetailsState::class.java,
    "liveListingInfo",
    "getLiveListingInfo()Lkotlin/Pair;",
    0,
) {
    /**
     * Hands back the Pair object itself, not its components, so callers destructure it; the cast
     * rejects any other receiver.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SoldListingDetailsState).liveListingInfo
    }
}
