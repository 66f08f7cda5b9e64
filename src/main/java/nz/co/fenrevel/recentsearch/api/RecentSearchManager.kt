package nz.co.fenrevel.recentsearch.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.recentsearch.api.model.RecentSearch

@Instrumented
interface RecentSearchManager {
    /** Saves the search as the latest recent search, dropping a stored image it replaces. */
    suspend fun invalidateImageAndSaveRecentSearch(search: RecentSearch<*>): Boolean
}
