/*
 * Exposes the current search info as a nullable property, unlike SearchInfoProvider's non-null
 * one.
 */
package nz.co.fenrevel.search.info.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
interface LocalSearchInfoProvider {
    val currentSearchInfo: SearchInfo<SearchResponse>?
}
