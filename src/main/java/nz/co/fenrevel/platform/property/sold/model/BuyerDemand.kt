/*
 * Holds buyer demand display text, a list of metrics and a demand indicator; every field, the list
 * included, may be null.
 */
package nz.co.fenrevel.platform.property.sold.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BuyerDemand(
    val displayTitle: String?,
    val displaySubTitle: String?,
    val statusMessage: String?,
    val buyerDemandMetrics: List<BuyerDemandMetrics>?,
    val demandIndicator: DemandIndicator?
)
