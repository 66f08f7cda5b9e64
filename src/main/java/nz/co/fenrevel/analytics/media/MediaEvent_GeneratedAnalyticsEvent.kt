/*
 * Turns a MediaEvent.Video into a LoggableEvent named by the event's key or "video", with the
 * listing and video id as parameters.
 */
package nz.co.fenrevel.analytics.media

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

internal class MediaEvent_GeneratedAnalyticsEvent : LoggableEventProvider {

    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // Any other event throws IllegalArgumentException, so only Video events may reach this
        // provider.
        require(event is MediaEvent.Video) { "Unrecognized event: $event" }
        val key = event.key ?: "video"

        return LoggableEvent(
            name = key,
            parameters = listOfNotNull(
                "listing" to event.listing,
                "video_id" to event.videoId
            ).toMap(),
            originatingEvent = event
        )
    }
}
