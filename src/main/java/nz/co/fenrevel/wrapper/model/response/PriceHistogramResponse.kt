/*
 * Holds a price histogram that Jackson builds through the annotated constructor, mapping each JSON
 * key to one argument.
 */
package nz.co.fenrevel.wrapper.model.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.PriceBucket

/**
 * priceGroupBuckets is null when the key is absent or null, and priceInterval is private, so no
 * code outside this class can read it.
 */
@Instrumented
data class PriceHistogramResponse @JsonCreator constructor(
    @JsonProperty("BucketCount")
    val bucketCounts: Int,
    @JsonProperty("PriceInterval")
    private val priceInterval: Float,
    @JsonProperty("PriceOutlierBoundary")
    val priceOutlierBoundary: Float,
    @JsonProperty("PriceGroupBuckets")
    val priceGroupBuckets: List<PriceBucket>?,
    @JsonProperty("ListingCountClippedLimitSuggestion")
    val listingCountClippedLimitSuggestion: Int
) : GenericResponse()
