/*
 * Holds one sold property's card data, decoded by kotlinx.serialization with each property bound
 * to a PascalCase key through @SerialName.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.network.model.soldlisting

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key falls back to its default: propertyId and the display strings become an empty
 * string, while state, date, url, listingId and coverImage become null and the lists become empty.
 * Only the nullable fields accept an explicit null. hasAnyPremiumAgent, agents and listingImages
 * are non-null, so a null there fails decoding under default settings.
 */
@Serializable
@Instrumented
data class SoldPropertyDetailsDto(
    @SerialName("PropertyId")
    val propertyId: String? = "",

    @SerialName("State")
    val state: Int? = null,

    @SerialName("DisplayPrice")
    val displayPrice: String? = "",

    @SerialName("DisplayAddress")
    val displayAddress: String? = "",

    @SerialName("DisplayBedrooms")
    val displayBedrooms: String? = "",

    @SerialName("DisplayBathrooms")
    val displayBathrooms: String? = "",

    @SerialName("DisplayCity")
    val displayCity: String? = "",

    @SerialName("DisplaySuburb")
    val displaySuburb: String? = "",

    @SerialName("CoverImage")
    val coverImage: HomesPhotoUrlDto? = null,

    @SerialName("Date")
    val date: String? = null,

    @SerialName("Url")
    val url: String? = null,

    @SerialName("ListingId")
    val listingId: String? = null,

    @SerialName("HasAnyPremiumAgent")
    val hasAnyPremiumAgent: Boolean = false,

    @SerialName("Agents")
    val agents: List<AgentProfileInPropertyCardDto> = emptyList(),

    @SerialName("ListingImages")
    val listingImages: List<HomesPhotoUrlDto> = emptyList()
)
