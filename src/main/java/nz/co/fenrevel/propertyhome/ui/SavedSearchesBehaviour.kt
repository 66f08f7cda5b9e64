/*
 * Two modes for an empty saved-searches section: show an empty state, or hide it.
 */
package nz.co.fenrevel.propertyhome.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SavedSearchesBehaviour {
    SHOW_EMPTY_STATE, HIDE_IF_EMPTY
}
