/*
 * Marks a list request as running, failed or succeeded, as three singleton states.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

sealed class CuteListState {
    object CallRunning: CuteListState()
    object Error: CuteListState()
    object Success: CuteListState()
}
