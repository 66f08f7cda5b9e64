/*
 * Wraps the listing agent-updates endpoint. It builds the Retrofit API interface from the shared
 * Retrofit instance on first use, then forwards each fetch to it and returns the raw Response.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.data

import nz.co.fenrevel.propertylistingdetails.agentupdates.api.AgentUpdatesApi
import nz.co.fenrevel.propertylistingdetails.agentupdates.api.model.AgentUpdatesResponse
import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService
import retrofit2.Response

class AgentUpdatesDataSource(private val retrofitService: RetrofitService) {

    /**
     * Created lazily, so the Retrofit instance is read only when the first fetch runs, not at
     * construction.
     */
    private val apiClient: Lazy<AgentUpdatesApi> = lazy {
        retrofitService.retrofit.create(AgentUpdatesApi::class.java)
    }

    suspend fun fetchAgentUpdates(listingId: String): Response<AgentUpdatesResponse> = apiClient.value.fetchAgentUpdates(listingId)
}
