/*
 * Despite the shorter object name, this reference targets nearbySoldProperties, the sold-listing
 * carousel model, not the for-sale one read by TabletLayoutNearbyForSaleProperties.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState

@Instrumented
private object TabletLayoutNearbyProperties : PropertyReference1Impl(
    SoldListingDetailsState::class.java,
    "nearbySoldProperties",
    "getNearbySoldProperties()Lnz/co/fenrevel/propertycarousel/ui/model/PropertyCarouselModel;",
    0,
) {
    /**
     * Casts the receiver and returns its nearbySoldProperties unchanged.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SoldListingDetailsState).nearbySoldProperties
    }
}
