/*
 * Wraps SoldListingDetailsState.canSeeAllNearbyForSale in a property reference whose getter
 * descriptor declares a boolean result.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState

@Instrumented
private object TabletLayoutCanSeeAllNearbyForSale : PropertyReference1Impl(
    SoldListingDetailsState::class.java, "canSeeAllNearbyForSale", "getCanSeeAllNearbyForSale()Z", 0,
) {
    /**
     * Casts the receiver, so null or any other type throws; the Boolean comes back boxed, hence
     * the non-null Any return.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as SoldListingDetailsState).canSeeAllNearbyForSale
    }
}
