/*
 * Switcher event carrying the selected ApiEnvironment once it has been loaded.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

import nz.co.fenrevel.wrapper.network.ApiEnvironment

internal data class OnSelectedEnvironmentLoaded(
    val selectedEnvironment: ApiEnvironment
) : EnvironmentSwitcherEvent()
