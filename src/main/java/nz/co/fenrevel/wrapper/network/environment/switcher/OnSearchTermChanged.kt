/*
 * Switcher event carrying the new search term as a plain string.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

internal data class OnSearchTermChanged(
    val newTerm: String
) : EnvironmentSwitcherEvent()
