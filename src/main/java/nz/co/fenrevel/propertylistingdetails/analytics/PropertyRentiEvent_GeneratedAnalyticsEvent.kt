/*
 * Maps a PropertyRentiEvent.PropertyRenti to a LoggableEvent named by its key, or "property_renti"
 * when the key is null, with one "action" parameter holding the action's actionName.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

public class PropertyRentiEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * Any event other than PropertyRenti throws IllegalArgumentException.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
        is PropertyRentiEvent.PropertyRenti -> {
            LoggableEvent(
                name = event.key ?: "property_renti", parameters = listOfNotNull(
                    "action" to event.action.actionName
                ).toMap(), originatingEvent = event
            )
        }
        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
