package nz.co.fenrevel.feature.property.pointofinterest.domain

import nz.co.fenrevel.feature.property.pointofinterest.api.R
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POILabelType

/**
 * Extension functions for converting POISavedPlace to POIMapMarker.
 */

/**
 * Converts a POISavedPlace to a POIMapMarker for display on maps.
 * Returns null if the saved place doesn't have coordinates.
 */
internal fun POISavedPlace.toMapMarker(): POIMapMarker? {
    // Both coordinates are required; a place with only one of them produces no marker.
    val latitude = this.latitude ?: return null
    val longitude = this.longitude ?: return null

    return POIMapMarker(
        latitude = latitude,
        longitude = longitude,
        type = type,
        displayLabel = displayLabel ?: getDisplayName(type),
        address = address,
        iconRes = getMapPinIcon(type)
    )
}

/**
 * Converts a list of POISavedPlace to POIMapMarker list.
 * Filters out places without coordinates.
 */
internal fun List<POISavedPlace>.toMapMarkers(): List<POIMapMarker> {
    // Output may be shorter than the input, but relative order is kept; an empty list gives an
    // empty list.
    return mapNotNull { it.toMapMarker() }
}

/**
 * Gets the appropriate map pin icon resource ID for a POI label type.
 */
private fun getMapPinIcon(type: POILabelType): Int {
    // Only Home, Work and School have their own pins; every other type shares the custom pin.
    return when (type) {
        POILabelType.Home -> R.drawable.home_pin
        POILabelType.Work -> R.drawable.work_pin
        POILabelType.School -> R.drawable.school_pin
        POILabelType.Gym -> R.drawable.custom_pin
        POILabelType.FamilyAndFriends -> R.drawable.custom_pin
        POILabelType.Custom -> R.drawable.custom_pin
        POILabelType.NotSpecified -> R.drawable.custom_pin
    }
}

/**
 * Fallback used only when displayLabel is null; these literals are not localised string resources.
 */
private fun getDisplayName(type: POILabelType): String {
    return when (type) {
        POILabelType.Home -> "Home"
        POILabelType.Work -> "Work"
        POILabelType.School -> "School"
        POILabelType.Gym -> "Gym"
        POILabelType.FamilyAndFriends -> "Family & Friends"
        POILabelType.Custom -> "Saved Place"
        POILabelType.NotSpecified -> "Saved Place"
    }
}
