/*
 * Event whose non-null environment becomes the state's selectedEnvironment, replacing the initial
 * null.
 */
package nz.co.fenrevel.environment.switcher.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.network.ApiEnvironment

@Instrumented
internal data class OnSelectedEnvironmentLoaded(
    val selectedEnvironment: ApiEnvironment
) : EnvironmentSwitcherEvent()
