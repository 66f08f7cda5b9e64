package nz.co.fenrevel.session.api

/**
 * Interface for ending a session
 */
interface SessionHandle {

    /**
     * Ends the current session; forcedLogout is passed by the caller and its handling depends on
     * the implementation.
     */
    suspend fun endSession(forcedLogout: Boolean)
}
