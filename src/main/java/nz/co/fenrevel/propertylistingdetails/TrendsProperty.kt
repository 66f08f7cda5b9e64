/*
 * Property reference object for PropertyListingState's trends getter; its signature string records
 * an Async return type.
 */
package nz.co.fenrevel.propertylistingdetails

import kotlin.jvm.internal.PropertyReference1Impl

import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState

internal object TrendsProperty: PropertyReference1Impl(
    PropertyListingState::class.java,
    "trends",
    "getTrends()Lnz/co/fenrevel/chassis/Async;",
    0
) {
    /**
     * The receiver must be a PropertyListingState, or the cast throws.
     */
    public override fun `get`(receiver: Any?): Any? = (receiver as PropertyListingState).trends
}
