/*
 * Decodes address search JSON whose keys are capitalised; a missing Results key gives an empty
 * list, and each missing result field is null.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The address suggestions for a typed search. */
@Serializable
data class AddressSearchResponse(
    @SerialName("Results") val results: List<AddressSearchResult> = emptyList(),
)

@Serializable
data class AddressSearchResult(
    @SerialName("Address") val address: String? = null,
    @SerialName("Latitude") val latitude: Double? = null,
    @SerialName("Longitude") val longitude: Double? = null,
)
