/*
 * Fetches the schools response for one listing by delegating to the listing API on the wrapper, as
 * a suspend call made from a coroutine.
 */
package nz.co.fenrevel.propertylistingdetails.schools

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse

@Instrumented
class PropertySchoolsDataSource @JvmOverloads constructor(
    private val wrapper: FenreVelWrapper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * compressBoundaries defaults to true and is forwarded unchanged to the API.
     */
    suspend fun retrieveSchoolsResponse(listingId: String, compressBoundaries: Boolean = true): SchoolsResponse {
        return wrapper.listingApi.retrieveSchoolsSuspend(listingId, compressBoundaries)
    }
}
