/*
 * Converts saved places to addresses, and to and from JSON text, using the default
 * kotlinx.serialization Json settings.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api.extenstions

import kotlinx.serialization.json.Json
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace

fun POISavedPlace.toAddress(): POIAddress =
    POIAddress(
        id = id ?: "",
        address = address,
        latitude = latitude,
        longitude = longitude,
        displayLabel = displayLabel,
        type = type,
    )

fun String.toPOISavedPlace(): POISavedPlace? {
    return try {
        Json.decodeFromString(POISavedPlace.serializer(), this)
    } catch (ex: Exception) {
        null
    }
}

fun POISavedPlace.toJsonString(): String {
    return Json.encodeToString(POISavedPlace.serializer(), this)
}
