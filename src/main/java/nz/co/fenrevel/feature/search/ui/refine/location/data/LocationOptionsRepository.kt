/*
 * Wraps LocationOptionsDataStore with an in-memory cache for the request that has no selections. A
 * mutex makes concurrent callers run one at a time.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.fenrevel.feature.search.ui.refine.location.network.LocationOption

@Instrumented
class LocationOptionsRepository(
    private val dataStore: LocationOptionsDataStore
) {

    /**
     * Stays null until an unfiltered fetch returns; filtered results never overwrite it.
     */
    private var cachedLocations: List<LocationOption>? = null

    private val mutex = Mutex()

    suspend fun getLocationOptions(
        selectedRegions: List<String>,
        selectedDistricts: List<String>,
        selectedSuburbs: List<String>,
    ): List<LocationOption> = mutex.withLock {
        val hasSelections =
            selectedRegions.isNotEmpty() || selectedDistricts.isNotEmpty() || selectedSuburbs.isNotEmpty()

        // Only the unfiltered result is cached.
        if (!hasSelections) {
            cachedLocations?.let {
                return@withLock it
            }
        }

        // The lock is held across the fetch, so a second unfiltered caller waits and then reads
        // the cache instead of fetching again. Any non-empty list, such as regions ["X"], always
        // reaches the data store.
        return@withLock dataStore.fetchLocationOptions(
            selectedRegions,
            selectedDistricts,
            selectedSuburbs
        ).also {
            if (!hasSelections) {
                cachedLocations = it
            }
        }
    }
}
