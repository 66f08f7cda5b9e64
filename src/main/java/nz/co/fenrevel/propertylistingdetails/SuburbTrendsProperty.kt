/*
 * Property reference object for PropertyListingState's suburbTrends getter; its signature string
 * records an Async return type.
 */
package nz.co.fenrevel.propertylistingdetails

import kotlin.jvm.internal.PropertyReference1Impl

import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState

internal object SuburbTrendsProperty: PropertyReference1Impl(
    PropertyListingState::class.java,
    "suburbTrends",
    "getSuburbTrends()Lnz/co/fenrevel/chassis/Async;",
    0
) {
    /**
     * Casts the receiver to PropertyListingState, throwing for any other receiver.
     */
    public override fun `get`(receiver: Any?): Any? = (receiver as PropertyListingState).suburbTrends
}
