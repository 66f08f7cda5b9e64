/*
 * Event carrying fetched statuses; reduce stores them as cuteEnvironments and marks the list
 * Success.
 */
package nz.co.fenrevel.environment.switcher.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.environment.switcher.data.network.cute.EnvironmentStatus

@Instrumented
internal data class OnCuteListRetrieved(val statuses: List<EnvironmentStatus>) :
    EnvironmentSwitcherEvent()
