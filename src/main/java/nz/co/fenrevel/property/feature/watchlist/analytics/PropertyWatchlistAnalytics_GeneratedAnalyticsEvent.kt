/*
 * Turns the six PropertyWatchlistAnalytics event types into LoggableEvent records for the
 * analytics provider interface. toLoggableEvent picks a branch by the event's runtime type. Each
 * branch names the record with the event's own key when it is non-null and with a fixed snake_case
 * default otherwise. It builds a parameter map from the event's fields and keeps the event itself
 * as originatingEvent. ListingSearch and Login send six parameters, OpenScreen sends five (no
 * event_origin), and Note, Social and Watchlist send nine, adding listing_id, sort_order and
 * refinement_option.
 */
package nz.co.fenrevel.property.feature.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PropertyWatchlistAnalytics_GeneratedAnalyticsEvent : nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider {
    /**
     * Each branch passes plain Pair values to listOfNotNull, and a Pair is never null, so every
     * key is kept. A field whose value is null therefore appears in the map with a null value
     * rather than being dropped. For example, a Note with a null key and a null listingId gives
     * the name "note" with "listing_id" mapped to null. The keys within a branch are distinct, so
     * toMap loses no entries. The action parameter is read through action.actionName. Any event
     * that matches none of the six types reaches the else branch, which throws
     * IllegalArgumentException with the event in its message.
     */
    override fun toLoggableEvent(event: nz.co.fenrevel.common.analytics.api.AnalyticsEvent) = when (event) {
        is PropertyWatchlistAnalytics.ListingSearch -> nz.co.fenrevel.common.analytics.api.LoggableEvent(
            name = event.key ?: "listing_search",
            parameters = listOfNotNull(
                "action" to event.action.actionName,
                "screen_name" to event.screenName,
                "business_line" to event.businessLine,
                "is_trade_me_created" to event.isFenreVelCreated,
                "is_user_initiated" to event.isUserInitiated,
                "event_origin" to event.eventOrigin
            ).toMap(),
            originatingEvent = event
        )
        is PropertyWatchlistAnalytics.Login -> nz.co.fenrevel.common.analytics.api.LoggableEvent(
            name = event.key ?: "login",
            parameters = listOfNotNull(
                "action" to event.action.actionName,
                "screen_name" to event.screenName,
                "business_line" to event.businessLine,
                "is_trade_me_created" to event.isFenreVelCreated,
                "is_user_initiated" to event.isUserInitiated,
                "event_origin" to event.eventOrigin
            ).toMap(),
            originatingEvent = event
        )
        is PropertyWatchlistAnalytics.Note -> nz.co.fenrevel.common.analytics.api.LoggableEvent(
            name = event.key ?: "note",
            parameters = listOfNotNull(
                "action" to event.action.actionName,
                "screen_name" to event.screenName,
                "business_line" to event.businessLine,
                "is_trade_me_created" to event.isFenreVelCreated,
                "is_user_initiated" to event.isUserInitiated,
                "event_origin" to event.eventOrigin,
                "listing_id" to event.listingId,
                "sort_order" to event.sortOrder,
                "refinement_option" to event.refinementOption
            ).toMap(),
            originatingEvent = event
        )
        is PropertyWatchlistAnalytics.OpenScreen -> nz.co.fenrevel.common.analytics.api.LoggableEvent(
            name = event.key ?: "open_screen",
            parameters = listOfNotNull(
                "action" to event.action.actionName,
                "screen_name" to event.screenName,
                "business_line" to event.businessLine,
                "is_trade_me_created" to event.isFenreVelCreated,
                "is_user_initiated" to event.isUserInitiated
            ).toMap(),
            originatingEvent = event
        )
        is PropertyWatchlistAnalytics.Social -> nz.co.fenrevel.common.analytics.api.LoggableEvent(
            name = event.key ?: "social",
            parameters = listOfNotNull(
                "action" to event.action.actionName,
                "screen_name" to event.screenName,
                "business_line" to event.businessLine,
                "is_trade_me_created" to event.isFenreVelCreated,
                "is_user_initiated" to event.isUserInitiated,
                "event_origin" to event.eventOrigin,
                "listing_id" to event.listingId,
                "sort_order" to event.sortOrder,
                "refinement_option" to event.refinementOption
            ).toMap(),
            originatingEvent = event
        )
        is PropertyWatchlistAnalytics.Watchlist -> nz.co.fenrevel.common.analytics.api.LoggableEvent(
            name = event.key ?: "watchlist",
            parameters = listOfNotNull(
                "action" to event.action.actionName,
                "screen_name" to event.screenName,
                "business_line" to event.businessLine,
                "is_trade_me_created" to event.isFenreVelCreated,
                "is_user_initiated" to event.isUserInitiated,
                "event_origin" to event.eventOrigin,
                "listing_id" to event.listingId,
                "sort_order" to event.sortOrder,
                "refinement_option" to event.refinementOption
            ).toMap(),
            originatingEvent = event
        )
        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
