/*
 * Property reference to SoldListingDetailsState.nearbyForSaleProperties, a PropertyCarouselModel
 * per the getter descriptor, and the counterpart of the reference to nearbySoldProperties.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState

@Instrumented
private object TabletLayoutNearbyForSaleProperties : PropertyReference1Impl(
    SoldListingDetailsState::class.java,
    "nearbyForSaleProperties",
    "getNearbyForSaleProperties()Lnz/co/fenrevel/propertycarousel/ui/model/PropertyCarouselModel;",
    0,
) {
    /**
     * Returns the carousel model as stored; the cast throws for anything that is not a
     * SoldListingDetailsState.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SoldListingDetailsState).nearbyForSaleProperties
    }
}
