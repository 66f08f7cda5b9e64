/*
 * Event that reduce turns into CuteListState.CallRunning, keeping the current list.
 */
package nz.co.fenrevel.environment.switcher.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal object OnCuteCallStarted : EnvironmentSwitcherEvent()
