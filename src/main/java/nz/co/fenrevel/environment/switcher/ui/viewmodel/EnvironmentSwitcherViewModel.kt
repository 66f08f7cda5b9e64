/*
 * Holds the environment switcher's state in a Store, wrapped by a delegate that maps each state
 * through toViewState into LiveData for the screen. On creation it loads the saved selection and
 * then fetches the CUTE list in the background. Search-term changes and selections go to the Store
 * as events, and a selection is also saved to EnvironmentPreferences. If the fetched list no
 * longer contains the saved CUTE environment, the default is selected and a one-off view event
 * reports the change.
 */
package nz.co.fenrevel.environment.switcher.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.environment.switcher.data.CuteListState
import nz.co.fenrevel.environment.switcher.data.DisplayableEnvironment
import nz.co.fenrevel.environment.switcher.data.EnvironmentSwitcherEvent
import nz.co.fenrevel.environment.switcher.data.EnvironmentSwitcherState
import nz.co.fenrevel.environment.switcher.data.EnvironmentSwitcherViewEvent
import nz.co.fenrevel.environment.switcher.data.EnvironmentSwitcherViewState
import nz.co.fenrevel.environment.switcher.data.OnCuteCallError
import nz.co.fenrevel.environment.switcher.data.OnCuteCallStarted
import nz.co.fenrevel.environment.switcher.data.OnCuteListRetrieved
import nz.co.fenrevel.environment.switcher.data.OnSearchTermChanged
import nz.co.fenrevel.environment.switcher.data.OnSelectedEnvironmentLoaded
import nz.co.fenrevel.environment.switcher.data.OnSelectedEnvironmentNonexistent
import nz.co.fenrevel.environment.switcher.data.network.cute.CuteWrapper
import nz.co.fenrevel.environment.switcher.data.network.cute.Status
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.CuteEnvironment
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences

/**
 * Lists the managed environments and the CUTE environments that the CUTE service reports, filtered
 * by the search term, and saves the one that is picked.
 */
internal class EnvironmentSwitcherViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Stores the chosen environment: it is read once at start and written on every selection.
     */
    private val environmentPreferences = EnvironmentPreferences(application)

    /**
     * Every state the Store reaches is mapped by toViewState into viewStateLiveData; view events
     * travel separately, wrapped in Event.
     */
    private val delegate = ScaffoldStoreViewModelDelegate<EnvironmentSwitcherState, EnvironmentSwitcherEvent,
        EnvironmentSwitcherViewState, EnvironmentSwitcherViewEvent>(Store(EnvironmentSwitcherState()), ::toViewState)

    val viewStateLiveData: LiveData<EnvironmentSwitcherViewState> = delegate.viewStateLiveData

    val viewEventLiveData: LiveData<Event<EnvironmentSwitcherViewEvent>> = delegate.viewEventLiveData

    /**
     * The saved selection is sent before the fetch starts, so the check after the list arrives
     * compares against it.
     */
    init {
        delegate.store.send(OnSelectedEnvironmentLoaded(environmentPreferences.selectedEnvironment))
        // Runs in viewModelScope, so the fetch ends with the view model.
        viewModelScope.launch { loadCuteEnvironments() }
    }

    fun onSearchTermChanged(searchTerm: String) = delegate.store.send(OnSearchTermChanged(searchTerm))

    /**
     * Saved first, then sent, so the preferences and the state agree on the selection.
     */
    fun onEnvironmentSelected(environment: ApiEnvironment) {
        environmentPreferences.selectedEnvironment = environment
        delegate.store.send(OnSelectedEnvironmentLoaded(environment))
    }

    private suspend fun loadCuteEnvironments() {
        // Marks the call as running; every outcome below replaces that with either an error or the
        // list.
        delegate.store.send(OnCuteCallStarted)
        // A thrown exception, a non-2xx response and a null body all end as null and report the
        // same error.
        val statuses = runCatching { withContext(Dispatchers.IO) { CuteWrapper.api.listEnvironments() } }
            .getOrNull()
            ?.takeIf { it.isSuccessful }
            ?.body()
        if (statuses == null) {
            delegate.store.send(OnCuteCallError)
            return
        }
        delegate.store.send(OnCuteListRetrieved(statuses))
        // A saved CUTE environment that the service no longer lists falls back to the default.
        val selected = delegate.store.state.selectedEnvironment
        // Matches each status's domain against the saved environment's name; selections that are
        // not CuteEnvironment are never checked.
        if (selected is CuteEnvironment && statuses.none { it.domain == selected.name }) {
            onEnvironmentSelected(ApiEnvironment.default)
            // Sent after the switch, naming the old label and the default's label.
            delegate.sendViewEvent(OnSelectedEnvironmentNonexistent(selected.label, ApiEnvironment.default.label))
        }
    }

    /**
     * Both lists use the same filter, and an empty search term matches every entry, since every
     * string contains "".
     */
    private fun toViewState(state: EnvironmentSwitcherState): EnvironmentSwitcherViewState {
        fun DisplayableEnvironment.matches() =
            name.contains(state.searchTerm, ignoreCase = true) || url.contains(state.searchTerm, ignoreCase = true)

        return EnvironmentSwitcherViewState(
            searchTerm = state.searchTerm,
            isCuteLoading = state.cuteListState == CuteListState.CallRunning,
            isCuteReachable = state.cuteListState != CuteListState.Error,
            cuteEnvironments = state.cuteEnvironments.map { status ->
                val environment = CuteEnvironment(status.domain)
                DisplayableEnvironment(
                    isSelected = environment == state.selectedEnvironment,
                    isStopped = status.status == Status.Stopped,
                    name = status.name,
                    url = environment.url,
                    environment = environment
                )
            }.filter { it.matches() },
            legacyEnvironments = state.legacyEnvironments.map { environment ->
                DisplayableEnvironment(
                    isSelected = environment == state.selectedEnvironment,
                    isStopped = false,
                    name = environment.label,
                    url = environment.url,
                    environment = environment
                )
            }.filter { it.matches() },
        )
    }
}
