/*
 * A contract for loading one category's search response. A null result means no response was
 * obtained, as in CategoryRemoteRepository.
 */
package nz.co.fenrevel.feature.search.ui.refine.category.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.Response

@Instrumented
interface CategoryRemoteRepositoryApi {
    suspend fun getAPICategories(
        searchInfo: SearchInfo<SearchResponse>,
        categoryId: Int
    ): Response<SearchResponse>?
}
