/*
 * Maps saved places to the POIAddress model and into a SavedAddressResponseItem, choosing the
 * label by place type.
 */
package nz.co.fenrevel.feature.property.pointofinterest.extensions

import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POILabelType
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.TravelModeOption
import nz.co.fenrevel.feature.property.pointofinterest.data.model.SavedAddressResponseItem

internal fun POISavedPlace.toPOIAddress(): POIAddress =
    POIAddress(
        id = this.id.orEmpty(),
        address = address,
        addressLineOne = address?.split(",")?.map { it.trim() }?.firstOrNull(),
        addressLineTwo = address?.split(",")?.map { it.trim() }?.getOrNull(1),
        latitude = latitude,
        longitude = longitude,
        displayLabel = displayLabel,
        type = type,
    )

internal fun POISavedPlace.toSavedAddressRequestItem(resourceProvider: POIResourceProvider): SavedAddressResponseItem {
    val streetName = address?.split(",")?.firstOrNull()?.trim()
    // Driving is used when there is no preferred transport or fromValue returns null.
    val commuteTransportEnum = preferredTransport?.let { TravelModeOption.fromValue(it) } ?: TravelModeOption.DRIVING

    val finalDisplayLabel =
        when {
            // An unlabelled Custom place uses its street, capped at 50 characters, such as "12
            // Main St" from "12 Main St, Town"; with no address it uses "Custom".
            type == POILabelType.Custom && displayLabel.isNullOrBlank() -> {
                streetName?.take(50)
                    ?: "Custom"
            }
            type == POILabelType.Custom -> displayLabel
            else -> resourceProvider.getString(type.label)
        }

    // Label type and transport are sent as enum ordinals, so reordering either enum changes the
    // values sent.
    return SavedAddressResponseItem(
        address = address.orEmpty(),
        addressId = id,
        latitude = latitude,
        longitude = longitude,
        label = finalDisplayLabel,
        labelType = type.ordinal,
        preferredTransport = commuteTransportEnum.ordinal,
        isFavorite = isFavorite,
    )
}
