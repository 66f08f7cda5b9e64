/*
 * Holds the decoded body of a sold-property search reply, mapping each capitalised JSON key to a
 * Kotlin property through @SerialName.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.api

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization can decode a reply that omits any key: the
 * hit count falls back to 0, the lists to empty and the suburb fields to null.
 */
@Serializable
@Instrumented
data class SoldSearchResponse(
    @SerialName("Hits")
    val hits: Int = 0,
    @SerialName("Polylines")
    val polylines: List<String> = emptyList(),
    @SerialName("Cards")
    val cards: List<PropertyCardDto> = emptyList(),
    @SerialName("SuburbEstimate")
    val suburbEstimate: String? = null,
    @SerialName("SuburbEstimateDate")
    val suburbEstimateDate: String? = null,
    @SerialName("CapitalGrowth")
    val capitalGrowth: String? = null,
    @SerialName("SuburbUrl")
    val suburbUrl: String? = null,
    @SerialName("SuburbName")
    val suburbName: String? = null
)
