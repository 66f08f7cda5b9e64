package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the other models, this is not Parcelable, so it cannot be passed in a Bundle as it
 * stands.
 */
data class PriceBucket @JsonCreator constructor(
    /** The price at which this bucket starts. */
    @JsonProperty("PriceFrom")
    private val priceFrom: Float,

    /** The number of listings found within the [PriceBucket]. */
    @JsonProperty("ListingCount")
    val listingCount: Int,

    /** True if this bucket is an extended range. */
    @JsonProperty("IsExtendedRange")
    val isExtendedRange: Boolean
)
