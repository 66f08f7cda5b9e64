/*
 * Sealed base for events that EnvironmentSwitcherState.reduce turns into new states.
 */
package nz.co.fenrevel.environment.switcher.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal sealed class EnvironmentSwitcherEvent
