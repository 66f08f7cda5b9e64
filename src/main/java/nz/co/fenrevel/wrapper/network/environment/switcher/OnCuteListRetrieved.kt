/*
 * Switcher event carrying the environment statuses that were retrieved.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

import nz.co.fenrevel.wrapper.network.environment.cute.EnvironmentStatus

internal data class OnCuteListRetrieved(
    val statuses: List<EnvironmentStatus>
) : EnvironmentSwitcherEvent()
