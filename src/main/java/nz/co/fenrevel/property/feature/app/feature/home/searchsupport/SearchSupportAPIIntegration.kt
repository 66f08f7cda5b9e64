/*
 * Both public overloads look up a SearchInfo, one by category value and one by search API number,
 * and hand it to search. search writes all request parameters into that SearchInfo right away. It
 * then returns a cold flow, so the request itself runs only when the flow is collected, on the
 * given dispatcher. Each collection awaits a single response and emits at most one SearchResponse.
 */
package nz.co.fenrevel.property.feature.app.feature.home.searchsupport

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.awaitFirstOrNull
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.model.SearchSupportAPI

/**
 * Runs the searches behind the home screen's recent and saved searches: the search of a category
 * (or search API) with the saved parameter state, the given number of rows and, for a saved
 * search's new listings, only the listings since dateFrom. Each is sent as a home screen search (not user initiated,
 * so the server keeps it out of the recent searches). A failed request emits nothing.
 */
class SearchSupportAPIIntegration(
    private val searchInfoManager: SearchInfoManager,
    private val dispatcher: CoroutineDispatcher,
    private val parameterListConfig: ParameterListConfig,
) : SearchSupportAPI {

    override suspend fun executeSearch(
        mCatValue: String,
        parameterState: HashMap<String, String>?,
        rowCount: Int,
        dateFrom: String?,
    ): Flow<SearchResponse>? = search(searchInfoManager.getInfoByMCat(mCatValue), parameterState, rowCount, dateFrom)

    /**
     * This overload always passes a null dateFrom, so these searches never carry date_from.
     */
    override suspend fun executeSearch(
        searchApi: Int,
        parameterState: HashMap<String, String>?,
        rowCount: Int,
    ): Flow<SearchResponse>? = search(searchInfoManager.getInfoBySearchApi(searchApi), parameterState, rowCount, null)

    private fun search(
        searchInfo: SearchInfo<SearchResponse>,
        parameterState: HashMap<String, String>?,
        rowCount: Int,
        dateFrom: String?,
    ): Flow<SearchResponse> {
        // rows and date_from are put after the saved state is applied, so the values given here
        // are the last ones written for those keys.
        searchInfo.parameters.apply {
            // A null parameterState leaves the SearchInfo's existing parameters as they are.
            parameterState?.let { setState(it, parameterListConfig) }
            put("rows", rowCount.toString())
            // With a null dateFrom no date_from is put, so the whole result set is requested
            // rather than only newer listings.
            dateFrom?.let { put("date_from", it) }
        }
        return flow {
            // awaitFirstOrNull waits for the observable's first item. An observable that completes
            // empty, or a response with a null body, emits nothing, and the flow completes empty.
            searchInfo.getSearchObservable(true).awaitFirstOrNull()?.body()?.let { emit(it) }
        }.flowOn(dispatcher)
    }
}
