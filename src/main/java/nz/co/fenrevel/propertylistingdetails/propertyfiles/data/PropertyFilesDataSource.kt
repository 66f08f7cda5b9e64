/*
 * Wraps the Retrofit-generated property files API, so that callers can fetch a listing's files by
 * id without dealing with Retrofit setup.
 */
package nz.co.fenrevel.propertylistingdetails.propertyfiles.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService
import nz.co.fenrevel.propertylistingdetails.propertyfiles.api.PropertyFilesApi
import nz.co.fenrevel.propertylistingdetails.propertyfiles.api.model.PropertyFilesResponse
import retrofit2.Response

@Instrumented
class PropertyFilesDataSource(private val retrofitService: RetrofitService) {

    // Retrofit API instance, created on first use
    private val api: Lazy<PropertyFilesApi> by lazy {
        lazy { retrofitService.retrofit.create(PropertyFilesApi::class.java) }
    }

    /**
     * Each call sends one request for the listing and returns the raw Retrofit Response, so the
     * caller must check the status and the body.
     */
    suspend fun retrievePropertyFiles(listingId: String): Response<PropertyFilesResponse> = api.value.retrievePropertyFiles(listingId)
}
