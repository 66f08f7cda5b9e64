package nz.co.fenrevel.feature.property.pointofinterest.api.models

import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POILabelType

/**
 * A view object for a location marker shown on the map.
 *
 * Attributes
 *        latitude(Double): The latitude of the location of the marker.
 *        longitude(Double): The longitude of the location of the marker.
 *        type(POILabelType): The kind of label for this marker.
 *        displayLabel(String): The label text to be shown on the marker.
 *        address(String): An optional descriptor of the address.
 *        iconRes(Int): The icon resource for the marker.
 */
class POIMapMarker(
    val latitude: Double,
    val longitude: Double,
    val type: POILabelType,
    val displayLabel: String,
    val address: String?,
    val iconRes: Int
) {
    /**
     * Equality is by value across all six fields, so two markers built from the same data compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is POIMapMarker) return false

        // Double.compareTo treats NaN as equal to NaN and -0.0 as unequal to 0.0, which keeps
        // equals consistent with Double.hashCode below.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (type != other.type) return false
        if (displayLabel != other.displayLabel) return false
        if (address != other.address) return false
        if (iconRes != other.iconRes) return false

        return true
    }

    /**
     * Hashes the same fields as equals, so markers equal by value land in the same hash bucket; a
     * null address contributes 0.
     */
    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + displayLabel.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + iconRes.hashCode()
        return result
    }

    override fun toString(): String {
        return "POIMapMarker(latitude=$latitude, longitude=$longitude, type=$type, displayLabel=$displayLabel, address=$address, iconRes=$iconRes)"
    }
}
