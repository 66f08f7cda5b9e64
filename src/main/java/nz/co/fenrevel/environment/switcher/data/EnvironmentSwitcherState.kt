/*
 * Immutable switcher state that changes only through reduce, which maps each event to a copy with
 * the matching fields replaced. Defaults are an empty search, no selection, a running cute call,
 * no cute environments and every legacy Environment value.
 */
package nz.co.fenrevel.environment.switcher.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.environment.switcher.data.network.cute.EnvironmentStatus
import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.Environment

@Instrumented
internal data class EnvironmentSwitcherState(
    val searchTerm: String = "",
    val selectedEnvironment: ApiEnvironment? = null,
    val cuteListState: CuteListState = CuteListState.CallRunning,
    val cuteEnvironments: List<EnvironmentStatus> = listOf(),
    val legacyEnvironments: List<Environment> = Environment.values().toList(),
) : Reducible<EnvironmentSwitcherEvent, EnvironmentSwitcherState> {

    /**
     * The when must cover every event subtype, so a new event needs a branch here. Started and
     * Error change only the list state and keep the last fetched list. Retrieved sets Success and
     * the new list together.
     */
    override fun reduce(event: EnvironmentSwitcherEvent): EnvironmentSwitcherState = when (event) {
        is OnSelectedEnvironmentLoaded -> copy(selectedEnvironment = event.selectedEnvironment)
        is OnCuteCallStarted -> copy(cuteListState = CuteListState.CallRunning)
        is OnCuteCallError -> copy(cuteListState = CuteListState.Error)
        is OnCuteListRetrieved -> copy(
            cuteListState = CuteListState.Success,
            cuteEnvironments = event.statuses
        )
        is OnSearchTermChanged -> copy(searchTerm = event.newTerm)
    }
}
