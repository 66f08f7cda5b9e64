/*
 * Property reference object for PropertyListingState's propertyInsights getter; its signature
 * string records an Async return type.
 */
package nz.co.fenrevel.propertylistingdetails

import kotlin.jvm.internal.PropertyReference1Impl

import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState

internal object PropertyInsightsProperty: PropertyReference1Impl(
    PropertyListingState::class.java,
    "propertyInsights",
    "getPropertyInsights()Lnz/co/fenrevel/chassis/Async;",
    0
) {
    /**
     * Casts the receiver to PropertyListingState, which throws for any other receiver.
     */
    public override fun `get`(receiver: Any?): Any? = (receiver as PropertyListingState).propertyInsights
}
