/*
 * Converts watchlist Screen events into LoggableEvent values that carry an event name, a parameter
 * map and the original event.
 */
package nz.co.fenrevel.watchlist.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
	/**
	 * A non-null key on the event overrides the default name. CollectionDetails sends its id as
	 * collection_id, CollectionList sends no parameters, and any other event throws.
	 */
	override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
		is Screen.ScreenView.CollectionDetails ->
			LoggableEvent(
				event.key ?: "screen_view_collection_details",
				listOfNotNull(
						"collection_id" to event.collectionId,
				).toMap(),
				event
			)
		is Screen.ScreenView.CollectionList ->
			LoggableEvent(
				event.key ?: "screen_view_collection_list",
				listOfNotNull<Pair<String, Any>>(
				).toMap(),
				event
			)
        else -> throw IllegalArgumentException("Unrecognized event: $event")
	}
}
