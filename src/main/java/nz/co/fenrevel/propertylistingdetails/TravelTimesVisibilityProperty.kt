/*
 * Property reference object for PropertyListingState's travelTimesVisibility getter, whose
 * signature string gives a POIContainerVisibility return type.
 */
package nz.co.fenrevel.propertylistingdetails

import kotlin.jvm.internal.PropertyReference1Impl

import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState

internal object TravelTimesVisibilityProperty: PropertyReference1Impl(
    PropertyListingState::class.java,
    "travelTimesVisibility",
    "getTravelTimesVisibility()Lnz/co/fenrevel/feature/property/pointofinterest/api/utils/POIContainerVisibility;",
    0
) {
    /**
     * Casts the receiver to PropertyListingState, throwing for any other receiver.
     */
    public override fun `get`(receiver: Any?): Any? = (receiver as PropertyListingState).travelTimesVisibility
}
