/*
 * Defines the collections analytics events as a sealed class. This lets the generated mapper
 * handle each subtype by type. The parameterless events are singletons, and the data classes carry
 * the fields that become event parameters.
 */
package nz.co.fenrevel.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

@Instrumented
sealed class CollectionsAnalytics : AnalyticsEvent, BusinessLineProvider {
    @Instrumented
    data class WatchlistCollections(val action: WatchlistCollectionAction) : CollectionsAnalytics()

    @Instrumented
    data class Watchlist(
        val action: WatchlistCollectionAction,
        val eventOrigin: String = EventOrigin.AddNotes.value,
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
        val businessLine: String
    ) : CollectionsAnalytics()

    @Instrumented
    data class WatchlistCollection(
        val action: String,
        val eventOrigin: String,
        val businessLine: String = "root",
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
        val listingId: String? = null,
        val collectionId: String? = null
    ) : CollectionsAnalytics()

    @Instrumented
    object CreateACollectionEntryPointClicked : CollectionsAnalytics()

    @Instrumented
    object CreateTapped : CollectionsAnalytics()

    @Instrumented
    object DeleteCollectionTapped : CollectionsAnalytics()

    /**
     * Every subtype reports root here. This is separate from the businessLine field that Watchlist
     * and WatchlistCollection carry.
     */
    override val lineOfBusiness: String = "root"
}
