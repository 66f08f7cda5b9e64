/*
 * Models the typed fields of a listing as received from the server, for decoding with
 * kotlinx.serialization. Each variant's SerialName is the class discriminator value that picks
 * which subclass a JSON object decodes into. Callers can then branch on the variant with an
 * exhaustive when.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model.sdui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ListingField {
    /**
     * Every variant must supply name, so callers can read it without first checking the variant.
     */
    abstract val name: String

    @SerialName("bedrooms")
    @Serializable
    data class Bedrooms(
        override val name: String,
        val value: Double,
    ) : ListingField()

    @SerialName("bathrooms")
    @Serializable
    data class Bathrooms(
        override val name: String,
        val value: Double,
    ) : ListingField()

    /**
     * The raw amount and its display string are decoded separately, so nothing here keeps them in
     * agreement.
     */
    @SerialName("money")
    @Serializable
    data class Money(
        override val name: String,
        val value: Double,
        val display: String,
    ) : ListingField()

    @SerialName("text")
    @Serializable
    data class Text(
        override val name: String,
        val value: String,
    ) : ListingField()

    /**
     * Unlike Money, the value is kept as a String and is not checked to be numeric.
     */
    @SerialName("weekly_rent")
    @Serializable
    data class WeeklyRent(
        override val name: String,
        val value: String,
    ) : ListingField()

    @SerialName("floor_area")
    @Serializable
    data class FloorArea(
        override val name: String,
        val valueM2: Double,
        val display: String,
    ) : ListingField()

    /**
     * LandArea has the same shape as FloorArea and differs only by its discriminator value.
     */
    @SerialName("land_area")
    @Serializable
    data class LandArea(
        override val name: String,
        val valueM2: Double,
        val display: String,
    ) : ListingField()

    @SerialName("number")
    @Serializable
    data class Number(
        override val name: String,
        val value: Double,
    ) : ListingField()

    /**
     * isoDate is stored as the raw string and is not parsed here, so a malformed date still
     * decodes.
     */
    @SerialName("available_date")
    @Serializable
    data class AvailableDate(
        override val name: String,
        val isoDate: String,
        val display: String,
    ) : ListingField()

    @SerialName("property_type")
    @Serializable
    data class PropertyType(
        override val name: String,
        val value: String,
    ) : ListingField()

    @SerialName("bool")
    @Serializable
    data class Bool(
        override val name: String,
        val value: Boolean,
    ) : ListingField()

    /**
     * Price also keeps its value as a String and has no separate display field.
     */
    @SerialName("price")
    @Serializable
    data class Price(
        override val name: String,
        val value: String,
    ) : ListingField()
}
