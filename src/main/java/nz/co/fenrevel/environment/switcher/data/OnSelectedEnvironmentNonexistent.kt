/*
 * Event carrying two environment names, compared and printed by value because it is a data class.
 */
package nz.co.fenrevel.environment.switcher.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class OnSelectedEnvironmentNonexistent(
    private val selectedEnvironment: String,
    private val newEnvironment: String
) : EnvironmentSwitcherViewEvent()
