/*
 * Maps each CollectionsAnalytics event to a LoggableEvent made of a name key, a parameter map and
 * the original event. The key is the event's own key when that is non-null. Otherwise it is a
 * fixed snake_case name per subtype. Object events get an empty map, while data class events map
 * each field to a snake_case parameter.
 */
package nz.co.fenrevel.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class CollectionsAnalytics_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // Any AnalyticsEvent outside the six CollectionsAnalytics subtypes falls through to else
        // and throws IllegalArgumentException naming the event.
        when (event) {
            is CollectionsAnalytics.CreateACollectionEntryPointClicked -> {
                // A non-null key on the event overrides the default name.
                val key = event.key ?: "create_a_collection_entry_point_clicked"
                val data = listOfNotNull<Pair<String, Any>>(
                ).toMap()
                return LoggableEvent(key, data, event)
            }
            is CollectionsAnalytics.CreateTapped -> {
                val key = event.key ?: "create_tapped"
                val data = listOfNotNull<Pair<String, Any>>(
                ).toMap()
                return LoggableEvent(key, data, event)
            }
            is CollectionsAnalytics.DeleteCollectionTapped -> {
                val key = event.key ?: "delete_collection_tapped"
                val data = listOfNotNull<Pair<String, Any>>(
                ).toMap()
                return LoggableEvent(key, data, event)
            }
            is CollectionsAnalytics.Watchlist -> {
                val key = event.key ?: "watchlist"
                // Values are put in unconverted: action stays a WatchlistCollectionAction and the
                // two flags stay Ints.
                val data = listOfNotNull<Pair<String, Any>>(
                    "action" to event.action,
                    "event_origin" to event.eventOrigin,
                    "is_user_initiated" to event.isUserInitiated,
                    "is_trade_me_created" to event.isFenreVelCreated,
                    "business_line" to event.businessLine
                ).toMap()
                return LoggableEvent(key, data, event)
            }
            is CollectionsAnalytics.WatchlistCollection -> {
                val key = event.key ?: "watchlist_collection"
                // listOfNotNull drops the id pairs whose id is null. For example, an event with
                // listingId "42" and no collectionId yields listing_id but no collection_id key.
                val data = listOfNotNull<Pair<String, Any>>(
                    "action" to event.action,
                    "event_origin" to event.eventOrigin,
                    "business_line" to event.businessLine,
                    "is_user_initiated" to event.isUserInitiated,
                    "is_trade_me_created" to event.isFenreVelCreated,
                    event.listingId?.let { "listing_id" to it },
                    event.collectionId?.let { "collection_id" to it }
                ).toMap()
                return LoggableEvent(key, data, event)
            }
            is CollectionsAnalytics.WatchlistCollections -> {
                val key = event.key ?: "watchlist_collections"
                val data = listOfNotNull<Pair<String, Any>>(
                    "action" to event.action
                ).toMap()
                return LoggableEvent(key, data, event)
            }
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
