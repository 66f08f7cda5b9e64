/*
 * Gives the repository layer access to the estimates endpoint, building the InsightsAPI
 * implementation from the shared RetrofitService the first time a request is made.
 */
package nz.co.fenrevel.property.listingdetails.insights.network.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.property.listingdetails.insights.network.api.InsightsAPI
import nz.co.fenrevel.property.listingdetails.insights.network.model.PropertyEstimates
import nz.co.fenrevel.property.listingdetails.network.client.RetrofitService

import retrofit2.Response

@Instrumented
internal class PropertyEstimatesDataSource(
    private val retrofitService: RetrofitService
) {

    // The API service is created on first use
    private val insightsAPI: Lazy<InsightsAPI> by lazy {
        // The outer lazy only produces a Lazy holder; create runs when value is first read inside
        // retrievePropertyEstimates.
        lazy {
            retrofitService.retrofit.create(
                InsightsAPI::class.java
            )
        }
    }

    suspend fun retrievePropertyEstimates(propertyId: String): Response<PropertyEstimates> =
        insightsAPI.value.retrievePropertyEstimates(propertyId)

    companion object
}
