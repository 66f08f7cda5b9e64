/*
 * Holds one item of a list response decoded with kotlinx.serialization, where each PascalCase JSON
 * key maps through @SerialName to a camelCase property. The class has no methods of its own, so
 * callers read its public properties directly after decoding.
 */
package nz.co.fenrevel.agent.reviews.network.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON decodes to null
 * instead of failing. The seven private properties are still decoded and still take part in the
 * generated equals, hashCode, toString and copy, but code outside the class cannot read them.
 * Dates stay as raw strings here, with no parsing.
 */
@Serializable
data class RMAListItem(
    @SerialName("Origin")
    val origin: String? = null,
    @SerialName("Suburb")
    val suburb: String? = null,
    @SerialName("Coordinates")
    private val coordinates: Coordinates? = null,
    @SerialName("Title")
    val title: String? = null,
    @SerialName("StarRating")
    val starRating: Double? = null,
    @SerialName("PropertyType")
    private val propertyType: String? = null,
    @SerialName("Postcode")
    private val postcode: String? = null,
    @SerialName("ReviewerType")
    private val reviewerType: String? = null,
    @SerialName("StreetAddress")
    val streetAddress: String? = null,
    @SerialName("Type")
    val type: String? = null,
    @SerialName("Bedrooms")
    val bedrooms: Int? = null,
    @SerialName("Content")
    val content: String? = null,
    @SerialName("PropertyCoverImage")
    private val propertyCoverImage: String? = null,
    @SerialName("State")
    val state: String? = null,
    @SerialName("FullName")
    val fullName: String? = null,
    @SerialName("CreatedDate")
    val createdDate: String? = null,
    @SerialName("OriginUrl")
    val originUrl: String? = null,
    @SerialName("IsRecommended")
    private val isRecommended: Boolean? = null,
    @SerialName("ExpiryDate")
    private val expiryDate: String? = null,
    @SerialName("Bathrooms")
    val bathrooms: Int? = null,
    @SerialName("OriginTrixelImgUrl")
    val originTrixelImgUrl: String? = null,
    @SerialName("Carparks")
    val carparks: Int? = null,
    @SerialName("ResultPrice")
    val resultPrice: Double? = null
)
