/*
 * Event whose newTerm replaces the state's searchTerm in reduce.
 */
package nz.co.fenrevel.environment.switcher.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class OnSearchTermChanged(val newTerm: String) : EnvironmentSwitcherEvent()
