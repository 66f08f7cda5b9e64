/*
 * Defines the two watchlist analytics events as a sealed hierarchy so that `when` checks elsewhere
 * can cover both without an else branch. Each event carries the listing, the action and the
 * origin.
 */
package nz.co.fenrevel.analytics.watchlist

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
sealed class WatchlistEvent: AnalyticsEvent, BusinessLineProvider {

    /**
     * This is computed on every read rather than stored, so it always matches what
     * defaultBusinessLine returns for the concrete subclass.
     */
    override val lineOfBusiness: String
        get() = defaultBusinessLine

    @Instrumented
    data class RemoveFromWatchlist(
        val listing: Listing,
        val action: WatchlistAction,
        val origin: WatchlistOrigin,
    ) : WatchlistEvent()

    @Instrumented
    data class Watchlist(
        val listing: Listing,
        val action: WatchlistAction,
        val origin: WatchlistOrigin,
    ) : WatchlistEvent()
}
