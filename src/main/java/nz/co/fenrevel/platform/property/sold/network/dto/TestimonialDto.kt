/*
 * Decodes a testimonial's summary and full name from capitalised JSON keys.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the JSON decodes as null.
 */
@Serializable
data class TestimonialDto(
    @SerialName("Summary") val summary: String? = null,
    @SerialName("FullName") val fullName: String? = null,
)
