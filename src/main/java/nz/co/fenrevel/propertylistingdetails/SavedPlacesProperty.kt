/*
 * Property reference object for PropertyListingState's savedPlaces getter, which the signature
 * string types as a java.util.List.
 */
package nz.co.fenrevel.propertylistingdetails

import kotlin.jvm.internal.PropertyReference1Impl

import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState

internal object SavedPlacesProperty: PropertyReference1Impl(
    PropertyListingState::class.java,
    "savedPlaces",
    "getSavedPlaces()Ljava/util/List;",
    0
) {
    /**
     * Casts the receiver to PropertyListingState, throwing for any other receiver.
     */
    public override fun `get`(receiver: Any?): Any? = (receiver as PropertyListingState).savedPlaces
}
