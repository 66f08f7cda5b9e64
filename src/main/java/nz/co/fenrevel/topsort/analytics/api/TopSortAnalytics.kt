package nz.co.fenrevel.topsort.analytics.api

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Both methods take the same four arguments; listingId is the only optional one, so callers may
 * report an event with no listing attached.
 */
@Instrumented
interface TopSortAnalytics {
    /**
     * Report an event indicating that an additional click has been caused by the user's actions.
     */
    fun reportClick(uniqueClientId: String,
                    topSortResolveBidId: String,
                    categoryPath: String,
                    listingId: String?)

    /**
     * Report an event indicating that an additional impression has been caused by the user's actions.
     */
    fun reportImpression(uniqueClientId: String,
                         topSortResolveBidId: String,
                         categoryPath: String,
                         listingId: String?)
}
