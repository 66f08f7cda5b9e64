/*
 * Fetches saved searches and categories from the data store on the injected dispatcher and merges
 * them into one container. retrieveSearches checks the session before it builds a flow, then emits
 * the parsed result or throws. retrieveCategories runs its request as soon as it is called and may
 * emit null. retrieveSavedSearchAndCategories combines the two flows.
 */
package nz.co.fenrevel.savedsearch.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.savedsearch.utils.combineWith
import nz.co.fenrevel.savedsearch.utils.toFavouriteSearchesContainer
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parseOrNull

@Instrumented
class SavedSearchRepository(
    private val dataStore: SavedSearchDataStore,
    private val sessionManager: SessionManager,
    val dispatcher: CoroutineDispatcher
) {

    suspend fun retrieveSearches(
        type: SavedSearchType,
        query: Map<String, Any?>
    ): Flow<FavouriteSearchesContainer> {
        // This check runs when the method is called, not when the flow is collected, so an
        // uninitialised session throws straight to the caller.
        if (!sessionManager.isSessionInitialised)
            throw IllegalStateException("User is not authenticated")

        return flow {
            val result: FavouriteSearchesContainer? = withContext(dispatcher) {
                getAPIResult(
                    execute = {
                        dataStore.retrieveSearches(
                            type = type,
                            query = query
                        )
                    }
                ).parseOrNull { container -> container }
            }

            // Emitted outside withContext so the collector's context is preserved
            if (result != null) emit(result)
            else throw RuntimeException("API call failed or returned null")
        }
    }

    suspend fun retrieveCategories(): Flow<FavouriteSearchesContainer?> {
        // withContext finishes before flowOf is built, so the categories request runs when this
        // method is called, not on collection; a null parse result is emitted as a single null.
        return flowOf(
            withContext(dispatcher) {
                getAPIResult(
                    execute = { dataStore.retrieveCategories() }
                ).parseOrNull { container -> container.toFavouriteSearchesContainer() }
            }
        )
    }

    suspend fun retrieveSavedSearchAndCategories(
        filter: SavedSearchType,
        query: Map<String, Any?>
    ): Flow<FavouriteSearchesContainer> {
        val savedSearches = retrieveSearches(filter, query)
        val categories = retrieveCategories()

        // combine waits for a first value from each flow; a null side counts as 0, and totals add
        // up, so 3 searches and 2 categories give totalCount 5.
        return savedSearches.combine(categories) { s, c ->
            FavouriteSearchesContainer(
                (s?.totalCount ?: 0) + (c?.totalCount ?: 0),
                (s?.page ?: 0) + (c?.page ?: 0),
                (s?.pageSize ?: 0) + (c?.pageSize ?: 0),
                s?.favouriteSearches.combineWith(c?.favouriteSearches)
            )
        }.flowOn(dispatcher)
    }
}
