/*
 * Only the PropertyFiles subtype is matched, and any other event throws IllegalArgumentException.
 * The optional fields hasFiles and propertyFileName become map entries only when they are set.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/**
 * An [LoggableEventProvider] implementation which converts a [PropertyFilesEvent]
 * into a [LoggableEvent] which can be consumed by the app's analytics pipeline.
 */
@Instrumented
class PropertyFilesEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
        is PropertyFilesEvent.PropertyFiles -> {
            val name = event.key ?: "property_files"
            val propertyFiles = event as PropertyFilesEvent.PropertyFiles
            // Copying the nullable properties into local vals gives the null checks below stable
            // values to test and to insert.
            val hasFiles = propertyFiles.hasFiles
            val propertyFileName = propertyFiles.propertyFileName
            // Optional entries are written as if-else null so that listOfNotNull drops them.
            // Example: PropertyFiles(ACTION_VIEW, "x") yields action=view, event_origin=x,
            // is_user_initiated=1 and the created flag set to 1, with no has_files or
            // property_file_name keys.
            val map = listOfNotNull(
                "action" to event.action.actionName,
                "event_origin" to event.eventOrigin,
                "is_user_initiated" to event.isUserInitiated,
                if (hasFiles != null) "has_files" to hasFiles else null, "is_trade_me_created" to event.isFenreVelCreated,
                if (propertyFileName != null) "property_file_name" to propertyFileName else null
            ).toMap()
            LoggableEvent(name, map, event)
        }
        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
