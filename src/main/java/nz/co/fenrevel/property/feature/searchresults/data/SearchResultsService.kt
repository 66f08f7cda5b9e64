/*
 * Fetches recommended listings for a search through the wrapper's search API. recommendationsCall
 * builds a request for page 1 with 50 results and the user-initiated key set. withRetry runs it
 * against the first API the wrapper emits and unwraps the body.
 */
package nz.co.fenrevel.property.feature.searchresults.data

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.plusUserInitiatedKey
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.SearchApi
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.Response

class SearchResultsService(private val wrapper: FenreVelWrapper) {

  fun recommendationsResults(searchInfo: SearchInfo): Single<SearchResponse> {
    return recommendationsCall(searchInfo).withRetry()
  }

  private fun recommendationsCall(
    searchInfo: SearchInfo,
    pageNumber: Int = 1,
    resultsPerPage: Int = 50
  ): (SearchApi) -> Single<Response<SearchResponse>> = { api ->
    val searchQueryParams = searchInfo.toQueryParams(pageNumber, resultsPerPage).plusUserInitiatedKey(true)
    rxSingle { api.searchPropertyPlatinumListingsForSearchResults(searchQueryParams) }
  }

  private fun ((SearchApi) -> Single<Response<SearchResponse>>)
      .withRetry(): Single<SearchResponse> = wrapper
    .searchApiRx
    .firstOrError()
    .flatMap { this(it) }
    .map { it.body()!! }
    .retry(2)
    .cache()
}
