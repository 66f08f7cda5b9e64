package nz.co.fenrevel.recentsearch.data

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.recentsearch.util.toRecentSearchItem
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

@Instrumented
internal class RecentSearchRepository(
    private val dataSource: RecentSearchDataSource,
    private val sessionManager: SessionManager,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Gets recent search based on category Id.
     *
     * @param categoryIds The category ids to search in.
     * @param returnFavouriteId Boolean to determine whether to return client's favourite ID or not.
     *
     * @return the recent search as a list
     * @throws IllegalStateException if the session is not initialised
     */
    suspend fun recentSearch(categoryIds: String?, returnFavouriteId: Boolean) : List<RecentSearchItem> {
        // Checked before switching to the dispatcher, so an uninitialised session fails straight
        // away without a network call.
        if (!sessionManager.isSessionInitialised) throw IllegalStateException("User is not authenticated")

        // The network call and the parsing both run on the injected dispatcher.
        return withContext(dispatcher) {
            // DTOs that toRecentSearchItem maps to null are removed by filterNotNull, so the list
            // may be shorter than the response.
            getAPIResult { dataSource.recentSearch(categoryIds, returnFavouriteId) }.parse {
                it.map { recentSearchDTO -> recentSearchDTO.toRecentSearchItem()
                }
            }.filterNotNull()
        }
    }
}
