/*
 * Holds a demand reading decoded from JSON by kotlinx.serialization, mapping the keys Demand and
 * DemandTemperature to a float and an integer.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class DemandIndicator(
    @SerialName("Demand") val demand: Float,
    @SerialName("DemandTemperature") val demandTemperature: Int
)
