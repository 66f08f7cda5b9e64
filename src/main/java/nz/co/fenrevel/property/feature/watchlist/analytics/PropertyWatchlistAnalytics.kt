/*
 * Defines the analytics events sent from the property watchlist screen as a closed set of data
 * classes under one sealed parent. Each subclass fixes its GA4 action, screen name, business line
 * and yes/no flags through constructor defaults, so callers mostly pass only listing context. Code
 * holding any PropertyWatchlistAnalytics can read the shared fields without knowing the subclass.
 */
package nz.co.fenrevel.property.feature.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

/**
 * Being sealed, every event type is declared here, so a `when` over it can be exhaustive without
 * an else branch.
 */
sealed class PropertyWatchlistAnalytics : AnalyticsEvent, GA4Event {
    abstract val screenName: String
    abstract val businessLine: String
    /**
     * Holds a YesOrNo string value rather than a Boolean, and every subclass defaults it to YES.
     */
    abstract val isFenreVelCreated: String
    /**
     * Defaults to YES in every subclass except OpenScreen, which reports NO.
     */
    abstract val isUserInitiated: String

    /**
     * Screen-load event; like ListingSearch and Login, it can be built with no arguments.
     */
    @Instrumented
    data class OpenScreen(
        override val action: GA4Action = WatchlistActions.LOAD,
        override val screenName: String = "property_watchlist",
        override val businessLine: String = AreaOfBusiness.PROPERTY.toString(),
        override val isFenreVelCreated: String = YesOrNo.YES.value,
        override val isUserInitiated: String = YesOrNo.NO.value,
    ) : PropertyWatchlistAnalytics()

    /**
     * Shares the START action with Note, so the subclass type, not the action, tells the two
     * apart.
     */
    @Instrumented
    data class ListingSearch(
        override val action: GA4Action = WatchlistActions.START,
        override val screenName: String = "property_watchlist",
        override val businessLine: String = AreaOfBusiness.PROPERTY.toString(),
        override val isFenreVelCreated: String = YesOrNo.YES.value,
        override val isUserInitiated: String = YesOrNo.YES.value,
        val eventOrigin: String = "watchlist_list",
    ) : PropertyWatchlistAnalytics()

    /**
     * The three listing fields have no defaults and follow defaulted parameters, so callers must
     * name them, e.g. Note(listingId = id, sortOrder = s, refinementOption = r), or pass every
     * earlier parameter positionally.
     */
    @Instrumented
    data class Note(
        override val action: GA4Action = WatchlistActions.START,
        override val screenName: String = "property_watchlist",
        override val businessLine: String = AreaOfBusiness.PROPERTY.toString(),
        override val isFenreVelCreated: String = YesOrNo.YES.value,
        override val isUserInitiated: String = YesOrNo.YES.value,
        val eventOrigin: String = "watchlist_list",
        val listingId: String,
        val sortOrder: String,
        val refinementOption: String,
    ) : PropertyWatchlistAnalytics()

    @Instrumented
    data class Social(
        override val action: GA4Action = WatchlistActions.SHARE,
        override val screenName: String = "property_watchlist",
        override val businessLine: String = AreaOfBusiness.PROPERTY.toString(),
        override val isFenreVelCreated: String = YesOrNo.YES.value,
        override val isUserInitiated: String = YesOrNo.YES.value,
        val eventOrigin: String = "watchlist_list",
        val listingId: String,
        val sortOrder: String,
        val refinementOption: String,
    ) : PropertyWatchlistAnalytics()

    /**
     * The only subclass without a default action, so each caller must supply the GA4Action.
     */
    @Instrumented
    data class Watchlist(
        override val action: GA4Action,
        override val screenName: String = "property_watchlist",
        override val businessLine: String = AreaOfBusiness.PROPERTY.toString(),
        override val isFenreVelCreated: String = YesOrNo.YES.value,
        override val isUserInitiated: String = YesOrNo.YES.value,
        val eventOrigin: String = "watchlist_list",
        val listingId: String,
        val sortOrder: String,
        val refinementOption: String,
    ) : PropertyWatchlistAnalytics()

    @Instrumented
    data class Login(
        override val action: GA4Action = WatchlistActions.REDIRECT,
        override val screenName: String = "property_watchlist",
        override val businessLine: String = AreaOfBusiness.PROPERTY.toString(),
        override val isFenreVelCreated: String = YesOrNo.YES.value,
        override val isUserInitiated: String = YesOrNo.YES.value,
        val eventOrigin: String = "watchlist_list",
    ) : PropertyWatchlistAnalytics()
}
