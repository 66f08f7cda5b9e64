/*
 * Wraps SoldListingDetailsState.isShareEnabled in a property reference; the getter keeps the
 * is-prefix, as Kotlin names getters for boolean properties that start with "is".
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState

@Instrumented
private object TabletLayoutIsShareEnabled : PropertyReference1Impl(
    SoldListingDetailsState::class.java, "isShareEnabled", "isShareEnabled()Z", 0,
) {
    /**
     * Returns the boxed flag after casting the receiver.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as SoldListingDetailsState).isShareEnabled
    }
}
