/*
 * Fetches estimates through the data source and maps them into PropertyInsights for the repository
 * contract.
 */
package nz.co.fenrevel.property.listingdetails.insights.network.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsights
import nz.co.fenrevel.property.listingdetails.network.client.getAPIResult
import nz.co.fenrevel.property.listingdetails.network.client.parse

@Instrumented
internal class PropertyInsightsRepositoryImpl(private val dataSource: PropertyEstimatesDataSource) : PropertyInsightsRepository {

    override suspend fun getPropertyInsights(
        propertyId: String,
        isListingAgent: Boolean
    ): PropertyInsights? {
        // The call is handed to getAPIResult as a lambda rather than invoked directly.
        val result = getAPIResult {
            dataSource.retrievePropertyEstimates(propertyId)
        }

        // isListingAgent affects only this mapping step; the fetch is the same either way.
        return result.parse {
            PropertyInsights.fromWrapper(it, isListingAgent)
        }
    }
}
