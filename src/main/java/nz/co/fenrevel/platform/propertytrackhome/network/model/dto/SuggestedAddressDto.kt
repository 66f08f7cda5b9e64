/*
 * Holds one suggested property entry as decoded from JSON, mapping PascalCase keys onto Kotlin
 * fields.
 */
package nz.co.fenrevel.platform.propertytrackhome.network.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing key decodes to an empty string, null cover image or
 * false, while an explicit JSON null still yields null for the nullable fields.
 */
@Serializable
data class SuggestedAddressDto(
    @SerialName("PropertyId")
    val propertyId: String? = "",

    @SerialName("DisplayBedrooms")
    val displayBedrooms: String? = "",

    @SerialName("DisplayBathrooms")
    val displayBathrooms: String? = "",

    @SerialName("DisplayPrice")
    val displayPrice: String? = "",

    @SerialName("DisplayAddress")
    val displayAddress: String? = "",

    @SerialName("DisplaySuburb")
    val displaySuburb: String? = "",

    @SerialName("CoverImage")
    val coverImage: HomesPhotoUrlDto? = null,

    @SerialName("DisplayCity")
    val displayCity: String? = "",

    @SerialName("IsHomeTracked")
    val isHomeTracked: Boolean = false,
)
