/*
 * Sealed root type for switcher events, and it declares no members itself.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

sealed class EnvironmentSwitcherEvent
