package nz.co.fenrevel.session.api

import android.app.Activity

/**
 * Two endSession variants exist: a suspending one that returns the auth logout result, and a
 * callback one for callers outside coroutines.
 */
interface SessionLogoutHandler {

    /**
     * Ends the current user session. This will clear all cached information specific to the user.
     * @param performAuthLogout set to `false` to skip performing the auth logout
     * @return the auth logout result if [performAuthLogout] == `true`, otherwise `false`.
     */
    suspend fun endSession(performAuthLogout: Boolean): Boolean?

    /**
     * Ends the current user session. This will clear all cached information specific to the user.
     * @param onCompleted optional callback to get notified when logout has been performed
     */
    fun endSession(onCompleted: CompleteCallback?)

    /**
     * Reloads activities after logout (on phones the top activity, on tablets everything in the stack).
     *
     * @param currentActivity The activity that the app is currently running
     */
    fun reloadActivitiesOnLogout(currentActivity: Activity)
}
