/*
 * Sends sold-property search requests through a Retrofit-built API interface and returns the raw
 * Retrofit response. Status checks and body parsing are left to the caller.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.data

import nz.co.fenrevel.property.soldsearch.network.client.RetrofitService
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldSearchApi
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldSearchResponse
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.SoldSearchRequest
import retrofit2.Response

class SoldSearchDataSource constructor(private val retrofitService: RetrofitService) {
    /**
     * The API proxy is built from the shared Retrofit instance on the first search call and reused
     * for later calls.
     */
    private val soldSearchApi: Lazy<SoldSearchApi> by lazy { lazy { retrofitService.retrofit.create(SoldSearchApi::class.java) } }

    suspend fun search(soldSearchRequest: SoldSearchRequest): Response<SoldSearchResponse> {
        return soldSearchApi.value.search(soldSearchRequest)
    }
}
