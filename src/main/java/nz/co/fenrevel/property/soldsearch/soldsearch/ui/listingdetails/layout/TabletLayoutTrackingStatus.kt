/*
 * The reference reads homeTrackingStatus, a PropertyTrackingStatus per the getter descriptor, even
 * though the object is named for tracking status in general.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState

@Instrumented
private object TabletLayoutTrackingStatus : PropertyReference1Impl(
    SoldListingDetailsState::class.java,
    "homeTrackingStatus",
    "getHomeTrackingStatus()Lnz/co/fenrevel/propertytrackhome/data/model/PropertyTrackingStatus;",
    0,
) {
    /**
     * Casts the receiver to SoldListingDetailsState and returns homeTrackingStatus unchanged.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SoldListingDetailsState).homeTrackingStatus
    }
}
