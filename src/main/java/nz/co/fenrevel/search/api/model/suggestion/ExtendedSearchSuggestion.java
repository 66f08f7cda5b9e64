/*
 * Subclass of SearchSuggestion that adds no fields or behaviour of its own.
 */
package nz.co.fenrevel.search.api.model.suggestion;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.SearchSuggestion;

@Instrumented
public class ExtendedSearchSuggestion extends SearchSuggestion {
}
