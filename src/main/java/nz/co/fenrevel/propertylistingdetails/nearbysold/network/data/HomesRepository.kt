/*
 * Resolves a listing id to a homes property id, then fetches that property's nearby sales and maps
 * them to a carousel result, with both steps running on the injected dispatcher. The id lookup is
 * cached for the latest listing only and serialized by a mutex, so a second caller for the same
 * listing waits and then reuses the cached id.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.network.data

import androidx.annotation.VisibleForTesting
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import nz.co.fenrevel.propertylistingdetails.nearbysold.helpers.NearbySoldPropertyMapper
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

@Instrumented
class HomesRepository(
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) val dataSource: HomesDataSource,
    private val dispatcher: CoroutineDispatcher,
) {
    private var homesIdCache: HomesIdCache? = null
    private val homesIdLock = Mutex()

    suspend fun retrieveHomesIdWithCache(listingId: String): String? = withContext(dispatcher) {
        homesIdLock.withLock {
            // A failed lookup is cached too, with a null homesId, so asking again for the same
            // listing id returns null without retrying.
            if (homesIdCache?.listingId != listingId) {
                val homeListingDetailsResponse = dataSource.retrieveHomeListingDetails(listingId)
                val homesId = homeListingDetailsResponse.takeIf { it.isSuccessful }?.body()?.propertyId
                homesIdCache = HomesIdCache(listingId, homesId)
            }

            homesIdCache?.homesId
        }
    }

    suspend fun retrieveNearbySoldListings(homesId: String?, returnNearbySold: Boolean): NearbySoldResult =
        withContext(dispatcher) {
            // A null id, for example from a failed lookup, returns early without a network call.
            if (homesId == null) return@withContext NearbySoldResult.UNAVAILABLE

            // Any thrown exception gives UNAVAILABLE, and so does a null data body. On success,
            // the subject property is filtered out of its own nearby list.
            try {
                getAPIResult {
                    dataSource.retrieveNearBySoldListings(homesId, returnNearbySold)
                }.parse { response ->
                    response.data?.let { data ->
                        NearbySoldResult(
                            nearbySold = NearbySoldPropertyMapper.mapNearbySoldResponse(
                                data.nearbySoldProperties
                                    .filter { it.listingId != homesId }
                            ),
                            city = data.propertyDetails?.displayCity,
                            suburb = data.propertyDetails?.displaySuburb,
                        )
                    } ?: NearbySoldResult.UNAVAILABLE
                }
            } catch (ex: Exception) {
                NearbySoldResult.UNAVAILABLE
            }
        }
}
