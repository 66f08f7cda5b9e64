/*
 * Checks the environment switcher's reducer by chaining reduce calls, each taking the state the
 * one before returned: an environment is selected, a list arrives, a call starts and fails, and
 * the search term changes. The failure must set the error state while the listed environments and
 * the selection stay as they were.
 */
package nz.co.fenrevel.environment.switcher.data

import nz.co.fenrevel.environment.switcher.data.network.cute.EnvironmentStatus
import nz.co.fenrevel.environment.switcher.data.network.cute.Status
import nz.co.fenrevel.wrapper.network.CuteEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test

class EnvironmentSwitcherStateTest {

    @Test
    fun aFailedCuteCallKeepsTheEnvironmentsLastListed() {
        val dev = EnvironmentStatus(1, "Dev", Status.fromString("running"), true, "dev.apps.example", "https://dev.apps.example")

        val state = EnvironmentSwitcherState()
            .reduce(OnSelectedEnvironmentLoaded(CuteEnvironment("dev.apps.example")))
            .reduce(OnCuteListRetrieved(listOf(dev)))
            .reduce(OnCuteCallStarted)
            .reduce(OnCuteCallError)
            .reduce(OnSearchTermChanged("de"))

        assertEquals(CuteListState.Error, state.cuteListState)
        assertEquals(listOf(dev), state.cuteEnvironments)
        assertEquals(CuteEnvironment("dev.apps.example"), state.selectedEnvironment)
        assertEquals("de", state.searchTerm)
        // fromString is case-sensitive: the capitalised form gives Unknown.
        assertEquals(Status.Unknown, Status.fromString("Running"))
    }
}
