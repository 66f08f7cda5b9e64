/*
 * Property reference object for PropertyListingState's totalDisplayableAttributeCount getter,
 * whose signature string gives a boxed java.lang.Integer rather than a primitive int.
 */
package nz.co.fenrevel.propertylistingdetails

import kotlin.jvm.internal.PropertyReference1Impl

import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState

internal object TotalDisplayableAttributeCountProperty: PropertyReference1Impl(
    PropertyListingState::class.java,
    "totalDisplayableAttributeCount",
    "getTotalDisplayableAttributeCount()Ljava/lang/Integer;",
    0
) {
    /**
     * Casts the receiver to PropertyListingState, throwing for any other receiver.
     */
    public override fun `get`(receiver: Any?): Any? = (receiver as PropertyListingState).totalDisplayableAttributeCount
}
