package nz.co.fenrevel.wrapper.network.okhttp.auth.token

import androidx.annotation.WorkerThread

/**
 * Contract for handing out access tokens. A null return means the refresh failed, and callers must
 * handle it.
 */
interface TokenProvider {

    /**
     * Retrieves the current access token for the authenticated member.
     *
     * Will attempt to refresh the Access Token if it has expired.
     *
     * Should be called off the main thread.
     *
     * @param tag an optional tag for logging purposes
     *
     * @return The access token (null if the token refresh failed).
     */
    @WorkerThread
    suspend fun getAccessToken(tag: String = ""): String?
}
