/*
 * Holds one dated estimate; the epoch day as a Float is its x-value for PropertyTrends.
 */
package nz.co.fenrevel.propertytrends.data.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.LocalDate

@Instrumented
data class PropertyTrendsHistory(
    val date: LocalDate,
    val estimate: Float,
    val estimateDisplay: String = ""
) {
    internal val dateAsEpochDay = date.toEpochDay().toFloat()
}
