/*
 * Converts analytics events into loggable events. It accepts only SearchPropertyToTrack and throws
 * IllegalArgumentException for any other event.
 */
package nz.co.fenrevel.feature.track.property.analytics

import kotlin.collections.toMap

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {

    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        when (event) {
            is Screen.ScreenView.SearchPropertyToTrack -> Unit
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
        return LoggableEvent(
            name = event.key ?: "screen_view_search_property_to_track",
            parameters = listOfNotNull<Pair<String, Any>>().toMap(),
            originatingEvent = event
        )
    }
}
