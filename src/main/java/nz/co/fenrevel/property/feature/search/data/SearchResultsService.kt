/*
 * Fetches recommended listings for a search as a Single that retries and caches. The first
 * SearchApi from the wrapper is used to make one call for page 1 with 50 results, marked as
 * user-initiated.
 */
package nz.co.fenrevel.property.feature.search.data

import io.reactivex.Single

import kotlinx.coroutines.rx2.rxSingle

import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.plusUserInitiatedKey
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.SearchApi
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

class SearchResultsService(private val wrapper: FenreVelWrapper) {
    fun recommendationsResults(searchInfo: SearchInfo): Single<SearchResponse> =
        requestWithRetry(recommendationsCall(searchInfo))

    private fun recommendationsCall(
        searchInfo: SearchInfo,
        pageNumber: Int = 1,
        resultsPerPage: Int = 50
    ): (SearchApi) -> Single<Response<SearchResponse>> = { api ->
        rxSingle {
            api.searchPropertyPlatinumListingsForSearchResults(
                searchInfo
                    .toQueryParams(pageNumber, resultsPerPage)
                    .plusUserInitiatedKey(true)
            )
        }
    }

    private fun requestWithRetry(
        searchInfo: (SearchApi) -> Single<Response<SearchResponse>>
    ): Single<SearchResponse> = wrapper.searchApiRx
        .firstOrError()
        .flatMap { searchInfo(it) }
        .map { it.body()!! }
        .retry(2)
        .cache()
}
