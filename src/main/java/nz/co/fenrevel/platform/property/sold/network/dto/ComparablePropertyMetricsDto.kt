/*
 * Holds one comparable-property metric decoded from JSON with kotlinx.serialization, mapping
 * capitalised keys such as "TrendIndicator" to camel-case Kotlin properties.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is nullable and defaults to null, so a missing key decodes to null instead of
 * failing, and trendIndicator stays a raw Int.
 */
@Serializable
@Instrumented
data class ComparablePropertyMetricsDto(
    @SerialName("Title") val title: String? = null,
    @SerialName("Subtitle") val subtitle: String? = null,
    @SerialName("TrendDisplayValue") val trendDisplayValue: String? = null,
    @SerialName("TrendChangePeriod") val trendChangePeriod: String? = null,
    @SerialName("TrendIndicator") val trendIndicator: Int? = null,
)
