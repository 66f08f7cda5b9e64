/*
 * Records watchlist add and remove taps on a listing as analytics events. Both are tagged as taps
 * originating from search results, and each method builds one Event and passes it straight to
 * Analytics.track, with no filtering or state.
 */
package nz.co.fenrevel.property.feature.app.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.feature.search.analytics.Event
import nz.co.fenrevel.feature.search.analytics.WatchlistAnalyticsEventTracker
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class SearchAnalyticsEventTracker(private val analytics: Analytics) : WatchlistAnalyticsEventTracker {

    override fun trackWatchlist(listing: Listing) {
        analytics.track(Event.Watchlist(listing, WatchlistAction.Tap, WatchlistOrigin.SearchResults))
    }

    override fun trackRemoveFromWatchlist(listing: Listing) {
        analytics.track(Event.RemoveFromWatchlist(listing, WatchlistAction.Tap, WatchlistOrigin.SearchResults))
    }
}
