/*
 * Holds the category, title and URL string for one insurance banner.
 */
package nz.co.fenrevel.property.insurance.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class InsuranceBannerModel(
    val categoryMcat: String,
    val title: String,
    val urlString: String
)
