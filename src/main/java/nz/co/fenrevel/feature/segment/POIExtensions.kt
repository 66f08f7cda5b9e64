/*
 * Flattens a saved point of interest into prefixed map entries, copying only its non-null fields,
 * and by default then drops the "poi_saved_place" entry; a null place leaves the map unchanged.
 */
package nz.co.fenrevel.feature.segment

import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace

fun MutableMap<String, Any>.extractPOIProperties(
    poiSavedPlace: POISavedPlace?,
    prefix: String = "poi_",
    removeOriginal: Boolean = true
) {
    poiSavedPlace ?: return

    putIfNotNull("${prefix}address", poiSavedPlace.address)
    putIfNotNull("${prefix}latitude", poiSavedPlace.latitude)
    putIfNotNull("${prefix}longitude", poiSavedPlace.longitude)
    putIfNotNull("${prefix}transport_type", poiSavedPlace.preferredTransport)
    putIfNotNull("${prefix}max_travel_time", poiSavedPlace.timeEstimate)
    putIfNotNull("${prefix}address_id", poiSavedPlace.id)

    // The removed key is fixed and ignores prefix, so a custom prefix still removes
    // "poi_saved_place".
    if (removeOriginal) {
        remove("poi_saved_place")
    }
}

private fun MutableMap<String, Any>.putIfNotNull(key: String, value: Any?) {
    value?.let { put(key, it) }
}
