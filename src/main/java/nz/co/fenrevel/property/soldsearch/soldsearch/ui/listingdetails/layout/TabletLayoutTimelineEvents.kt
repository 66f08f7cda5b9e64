/*
 * Property reference to SoldListingDetailsState.timelineEvents, declared in its getter descriptor
 * as a plain java.util.List.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState

@Instrumented
private object TabletLayoutTimelineEvents : PropertyReference1Impl(
    SoldListingDetailsState::class.java,
    "timelineEvents",
    "getTimelineEvents()Ljava/util/List;",
    0,
) {
    /**
     * Returns the list unchanged; casting first means a receiver of another type throws.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SoldListingDetailsState).timelineEvents
    }
}
