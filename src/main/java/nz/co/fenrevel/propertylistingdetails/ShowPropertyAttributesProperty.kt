/*
 * Property reference object for PropertyListingState's showPropertyAttributes getter, whose
 * signature gives a primitive boolean result.
 */
package nz.co.fenrevel.propertylistingdetails

import kotlin.jvm.internal.PropertyReference1Impl

import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState

internal object ShowPropertyAttributesProperty: PropertyReference1Impl(
    PropertyListingState::class.java,
    "showPropertyAttributes",
    "getShowPropertyAttributes()Z",
    0
) {
    /**
     * The Boolean comes back boxed, because get returns Any?.
     */
    public override fun `get`(receiver: Any?): Any? = (receiver as PropertyListingState).showPropertyAttributes
}
