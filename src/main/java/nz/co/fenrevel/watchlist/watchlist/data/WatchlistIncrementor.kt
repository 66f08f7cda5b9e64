/*
 * Implements the watchlist count hook by passing the amount unchanged to the session manager's own
 * increment call.
 */
package nz.co.fenrevel.watchlist.watchlist.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.session.api.SessionManager

@Instrumented
class WatchlistIncrementor(
    private val sessionManager: SessionManager
) :
    WatchlistIncrementable {
    override fun incrementWatchlistCount(count: Int) =
        sessionManager.incrementWatchlistCount(count)
}
