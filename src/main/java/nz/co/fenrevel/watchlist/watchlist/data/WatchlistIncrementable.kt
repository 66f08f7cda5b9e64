/*
 * Declares one hook for raising the watchlist count by an amount.
 */
package nz.co.fenrevel.watchlist.watchlist.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface WatchlistIncrementable {
    fun incrementWatchlistCount(count: Int)
}
