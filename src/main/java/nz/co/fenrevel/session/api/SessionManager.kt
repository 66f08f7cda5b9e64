package nz.co.fenrevel.session.api

import io.reactivex.Observable
import nz.co.fenrevel.session.api.model.LatLng
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.response.MemberResponse
import retrofit2.Response

/**
 * Abstraction for performing session-dependent operations and keeping the current user (i.e.
 * [memberId]) and [summary] around for easy access.
 */
interface SessionManager {

    /**
     * Returns and emits every time a user's logged in state transitions.
     * This will return any time the summary is reloaded
     */
    fun loginStateObservable(): Observable<Boolean>

    /**
     * true if trying to fetch a user details using token, in order to restore the session
     */
    val isSessionInitialised: Boolean

    /**
     * Get the logged in users member id. NOTE: This should ONLY be called from the main thread
     */
    val memberId: String?

    /**
     * Get full name of the logged in user.
     */
    val fullName: String?

    /**
     * Get the logged in user as a Member object. NOTE: This should ONLY be called from the main thread
     */
    val member: Member?

    /**
     * Get the logged in user as a Summary. NOTE: This should ONLY be called from the main thread
     */
    val summary: Summary?

    /**
     * Get the logged in user as a Summary, throwing an exception if null. NOTE: This should ONLY be called from the main thread
     */
    @Throws(IllegalStateException::class)
    fun requireSummary(): Summary

    /**
     * Get the logged in user's member profile. NOTE: This should ONLY be called from the main thread
     */
    val memberProfile: MemberResponse?

    /**
     * Get the logged in user's location as set by the location settings menu (not the default location).
     */
    val userLocation: LatLng?

    suspend fun reloadSummary(): Summary?

    fun reloadSummary(
        delayBeforeReloadMillis: Long,
        onSuccessCallback: ((Summary) -> Unit)?,
        onFailureCallback: (((Response<*>?, Throwable?) -> Unit))?,
    )

    /**
     * Forcibly set the value of the internal summary object.
     */
    fun setSummary(summary: Summary, isUpToDate: Boolean)

    /**
     * Add an observer for summary reloads
     */
    fun addObserver(observer: SessionSummaryObserver)

    /**
     * Remove summary reload observer
     */
    fun removeObserver(observer: SessionSummaryObserver)

    /**
     * Clear the cached [summary]
     */
    fun logout()

    /**
     * Changes the balance held on the cached summary without a reload.
     */
    fun updateBalance(balance: Double)

    /**
     * Adjusts the cached watchlist count by delta; a negative delta decreases it.
     */
    fun incrementWatchlistCount(delta: Int)

    /**
     * Starts restoring any previous session; the listener is told of success with the summary, or
     * of failure.
     */
    fun init(listener: SessionInitialisationListener)
}
