/*
 * Holds one saved address as decoded from PascalCase JSON by kotlinx.serialization, with no logic
 * of its own.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON decodes to null
 * rather than failing; the "IsFavourite" key fills isFavorite.
 */
@Serializable
data class SavedAddressResponseItem(
    @SerialName("Address") val address: String? = null,
    @SerialName("AddressId") val addressId: String? = null,
    @SerialName("Latitude") val latitude: Double? = null,
    @SerialName("Longitude") val longitude: Double? = null,
    @SerialName("Label") val label: String? = null,
    @SerialName("LabelType") val labelType: Int? = null,
    @SerialName("PreferredTransport") val preferredTransport: Int? = null,
    @SerialName("IsFavourite") val isFavorite: Boolean? = null,
    @SerialName("UpdatedAt") val updatedAt: String? = null,
    @SerialName("CreatedAt") val createdAt: String? = null
)
