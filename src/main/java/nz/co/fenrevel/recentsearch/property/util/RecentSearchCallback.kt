/*
 * Declares recent-search UI event hooks, each with an empty default body, so implementers override
 * only the events they handle.
 */
package nz.co.fenrevel.recentsearch.property.util

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface RecentSearchCallback
{
    fun onRecentSearchClick(recentSearchId: String) {}

    fun onRecentSearchSaveClick(recentSearchId: String) {}

    fun onRecentSearchSelectedIndexChange(recentSearchId: String) {}

    fun onStartASearchClick() {}
}
