/*
 * Holds the details of one sold property as decoded from JSON by kotlinx.serialization, with each
 * property bound to its PascalCase key through @SerialName. Nested values such as the cover image,
 * listing images, agents, map point and tracking reason are decoded through their own DTO types.
 * Because every field has a default, any key missing from the payload is filled in rather than
 * failing the decode.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing text keys fall back to either "" or null. PropertyId, the price, the address, the short
 * address, and the bedroom, bathroom and car-space strings fall back to "". The remaining ones
 * fall back to null, so callers must handle both an empty string and null. The three Booleans are
 * non-null and become false when their key is absent. The url and displayEstimatedValue fields are
 * still decoded and take part in equals, hashCode and copy, but they are private and cannot be
 * read from outside the class.
 */
@Instrumented
@Serializable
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
    @SerialName("DisplayCarSpaces")
    val displayCarSpaces: String? = "",
    @SerialName("DisplayCity")
    val displayCity: String? = null,
    @SerialName("DisplaySuburb")
    val displaySuburb: String? = null,
    @SerialName("FenreVelSuburbId")
    val fenreVelSuburbId: Int? = null,
    @SerialName("CoverImage")
    val coverImage: HomesPhotoUrlDto? = null,
    @SerialName("Date")
    val date: String? = null,
    @SerialName("Url")
    private val url: String? = null,
    @SerialName("ListingId")
    val listingId: String? = null,
    @SerialName("HasAnyPremiumAgent")
    val hasAnyPremiumAgent: Boolean = false,
    @SerialName("IsHomeTracked")
    val isHomeTracked: Boolean = false,
    @SerialName("TrackedHomeReason")
    val trackedHomeReason: TrackedHomeReasonDto? = null,
    @SerialName("DisplayAddressShort")
    val displayAddressShort: String? = "",
    @SerialName("Agents")
    val agents: List<AgentProfileInPropertyCardDto>? = null,
    @SerialName("Point")
    val point: PointDto? = null,
    @SerialName("ListingImages")
    val listingImages: List<HomesPhotoUrlDto>? = null,
    @SerialName("IsEstimatedValueUpdatedToday")
    val isEstimatedValueUpdatedToday: Boolean = false,
    @SerialName("DisplayEstimatedRentalRevisionDate")
    val displayEstimatedRentalRevisionDate: String? = null,
    @SerialName("DisplayEstimatedValueRevisionDate")
    val displayEstimatedValueRevisionDate: String? = null,
    @SerialName("DisplayEstimatedLowerValue")
    val displayEstimatedLowerValue: String? = null,
    @SerialName("DisplayEstimatedUpperValue")
    val displayEstimatedUpperValue: String? = null,
    @SerialName("DisplayEstimatedValue")
    private val displayEstimatedValue: String? = null,
    @SerialName("DisplayEstimatedRentalLowerValue")
    val displayEstimatedRentalLowerValue: String? = null,
    @SerialName("DisplayEstimatedRentalUpperValue")
    val displayEstimatedRentalUpperValue: String? = null,
    @SerialName("DisplayEstimatedRentalYield")
    val displayEstimatedRentalYield: String? = null,
    @SerialName("DisplayCapitalValue")
    val displayCapitalValue: String? = null,
    @SerialName("DisplayImprovementValue")
    val displayImprovementValue: String? = null,
    @SerialName("DisplayLandValue")
    val displayLandValue: String? = null,
    @SerialName("DisplayCurrentRevisionDate")
    val displayCurrentRevisionDate: String? = null,
    @SerialName("EstimateModelReleaseDate")
    val estimateModelReleaseDate: String? = null,
) {
    // The serialization plugin attaches the generated serializer() to this companion. Extension
    // functions can also be declared on it.
    companion object
}
