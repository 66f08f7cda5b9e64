/*
 * Looks up search info by category string or by search API number, with subclasses supplying both
 * lookups.
 */
package nz.co.fenrevel.search.info.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
abstract class SearchInfoManager {
    abstract fun getInfoByMCat(mcat: String?): SearchInfo<SearchResponse>
    abstract fun getInfoBySearchApi(searchApi: Int?): SearchInfo<SearchResponse>

    /**
     * Parses the string first, so null or non-numeric input such as "abc" reaches the Int overload
     * as null.
     */
    fun getInfoBySearchApi(searchApi: String?) = getInfoBySearchApi(searchApi?.toIntOrNull())
}
