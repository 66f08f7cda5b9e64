/*
 * Decodes one related listing from JSON with kotlinx.serialization, mapping capitalised keys onto
 * properties and reading ListingId through LongToStringSerializer.
 */
package nz.co.fenrevel.property.listingdetails.relatedlistings.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.property.listingdetails.network.serializer.LongToStringSerializer

/**
 * Only ListingId lacks a default, so decoding fails without it; absent text keys become null and
 * absent room counts 0.
 */
@com.newrelic.agent.android.instrumentation.Instrumented
@Serializable
data class RelatedListingDTO(
    @Serializable(with = LongToStringSerializer::class)
    @SerialName("ListingId")
    val listingId: String,
    @SerialName("Title")
    val title: String? = null,
    @SerialName("PriceDisplay")
    val price: String? = null,
    @SerialName("Region")
    val region: String? = null,
    @SerialName("PictureHref")
    val picture: String? = null,
    @SerialName("Bathrooms")
    val bathrooms: Int = 0,
    @SerialName("Bedrooms")
    val bedrooms: Int = 0,
)
