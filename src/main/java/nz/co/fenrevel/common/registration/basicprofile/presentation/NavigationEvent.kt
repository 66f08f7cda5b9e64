/*
 * Sealed base of every event that navigate handles exhaustively without an else branch.
 */
package nz.co.fenrevel.common.registration.basicprofile.presentation

sealed class NavigationEvent
