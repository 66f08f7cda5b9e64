/*
 * Returns the three-tier localities, fetching them from the catalogue API at most once and keeping
 * them in the shared LocalitiesCache.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.sync.withLock
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.JSONThreeTierLocality

@Instrumented
class LocalitiesRepository(
    private val wrapper: FenreVelWrapper,
    private val cache: LocalitiesCache
) {
    suspend fun getLocalities(): List<JSONThreeTierLocality> {
        // The lock is held across the network call, so concurrent callers wait and then reuse the
        // first caller's result. The cache is set only after bodyOrError returns.
        return cache.mutex.withLock {
            cache.localities ?: wrapper.catalogueApi.retrieveLocalities(null).bodyOrError()
                .also {
                    cache.localities = it
                }
        }
    }
}
