/*
 * Closed set of navigation events for nearby sold properties, both data classes compared by value.
 */
package nz.co.fenrevel.torvinex.state

internal sealed class SoldPropertyUIEvent : FragmentNavigation() {
    data class OpenNearbySoldProperty(
        val propertyId: String,
        val listingId: String?,
        val propertySalesType: String?
    ) : SoldPropertyUIEvent()

    data class SeeAllNearbySoldProperties(val latitude: Double, val longitude: Double) :
        SoldPropertyUIEvent()
}
