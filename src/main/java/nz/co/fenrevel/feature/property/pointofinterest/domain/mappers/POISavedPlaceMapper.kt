/*
 * Turns a saved-place response into domain places. Entries whose address is null or blank are
 * dropped, and each remaining item is copied field by field, with the transport and label ordinals
 * resolved through their enum helpers.
 */
package nz.co.fenrevel.feature.property.pointofinterest.domain.mappers

import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POILabelType
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.TravelModeOption
import nz.co.fenrevel.feature.property.pointofinterest.data.model.SavedAddressResponseItem
import nz.co.fenrevel.feature.property.pointofinterest.data.model.SavedPlaceResponse

object POISavedPlaceMapper {
    fun mapSavedPlaces(response: SavedPlaceResponse): List<POISavedPlace> {
        // Filtering happens before mapping, so a direct call to mapSavedPlace gets no
        // blank-address check.
        return response.addresses
            .filter { !it.address.isNullOrBlank() }
            .map { mapSavedPlace(it) }
    }

    fun mapSavedPlace(item: SavedAddressResponseItem): POISavedPlace {
        return POISavedPlace(
            id = item.addressId,
            address = item.address,
            latitude = item.latitude,
            longitude = item.longitude,
            displayLabel = item.label,
            preferredTransport = TravelModeOption.fromOrdinal(item.preferredTransport).value,
            type = POILabelType.fromOrdinal(item.labelType),
            isFavorite = item.isFavorite ?: false,
            createdAt = item.createdAt,
            updatedAt = item.updatedAt
        )
    }
}
