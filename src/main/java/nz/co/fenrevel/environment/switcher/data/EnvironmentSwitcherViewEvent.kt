/*
 * Sealed base type for events that come from the environment switcher view.
 */
package nz.co.fenrevel.environment.switcher.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal sealed class EnvironmentSwitcherViewEvent
