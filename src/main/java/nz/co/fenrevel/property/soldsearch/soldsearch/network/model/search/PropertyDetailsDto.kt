/*
 * Holds one property's details as received in JSON and decoded with kotlinx.serialization, with
 * each PascalCase JSON key mapped to a Kotlin property through its SerialName.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a missing key decodes to null instead of
 * failing; bedrooms come both as a String and an Int.
 */
@Serializable
data class PropertyDetailsDto(
    @SerialName("Address") val address: String? = null,
    @SerialName("CoverImageUrl") val coverImageUrl: String? = null,
    @SerialName("GoogleStreetViewUrl") private val googleStreetViewUrl: String? = null,
    @SerialName("StreetNumber") val streetNumber: String? = null,
    @SerialName("Street") val street: String? = null,
    @SerialName("Suburb") val suburb: String? = null,
    @SerialName("City") val city: String? = null,
    @SerialName("UnitIdentifier") val unitIdentifier: String? = null,
    @SerialName("LatestBedrooms") val latestBedrooms: String? = null,
    @SerialName("NumBedrooms") val numBedrooms: Int? = null,
    @SerialName("LatestBathrooms") val latestBathrooms: Double? = null,
    @SerialName("NumBathrooms") val numBathrooms: Double? = null,
    @SerialName("DisplayEstimatedValueShort") val displayEstimatedValueShort: String? = null,
)
