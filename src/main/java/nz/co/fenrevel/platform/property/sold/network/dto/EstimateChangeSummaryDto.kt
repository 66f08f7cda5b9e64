/*
 * Decodes an estimate-change summary from JSON through kotlinx.serialization. It pairs a current
 * and a previous EstimateDto with optional change text, period and indicator values.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both estimates are non-null with no defaults, so decoding fails if either is missing or null,
 * while the three change fields accept null.
 */
@Serializable
@Instrumented
data class EstimateChangeSummaryDto(
    @SerialName("EstimateChange") val estimateChange: String?,
    @SerialName("EstimateChangePeriod") val estimateChangePeriod: String?,
    @SerialName("EstimateChangeIndicator") val estimateChangeIndicator: Int?,
    @SerialName("CurrentEstimate") val currentEstimate: EstimateDto,
    @SerialName("PreviousEstimate") val previousEstimate: EstimateDto
)
