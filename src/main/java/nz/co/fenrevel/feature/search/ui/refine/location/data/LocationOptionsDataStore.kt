/*
 * Fetches location options from a Retrofit-created API on the injected dispatcher. Each selection
 * list becomes one comma-joined query value, or null when the list is empty.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.data

import nz.co.fenrevel.feature.search.ui.refine.location.network.LocationOptionsApi
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.feature.search.ui.refine.location.network.LocationOption
import nz.co.fenrevel.feature.search.ui.refine.location.network.RetrofitService
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

@Instrumented
class LocationOptionsDataStore(
    private val retrofitService: RetrofitService,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * The outer lazy only builds the inner Lazy wrapper. The inner one calls retrofit.create on
     * its first value read, so the API proxy is made during the first fetch, on the dispatcher,
     * not at construction.
     */
    private val locationOptionsApi: Lazy<LocationOptionsApi> by lazy {
        lazy { retrofitService.retrofit.create(LocationOptionsApi::class.java) }
    }

    suspend fun fetchLocationOptions(
        selectedRegions: List<String>,
        selectedDistricts: List<String>,
        selectedSuburbs: List<String>,
    ): List<LocationOption> = withContext(dispatcher) {
        // An empty list yields null rather than an empty string: ["A","B"] gives "A,B", and []
        // gives null.
        val regions: String? = selectedRegions.takeIf { it.isNotEmpty() }?.joinToString(separator = ",")
        val districts = selectedDistricts.takeIf { it.isNotEmpty() }?.joinToString(separator = ",")
        val suburbs = selectedSuburbs.takeIf { it.isNotEmpty() }?.joinToString(separator = ",")

        // Both the request and any first-time API creation run inside the getAPIResult lambda.
        val response = getAPIResult { locationOptionsApi.value.getLocationOptions(regions, districts, suburbs) }
        response.parse { it }
    }
}
