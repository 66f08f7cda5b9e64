/*
 * Property reference to SoldListingDetailsState.titleSectionUiData, whose getter returns a chassis
 * Async wrapper rather than the data directly.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState

@Instrumented
private object TabletLayoutTitleSectionUiData : PropertyReference1Impl(
    SoldListingDetailsState::class.java,
    "titleSectionUiData",
    "getTitleSectionUiData()Lnz/co/fenrevel/chassis/Async;",
    0,
) {
    /**
     * Returns the Async itself, leaving any unwrapping to callers; a receiver that is not the
     * state type throws on the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SoldListingDetailsState).titleSectionUiData
    }
}
