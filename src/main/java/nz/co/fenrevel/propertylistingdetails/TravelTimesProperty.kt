/*
 * Property reference object for PropertyListingState's travelTimes getter, whose signature string
 * gives an AsyncState return type from the point-of-interest package.
 */
package nz.co.fenrevel.propertylistingdetails

import kotlin.jvm.internal.PropertyReference1Impl

import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState

internal object TravelTimesProperty: PropertyReference1Impl(
    PropertyListingState::class.java,
    "travelTimes",
    "getTravelTimes()Lnz/co/fenrevel/feature/property/pointofinterest/api/utils/AsyncState;",
    0
) {
    /**
     * The receiver must be a PropertyListingState, or the cast throws.
     */
    public override fun `get`(receiver: Any?): Any? = (receiver as PropertyListingState).travelTimes
}
