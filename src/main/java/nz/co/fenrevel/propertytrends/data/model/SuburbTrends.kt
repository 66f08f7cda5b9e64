/*
 * Holds suburb market figures, each of which may be null.
 */
package nz.co.fenrevel.propertytrends.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SuburbTrends(
    val capitalGrowth: String?,
    val numOfHouseForSale: Int?,
    val numOfHouseSoldLastYear: Int?
) {
    companion object {
        /**
         * A shared instance with every field null; as a data class, any all-null SuburbTrends
         * equals it.
         */
        val Unavailable = SuburbTrends(
            null,
            null,
            null
        )
    }
}
