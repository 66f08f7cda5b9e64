/*
 * Turns stored recent-address entities back into POIAddress models. The full address is split at
 * its first comma into two trimmed lines, and the numeric id becomes a string.
 */
package nz.co.fenrevel.feature.property.pointofinterest.extensions

import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity.POIRecentAddressEntity

internal fun POIRecentAddressEntity.toPOIAddress(): POIAddress =
    fullAddress.split(",", limit = 2).let { parts ->
        POIAddress(
            id = id.toString(),
            address = fullAddress,
            addressLineOne = parts.getOrNull(0)?.trim(),
            addressLineTwo = parts.getOrNull(1)?.trim(),
            latitude = latitude,
            longitude = longitude,
        )
    }

internal fun List<POIRecentAddressEntity>.toPOIAddressList(): List<POIAddress> = map { it.toPOIAddress() }
