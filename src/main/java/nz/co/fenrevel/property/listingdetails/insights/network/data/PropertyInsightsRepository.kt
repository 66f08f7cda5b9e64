/*
 * Contract for loading property insights by property id and agent flag; implementations may return
 * null instead of insights.
 */
package nz.co.fenrevel.property.listingdetails.insights.network.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsights

@Instrumented
interface PropertyInsightsRepository {

    suspend fun getPropertyInsights(propertyId: String, isListingAgent: Boolean): PropertyInsights?
}
