/*
 * Describes one sold-property preview decoded by kotlinx.serialization, mapping PascalCase JSON
 * keys to Kotlin properties. Each field defaults to null, so missing keys decode to null instead
 * of failing.
 */
package nz.co.fenrevel.platform.propertytrackhome.network.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Price, bedroom and bathroom values arrive as display strings rather than numbers, and coverImage
 * needs HomesPhotoUrlDto to have its own serializer.
 */
@Serializable
data class SoldPropertyPreviewModelDto(
    @SerialName("PropertyId")
    val propertyId: String? = null,
    @SerialName("ListingId")
    val listingId: String? = null,
    @SerialName("State")
    val state: Int? = null,
    @SerialName("DisplayPrice")
    val displayPrice: String? = null,
    @SerialName("DisplayBedrooms")
    val displayBedrooms: String? = null,
    @SerialName("DisplayBathrooms")
    val displayBathrooms: String? = null,
    @SerialName("CoverImage")
    val coverImage: HomesPhotoUrlDto? = null,
    @SerialName("Date")
    val date: String? = null,
    @SerialName("DisplayAddressShort")
    val displayAddressShort: String? = null,
    @SerialName("DisplayCity")
    val displayCity: String? = null,
)
