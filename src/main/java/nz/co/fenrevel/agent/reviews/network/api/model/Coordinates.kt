package nz.co.fenrevel.agent.reviews.network.api.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Coordinates of a location
 *
 * @property latitude the latitude
 * @property longitude the longitude
 */
@Serializable
@Instrumented
data class Coordinates(
    @SerialName("Latitude") val latitude: Double? = null,
    @SerialName("Longitude") val longitude: Double? = null,
)
