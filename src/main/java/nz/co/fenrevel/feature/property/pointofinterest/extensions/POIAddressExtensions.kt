/*
 * Converts addresses between search parameters, the POIAddress model, saved places and
 * recent-address entities. Address text is split at its first comma into a street line and a
 * locality line. When an existing saved place is updated, its other fields are kept, and its label
 * is cleared only if it was a default custom label.
 */
package nz.co.fenrevel.feature.property.pointofinterest.extensions

import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POILabelType
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity.POIRecentAddressEntity
import nz.co.fenrevel.feature.property.pointofinterest.util.isValidParameterValue
import nz.co.fenrevel.search.info.api.parameter.ParameterList

internal fun ParameterList.toPOIAddress(): POIAddress? {
    val addressString = this["commute_address"]?.value
    val parts = addressString?.split(",", limit = 2)?.map { it.trim() } ?: emptyList()
    val streetPart = parts.getOrElse(0) { "" }
    // With no comma, the locality line repeats the street part, so "12 Main St" fills both lines.
    val localityPart = parts.getOrElse(1) { streetPart }

    return POIAddress(
        id = this["commute_address_id"]?.value ?: "",
        address = addressString,
        addressLineOne = streetPart,
        addressLineTwo = localityPart,
        latitude = this["commute_latitude"]?.value?.toDoubleOrNull(),
        longitude = this["commute_longitude"]?.value?.toDoubleOrNull(),
        displayLabel = this["commute_address_label"]?.value?.takeIf { isValidParameterValue(it) } ?: "",
    ).takeIf {
        // A result whose address is null or blank becomes null, even if coordinates were parsed.
        !it.address.isNullOrBlank()
    }
}

fun POIAddress.toPOISavedPlace(): POISavedPlace =
    POISavedPlace(
        id = this.id,
        address = this.address,
        latitude = this.latitude,
        longitude = this.longitude,
        displayLabel = this.displayLabel,
    )

fun POIAddress.toPOISavedPlace(oldState: POISavedPlace?): POISavedPlace =
    oldState?.copy(
        displayLabel = getUpdateDisplayName(oldState),
        address = this.address,
        latitude = this.latitude,
        longitude = this.longitude,
    ) ?: toPOISavedPlace()

/**
 * A non-numeric id becomes 0L, a null address an empty string, and null coordinates 0.0.
 */
internal fun POIAddress.toRecentAddress(): POIRecentAddressEntity =
    POIRecentAddressEntity(
        id = this.id.toLongOrNull() ?: 0L,
        fullAddress = this.address ?: "",
        latitude = this.latitude ?: 0.0,
        longitude = this.longitude ?: 0.0,
    )

private fun POIAddress.getUpdateDisplayName(existingPlace: POISavedPlace): String? {
    val oldStreet = existingPlace.address?.split(",")?.firstOrNull()?.trim()
    val isCustomAndDefault = existingPlace.type == POILabelType.Custom &&
        (existingPlace.displayLabel.isNullOrBlank() || existingPlace.displayLabel == oldStreet)

    // For example, a Custom place labelled "1 Queen St" at "1 Queen St, Auckland" that moves
    // elsewhere gets an empty label, while a user-chosen label is kept.
    return if (isCustomAndDefault && this.address != existingPlace.address) {
        ""
    } else {
        existingPlace.displayLabel
    }
}
