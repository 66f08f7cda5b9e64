/*
 * Property reference to SoldListingDetailsState.lastUpdated, whose getter descriptor declares a
 * String result.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState

@Instrumented
private object TabletLayoutLastUpdated : PropertyReference1Impl(
    SoldListingDetailsState::class.java,
    "lastUpdated",
    "getLastUpdated()Ljava/lang/String;",
    0,
) {
    /**
     * Reads lastUpdated straight from the cast receiver with no formatting; a receiver of another
     * type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SoldListingDetailsState).lastUpdated
    }
}
