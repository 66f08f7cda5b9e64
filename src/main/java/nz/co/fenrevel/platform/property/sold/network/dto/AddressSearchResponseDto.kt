/*
 * Decodes the address search response. A missing Results gives an empty list, never null.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The addresses that match a typed address.
 */
@Serializable
data class AddressSearchResponseDto(
    @SerialName("Results") val results: List<AddressResultDTO> = emptyList(),
)

/**
 * A missing location reads as 0.0, 0.0; every other field defaults to null when absent.
 */
@Serializable
data class AddressResultDTO(
    @SerialName("Address") val address: String? = null,
    @SerialName("Latitude") val latitude: Double = 0.0,
    @SerialName("Longitude") val longitude: Double = 0.0,
    @SerialName("HomesSuburbId") val homesSuburbId: Int? = null,
    @SerialName("PropertyId") val propertyId: String? = null,
    @SerialName("AddressType") val addressType: Int? = null,
)
