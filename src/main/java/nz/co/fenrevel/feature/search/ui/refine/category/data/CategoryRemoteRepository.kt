/*
 * Fetches the server's search response for a single category. It builds a new SearchInfoGeneral,
 * loads the caller's current parameter state into it, and then overrides the paging and category
 * parameters. Any exception is logged as a warning and turned into null, so callers cannot tell a
 * failure apart from an empty result.
 */
package nz.co.fenrevel.feature.search.ui.refine.category.data

import android.content.res.Resources
import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.rx2.awaitFirstOrNull
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.info.SearchInfoGeneral
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.Response

@Instrumented
class CategoryRemoteRepository(
    private val categoryManager: CategoryManager,
    private val wrapper: FenreVelWrapper,
    private val resources: Resources,
    private val logger: Logger,
    private val parameterListConfig: ParameterListConfig
) : CategoryRemoteRepositoryApi {

    override suspend fun getAPICategories(
        searchInfo: SearchInfo<SearchResponse>,
        categoryId: Int
    ): Response<SearchResponse>? {
        return try {
            val shallowInfo =
                SearchInfoGeneral(categoryManager, wrapper.searchApi, resources)
                    .apply {
                        // Copies the caller's current filters first, so that the puts below
                        // override them rather than being replaced by them.
                        parameters.setState(searchInfo.parameters.state, parameterListConfig)
                        parameters.put("page", null)
                        parameters.put("auto_category_jump", "false")
                        // Only one row is requested, category is forced to the requested id, and
                        // automatic category jumping is turned off.
                        parameters.put("rows", "1")
                        parameters.put("category", categoryId.toString())
                        parameters.put("user_initiated", "false")
                    }
            // retry(3) resubscribes up to three more times after an error; only the final error
            // reaches the catch.
            val searchObservable = shallowInfo.getSearchObservable(false)
                .retry(3)
            // awaitFirstOrNull gives null if the observable completes without emitting a response.
            return searchObservable.awaitFirstOrNull()
        } catch (e: Exception) {
            logger.logException(Log.WARN, "CategoryRemoteRepository", e)
            null
        }
    }
}
