/*
 * Exposes the current search info as a non-null property, unlike LocalSearchInfoProvider.
 */
package nz.co.fenrevel.search.info.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
interface SearchInfoProvider {
    val currentSearchInfo: SearchInfo<SearchResponse>
}
