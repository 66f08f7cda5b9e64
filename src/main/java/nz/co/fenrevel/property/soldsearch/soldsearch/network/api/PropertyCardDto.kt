package nz.co.fenrevel.property.soldsearch.soldsearch.network.api

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.PropertyDetailsDto

/**
 * Data transfer object for a property card (search result item).
 *
 * @property address The property's full address
 * @property propertyId Unique property identifier
 * @property tmListingId Trade Me listing ID (null if not a Trade Me listing)
 * @property displayPrice Formatted display price
 * @property price Numeric price, if known
 * @property point Geographic coordinates of the property
 * @property state Property listing state
 * @property isHomeTracked Whether the property is tracked by the user
 * @property url URL of the listing
 * @property date Date information
 * @property propertyDetails Additional property attributes
 */
@Serializable
@Instrumented
data class PropertyCardDto(
    @SerialName("Address") private val address: String = "",
    @SerialName("PropertyId") val propertyId: String = "",
    @SerialName("TMListingId") val tmListingId: String? = null,
    @SerialName("DisplayPrice") val displayPrice: String? = null,
    @SerialName("Price") val price: Int? = null,
    @SerialName("Point") val point: GeoPointDto,
    @SerialName("State") val state: Int = 0,
    @SerialName("IsHomeTracked") val isHomeTracked: Boolean = false,
    @SerialName("Url") val url: String? = null,
    @SerialName("Date") val date: String? = null,
    @SerialName("PropertyDetails") val propertyDetails: PropertyDetailsDto? = null,
)
