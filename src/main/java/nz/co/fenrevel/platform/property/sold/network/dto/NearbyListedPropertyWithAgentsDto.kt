/*
 * Describes one nearby listed property, with its photos and agent cards, decoded by
 * kotlinx.serialization from JSON keys written in PascalCase.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an object missing any key still decodes: the scalar fields become
 * null and photoUrls and agents become empty lists.
 */
@Instrumented
@Serializable
public data class NearbyListedPropertyWithAgentsDto(
    @SerialName(value = "ListingId")
    val listingId: Long? = null,
    @SerialName(value = "Address")
    val address: String? = null,
    @SerialName(value = "PriceDisplay")
    val priceDisplay: String? = null,
    @SerialName(value = "PhotoUrls")
    val photoUrls: List<String> = emptyList(),
    @SerialName(value = "Bedrooms")
    val bedrooms: Int? = null,
    @SerialName(value = "Bathrooms")
    val bathrooms: Int? = null,
    @SerialName(value = "Agents")
    val agents: List<AgentProfileInPropertyCardDto> = emptyList(),
)
