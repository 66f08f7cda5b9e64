/*
 * View event, not a switcher event, carrying the selected and new environment names.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

internal data class OnSelectedEnvironmentNonexistent(
    val selectedEnvironment: String,
    val newEnvironment: String
) : EnvironmentSwitcherViewEvent()
