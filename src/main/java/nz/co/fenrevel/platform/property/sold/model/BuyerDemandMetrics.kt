/*
 * Describes one buyer demand metric: title, subtitle, a trend value with its indicator, and an
 * icon, all nullable.
 */
package nz.co.fenrevel.platform.property.sold.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BuyerDemandMetrics(
    val title: String?,
    val subTitle: String?,
    val displayTrendValue: String?,
    val trendIndicator: TrendIndicator?,
    val icon: String?
)
