package nz.co.fenrevel.session.api

import nz.co.fenrevel.wrapper.model.Summary
import retrofit2.Response

/**
 * An interface used to notify the application when [SessionManager] has finished initialising itself.
 *
 * An example use case is restoring a previous session after the device is shutdown, or changing screen
 * orientation.
 */
interface SessionInitialisationListener {

    /**
     * Called once initialisation restored a session, with the summary that was loaded.
     */
    fun success(summary: Summary)

    /**
     * All arguments default to null, so a failure may carry a message id, an HTTP response, an
     * exception, or none of them.
     */
    fun failure(messageId: Int? = null, response: Response<*>? = null, throwable: Throwable? = null)
}
