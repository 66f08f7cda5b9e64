/*
 * Holds the current member summary in memory and in preferences, and pushes each change to
 * registered observers and to a login-state stream. Summaries arrive through setSummary, through a
 * restore from preferences in init, or through a reload that asks the wrapper's API for the
 * profile. Logout clears all of it and bumps a counter, so a reload that started before the logout
 * drops its result. Launched work runs on the main dispatcher in a supervisor scope, so one failed
 * reload does not cancel the others. Logged in means a summary is held, and the login stream emits
 * that on every notification.
 */
package nz.co.fenrevel.session

import android.util.Log
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionInitialisationListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.session.api.SessionSummaryObserver
import nz.co.fenrevel.session.api.model.LatLng
import nz.co.fenrevel.session.preferences.SessionManagerPreferences
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.response.MemberResponse
import retrofit2.HttpException
import retrofit2.Response

/**
 * Keeps the signed-in member's summary: restored from preferences on init, reloaded from
 * My FenreVel (GET v1/MyFenreVel/Summary.json) and cleared on logout, together with every
 * encrypted preference. The member counts as logged in while a summary is held.
 *
 * @param isAuthorized whether the auth service holds a member's tokens.
 * @param onLogout called once the session has been cleared.
 */
internal class FenreVelSessionManager(
    private val wrapper: FenreVelWrapper,
    private val isAuthorized: () -> Boolean,
    private val preferences: SessionManagerPreferences,
    private val onLogout: () -> Unit,
    private val logger: Logger,
    private val viewedListingManager: ViewedListingManager,
) : SessionManager {

    /**
     * Main dispatcher, so observers, listeners and callbacks are called on the main thread.
     * SupervisorJob keeps a failed child from cancelling the scope or its other children.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Copy-on-write, so notifyObservers can iterate while an observer adds or removes itself from
     * inside its callback without a ConcurrentModificationException.
     */
    private val observers = CopyOnWriteArrayList<SessionSummaryObserver>()
    /**
     * Starts at false. A BehaviorSubject replays its latest value, so a new subscriber hears the
     * current login state at once.
     */
    private val loginState = BehaviorSubject.createDefault(false)

    /**
     * Each logout increments this. reloadSummary compares the value before and after its request,
     * and Volatile makes a read on another thread see the latest count.
     */
    @Volatile
    private var logoutCount = 0

    @Volatile
    override var summary: Summary? = null
        private set

    /** A member's session is set up: their summary is held (after sign-in, or restored by [init]). */
    override val isSessionInitialised: Boolean
        get() = summary != null

    override fun loginStateObservable(): Observable<Boolean> = loginState

    override val memberId: String?
        get() = summary?.memberId?.toString()

    override val fullName: String?
        get() = summary?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ").ifBlank { null } }

    override val member: Member?
        get() = summary?.let { summary ->
            Member().apply {
                memberId = summary.memberId.toString()
                nickname = summary.nickname
                email = summary.email
                dateJoined = summary.dateJoined
                setDateAddressVerified(summary.dateAddressVerified)
                setIsAddressVerified(summary.isAddressVerified)
                setIsAuthenticated(summary.isAuthenticated)
                setIsInTrade(summary.isInTrade)
                setIsTopSeller(summary.isTopSeller)
                uniquePositive = summary.positiveFeedback
                uniqueNegative = summary.negativeFeedback
                feedbackCount = summary.totalFeedback
            }
        }

    override val memberProfile: MemberResponse?
        get() = summary?.memberProfile

    /**
     * The location that the member set in the location settings, which their summary carries.
     */
    override val userLocation: LatLng?
        get() = summary?.location?.let { LatLng(it.latitude, it.longitude) }

    /**
     * For callers that only run with a member. It throws instead of returning null.
     */
    override fun requireSummary(): Summary =
        summary ?: throw IllegalStateException("No member is logged in")

    /**
     * Null without a logged-in member; a failed request throws.
     */
    override suspend fun reloadSummary(): Summary? {
        // Without tokens no request is made. The callback form reports the null as a failure with
        // no response and no throwable.
        if (!isAuthorized()) {
            return null
        }
        // If a logout runs while the request is in flight, the count differs and the response is
        // dropped, so a late reply cannot bring the member back. For example, the count starts at
        // 3, logout makes it 4, and the result is discarded.
        val logoutCountAtStart = logoutCount
        val reloaded = wrapper.myFenreVelApi.retrieveProfileSuspending()
        if (logoutCount != logoutCountAtStart) {
            return null
        }
        // Marked up to date so setSummary does not start yet another reload.
        setSummary(reloaded, true)
        return reloaded
    }

    override fun reloadSummary(
        delayBeforeReloadMillis: Long,
        onSuccessCallback: ((Summary) -> Unit)?,
        onFailureCallback: ((Response<*>?, Throwable?) -> Unit)?,
    ) {
        // The delay and the reload run in the manager's scope, so callbacks fire on the main
        // thread. This function returns before either of them.
        scope.launch {
            delay(delayBeforeReloadMillis)
            try {
                val reloaded = reloadSummary()
                if (reloaded != null) {
                    onSuccessCallback?.invoke(reloaded)
                } else {
                    // Null here means there were no tokens, or a logout happened during the
                    // request.
                    onFailureCallback?.invoke(null, null)
                }
            } catch (e: Exception) {
                logger.logException(Log.WARN, TAG, "reloadSummary failed", e)
                // An HttpException hands its Response to the callback. Any other exception passes
                // a null response with the throwable.
                onFailureCallback?.invoke((e as? HttpException)?.response(), e)
            }
        }
    }

    /**
     * A summary that is not up to date is kept and then reloaded.
     */
    override fun setSummary(summary: Summary, isUpToDate: Boolean) {
        this.summary = summary
        preferences.setUserSummary(summary)
        // The nickname is stored separately and only when present, so a summary without one keeps
        // the last stored nickname.
        summary.nickname?.let { preferences.setMemberNickname(it) }
        notifyObservers(summary)
        // A stale summary is shown at once and refreshed in the background. The reload writes back
        // through this method with isUpToDate true, so it does not loop.
        if (!isUpToDate) {
            reloadSummary(0, null, null)
        }
    }

    override fun addObserver(observer: SessionSummaryObserver) {
        // An observer that is already registered is ignored, so no observer hears a change twice.
        observers.addIfAbsent(observer)
    }

    override fun removeObserver(observer: SessionSummaryObserver) {
        observers.remove(observer)
    }

    override fun logout() {
        // Bumped before anything is cleared, so any reload in flight sees a changed count and
        // drops its result.
        logoutCount++
        summary = null
        preferences.setUserSummary(null)
        preferences.clearMemberNickname()
        preferences.clearAllOnLogout()
        viewedListingManager.clear()
        // Observers hear null, and the login stream hears false, only after storage is wiped.
        // onLogout runs last.
        notifyObservers(null)
        onLogout()
    }

    override fun updateBalance(balance: Double) {
        // Changes the held summary in place and notifies, but writes nothing to preferences. A
        // restored summary therefore shows the stored balance until a reload. Without a summary
        // this does nothing.
        summary?.let {
            it.balance = balance
            notifyObservers(it)
        }
    }

    override fun incrementWatchlistCount(delta: Int) {
        summary?.let {
            // delta may be negative to decrease the count. The sum has no bound.
            it.watchListCount += delta
            notifyObservers(it)
        }
    }

    /**
     * Restores the stored summary at once when the member is authorised, then reloads it; the
     * listener hears the reloaded summary, or the failure. Without a member it fails with no
     * arguments.
     */
    override fun init(listener: SessionInitialisationListener) {
        // The listener hears exactly one outcome: success, or failure.
        scope.launch {
            if (!isAuthorized()) {
                // False is emitted here explicitly because no summary notification follows on this
                // path.
                loginState.onNext(false)
                listener.failure()
                return@launch
            }
            try {
                // The stored summary is shown before the network reload, so the member appears
                // logged in at once. It is assigned directly rather than through setSummary, so it
                // is not written back to preferences or reloaded twice.
                preferences.getUserSummary()?.let {
                    summary = it
                    notifyObservers(it)
                }
                // If this throws, the restored summary stays in place while the listener hears the
                // failure.
                val reloaded = reloadSummary()
                if (reloaded != null) listener.success(reloaded) else listener.failure()
            } catch (e: Exception) {
                logger.logException(Log.WARN, TAG, "init failed", e)
                listener.failure(response = (e as? HttpException)?.response(), throwable = e)
            }
        }
    }

    /**
     * Observers run first, in registration order. The login stream then emits whether a summary is
     * held, even when that value has not changed.
     */
    private fun notifyObservers(summary: Summary?) {
        observers.forEach { it.onSummaryChanged(summary) }
        loginState.onNext(summary != null)
    }

    private companion object {
        const val TAG = "SessionManager"
    }
}
