/*
 * Holds URL strings for one photo under capitalized JSON keys, one field per size variant, plus
 * the photo id, which is also read as a string.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an object missing any key still decodes, leaving that field
 * null.
 */
@Serializable
data class HomesPhotoUrlDto(
    @SerialName("Thumbnail") val thumbnail: String? = null,
    @SerialName("List") val list: String? = null,
    @SerialName("Medium") val medium: String? = null,
    @SerialName("Gallery") val gallery: String? = null,
    @SerialName("Large") val large: String? = null,
    @SerialName("FullSize") val fullSize: String? = null,
    @SerialName("PlusSize") val plusSize: String? = null,
    @SerialName("PhotoId") val photoId: String? = null,
)
