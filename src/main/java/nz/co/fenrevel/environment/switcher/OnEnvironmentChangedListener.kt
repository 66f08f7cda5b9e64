/*
 * Suspend callback contract that receives the ApiEnvironment after the environment changes.
 */
package nz.co.fenrevel.environment.switcher

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.network.ApiEnvironment

@Instrumented
interface OnEnvironmentChangedListener {

    suspend fun onEnvironmentChanged(environment: ApiEnvironment)
}
