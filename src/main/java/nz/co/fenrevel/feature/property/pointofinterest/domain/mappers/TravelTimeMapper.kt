/*
 * Converts a travel-time response into a triple: the searched place, the listing's
 * point-of-interest results and the full result list. Three overloads of toPOISavedPlace copy
 * commute fields from each response type into one shared builder, which rejects entries that lack
 * an address or coordinates. Both lists drop null items and any entry whose commute address id
 * equals the searched place's id, so the searched place is not repeated in them.
 */
package nz.co.fenrevel.feature.property.pointofinterest.domain.mappers

import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POILabelType
import nz.co.fenrevel.feature.property.pointofinterest.data.model.AllPOIResultsItem
import nz.co.fenrevel.feature.property.pointofinterest.data.model.POILDPResultsItem
import nz.co.fenrevel.feature.property.pointofinterest.data.model.SearchedPOI
import nz.co.fenrevel.feature.property.pointofinterest.data.model.TravelTimeLDPResponse

object TravelTimeMapper {
    fun mapTravelTimeResponse(
        response: TravelTimeLDPResponse
    ): Triple<
            POISavedPlace?,
            List<POISavedPlace>,
            List<POISavedPlace>
            > {

        // This is null when the response has no searched entry or the builder rejects it. In that
        // case, as when its id is null, the lists below are not filtered by id.
        val searchedPOIPlace = response.searchedPOI?.let { toPOISavedPlace(it) }
        // mapNotNull drops both the explicit nulls and the items the builder rejects. A null list
        // in the response yields an empty list.
        val poiPlaceResults = response.poiLdpResults?.mapNotNull {
            // Filter out items where the commute address matches the searched place
            if (it == null || (searchedPOIPlace?.id != null && it.commuteAddressId == searchedPOIPlace.id)) {
                null
            } else {
                toPOISavedPlace(it)
            }
        } ?: emptyList()
        // Same rules as the list above, applied to the complete result list.
        val allPOIResults = response.allPOIResults?.mapNotNull {
            // Filter out items where the commute address matches the searched place
            if (it == null || (searchedPOIPlace?.id != null && it.commuteAddressId == searchedPOIPlace.id)) {
                null
            } else {
                toPOISavedPlace(it)
            }
        } ?: emptyList()
        return Triple(searchedPOIPlace, poiPlaceResults, allPOIResults)
    }

    private fun toPOISavedPlace(searchedPOI: SearchedPOI): POISavedPlace? {
        return mapToPOISavedPlace(
            id = searchedPOI.commuteAddressId,
            address = searchedPOI.commuteAddress,
            latitude = searchedPOI.commuteLatitude,
            longitude = searchedPOI.commuteLongitude,
            displayLabel = if (searchedPOI.commuteAddressId?.isNotBlank() == true) searchedPOI.title else "",
            preferredTransport = searchedPOI.commuteTransport,
            labelType = searchedPOI.commuteLabelType,
            timeEstimate = searchedPOI.subTitle
        )
    }

    private fun toPOISavedPlace(item: POILDPResultsItem): POISavedPlace? {
        return mapToPOISavedPlace(
            id = item.commuteAddressId,
            address = item.commuteAddress,
            latitude = item.commuteLatitude,
            longitude = item.commuteLongitude,
            displayLabel = item.title ?: "",
            preferredTransport = item.commuteTransport,
            labelType = item.commuteLabelType,
            timeEstimate = item.subTitle
        )
    }

    private fun toPOISavedPlace(item: AllPOIResultsItem): POISavedPlace? {
        return mapToPOISavedPlace(
            id = item.commuteAddressId,
            address = item.commuteAddress,
            latitude = item.commuteLatitude,
            longitude = item.commuteLongitude,
            displayLabel = item.title ?: "",
            preferredTransport = item.commuteTransport,
            labelType = item.commuteLabelType,
            timeEstimate = item.subTitle
        )
    }

    /**
     * Shared by all three overloads, so any change to the validity rule affects the searched place
     * and both lists alike.
     */
    private fun mapToPOISavedPlace(
        id: String?,
        address: String?,
        latitude: Double?,
        longitude: Double?,
        displayLabel: String?,
        preferredTransport: String?,
        labelType: Int?,
        timeEstimate: String?
    ): POISavedPlace? {
        // For example, latitude -36.8 with a null longitude returns null. The list mappers then
        // drop that entry, and the searched place becomes null.
        if (address.isNullOrBlank() || latitude == null || longitude == null) return null

        return POISavedPlace(
            id = id,
            address = address,
            latitude = latitude,
            longitude = longitude,
            displayLabel = displayLabel ?: "",
            preferredTransport = preferredTransport,
            type = POILabelType.fromOrdinal(labelType),
            timeEstimate = timeEstimate
        )
    }
}
