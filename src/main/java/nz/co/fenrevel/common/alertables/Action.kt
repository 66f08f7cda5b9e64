/*
 * Defines the follow-up actions an Alertable can carry: clearing credentials, or nothing.
 */
package nz.co.fenrevel.common.alertables

sealed class Action {
    object ClearCredentials : Action()
    object None: Action()
}
