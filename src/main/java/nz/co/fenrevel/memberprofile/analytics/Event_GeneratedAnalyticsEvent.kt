/*
 * Maps member-profile Events to LoggableEvents, throwing IllegalArgumentException for any other
 * event type.
 */
package nz.co.fenrevel.memberprofile.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/**
 * GeneratedMapper
 */
@Instrumented
class Event_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(
        event: AnalyticsEvent
    ): LoggableEvent = when(event) {
        is Event.SaveMember -> {
            // SaveMember leaves key null, so the name is always "save_member".
            val name = event.key ?: "save_member"
            // A null screenName yields an empty map; "home" yields {screen_name=home}.
            val props = listOfNotNull(event.screenName?.let { "screen_name" to it }).toMap()
            LoggableEvent(name, props, event)
        }
        else -> throw IllegalArgumentException("Unrecognized event: ${event}")
    }
}
