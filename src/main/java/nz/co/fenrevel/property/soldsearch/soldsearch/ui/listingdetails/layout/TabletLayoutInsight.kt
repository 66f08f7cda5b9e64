/*
 * Provides a property reference to SoldListingDetailsState.insight, recorded with a getter
 * descriptor that returns a PropertyInsight.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState

@Instrumented
private object TabletLayoutInsight : PropertyReference1Impl(
    SoldListingDetailsState::class.java,
    "insight",
    "getInsight()Lnz/co/fenrevel/property/listingdetails/insights/model/PropertyInsight;",
    0,
) {
    /**
     * Whatever insight holds, null included, passes through unchanged; a null or foreign receiver
     * throws on the cast rather than yielding null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SoldListingDetailsState).insight
    }
}
