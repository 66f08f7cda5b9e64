/*
 * Holds one listing from a collection as it arrives over the network, with each property mapped by
 * kotlinx.serialization to the JSON key named in its SerialName. Only listingId has no default, so
 * a payload without ListingId fails to decode, while any other absent key just leaves its property
 * null. The three date properties are parsed by the shared DateSerializer, and the attribute and
 * open-home arrays decode into lists of their own DTOs.
 */
package nz.co.fenrevel.watchlist.data.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.shared.date.serializer.DateSerializer

/**
 * The noteDate property is private, so it is decoded with the rest but cannot be read outside this
 * class; equality and copy as a data class still include it.
 */
@Instrumented
@Serializable
data class CollectionListingDTO(
    @SerialName("ListingId")
    val listingId: String,

    @SerialName("DateAdded")
    @Serializable(with = DateSerializer::class)
    val dateAdded: Date? = null,

    @SerialName("AddedByMemberId")
    val addedByMemberId: String? = null,

    @SerialName("AreaOfBusiness")
    val areaOfBusiness: Int? = null,

    @SerialName("Title")
    val title: String? = null,

    @SerialName("Subtitle")
    val subTitle: String? = null,

    @SerialName("PricePrimary")
    val pricePrimary: String? = null,

    @SerialName("PreviousPricePrimary")
    val previousPricePrimary: String? = null,

    @SerialName("PriceSubtitlePrimary")
    val priceSubtitlePrimary: String? = null,

    @SerialName("PriceSecondary")
    val priceSecondary: String? = null,

    @SerialName("PreviousPriceSecondary")
    val previousPriceSecondary: String? = null,

    @SerialName("PriceSubtitleSecondary")
    val priceSubtitleSecondary: String? = null,

    @SerialName("ReserveStatus")
    val reserveStatus: Int? = null,

    @SerialName("Header")
    val header: String? = null,

    @SerialName("HeaderDate")
    @Serializable(with = DateSerializer::class)
    val headerDate: Date? = null,

    @SerialName("ImageUrl")
    val imageUrl: String? = null,

    @SerialName("Attributes")
    val attributes: List<AttributeDTO>? = null,

    @SerialName("Note")
    val note: String? = null,

    @SerialName("NoteId")
    val noteId: Int? = null,

    @SerialName("NoteDate")
    @Serializable(with = DateSerializer::class)
    private val noteDate: Date? = null,

    @SerialName("OpenHomes")
    val openHomes: List<OpenHomesDTO>? = null,

    @SerialName("Location")
    val location: String? = null,

    @SerialName("Category")
    val category: String? = null
)
