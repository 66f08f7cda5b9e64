/*
 * Property reference object for PropertyListingState's propertySalesEvents getter; its signature
 * string records an Async return type.
 */
package nz.co.fenrevel.propertylistingdetails

import kotlin.jvm.internal.PropertyReference1Impl

import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState

internal object SalesEventsProperty: PropertyReference1Impl(
    PropertyListingState::class.java,
    "propertySalesEvents",
    "getPropertySalesEvents()Lnz/co/fenrevel/chassis/Async;",
    0
) {
    /**
     * The receiver must be a PropertyListingState, or the cast throws.
     */
    public override fun `get`(receiver: Any?): Any? = (receiver as PropertyListingState).propertySalesEvents
}
