/*
 * Wraps the response's List array of RelatedListingDTO entries.
 */
package nz.co.fenrevel.property.listingdetails.relatedlistings.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing List key yields an empty list, not an error.
 */
@com.newrelic.agent.android.instrumentation.Instrumented
@Serializable
data class RelatedListingsDTO(
    @SerialName("List")
    val listings: List<RelatedListingDTO> = emptyList(),
)
