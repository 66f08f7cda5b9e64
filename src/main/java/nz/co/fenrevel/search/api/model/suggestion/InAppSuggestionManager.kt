/*
 * Takes a search suggestion with the typed text, a result cap and the login state, and returns an
 * ExtendedSearchSuggestion.
 */
package nz.co.fenrevel.search.api.model.suggestion

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.SearchSuggestion

@Instrumented
interface InAppSuggestionManager {
    fun addAppIndexToSearchSuggestions(searchSuggestion: SearchSuggestion, searchString: String, maxResults: Int, isLoggedIn: Boolean): ExtendedSearchSuggestion
}
