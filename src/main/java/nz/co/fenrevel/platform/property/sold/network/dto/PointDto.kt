/*
 * Holds a coordinate read from the JSON keys Lat and Long; neither has a default, so decoding
 * fails if either key is missing.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Instrumented
@Serializable
public data class PointDto(
    @SerialName(value = "Lat")
    val lat: Double,
    @SerialName(value = "Long")
    val long: Double,
)
