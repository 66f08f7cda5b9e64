/*
 * Runs the data source call on the injected dispatcher and unwraps the raw Retrofit response into
 * a RentiResponse for callers.
 */
package nz.co.fenrevel.propertylistingdetails.renti

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.wrapper.model.RentiResponse
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

class RentiRepository(
    private val rentiDataSource: RentiDataSource,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun retrieveRentiData(
        listingId: String
    ): RentiResponse = withContext(dispatcher) {
        // The identity lambda given to parse passes the parsed value through unchanged, so the
        // result stays a RentiResponse.
        getAPIResult {
            rentiDataSource.retrieveRenti(listingId = listingId)
        }.parse { it }
    }
}
