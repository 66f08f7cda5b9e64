/*
 * Declares two ways to run a search, keyed by a category value string or an integer search API
 * code, each taking optional parameters and a row count and returning a Flow of SearchResponse or
 * null.
 */
package nz.co.fenrevel.wrapper.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
interface SearchSupportAPI {
    suspend fun executeSearch(mCatValue: String, parameterState: HashMap<String, String>?, rowCount: Int, dateFrom: String? = null): Flow<SearchResponse>?
    suspend fun executeSearch(searchApi: Int, parameterState: HashMap<String, String>?, rowCount: Int): Flow<SearchResponse>?
}
