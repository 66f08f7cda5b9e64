/*
 * Converts Koru instrumentation events into LoggableEvent records. Each branch uses the event's
 * own key when it is set, and otherwise a fixed snake_case name. It then builds a parameter map
 * from the event's fields and passes the original event along as well. Any other AnalyticsEvent is
 * rejected with IllegalArgumentException.
 */
package nz.co.fenrevel.koru.instrumentation

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class KoruInstrumentationEvent_GeneratedAnalyticsEvent: LoggableEventProvider {

    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        return when (event) {
            is KoruInstrumentationEvent.KoruRequestError -> {
                // listOfNotNull drops the pairs for null optional fields. For example, an error
                // with only field set produces a map with the keys operation, message and field.
                LoggableEvent(
                    event.key ?: "koru_request_error",
                    listOfNotNull(
                        "operation" to event.operation,
                        "message" to event.message,
                        event.field?.let { "field" to it },
                        event.errorId?.let { "error_id" to it },
                        event.taxonomyId?.let { "taxonomy_id" to it },
                        event.errorType?.let { "error_type" to it }
                    ).toMap(),
                    event
                )
            }
            is KoruInstrumentationEvent.KoruRequestSuccess -> {
                LoggableEvent(
                    event.key ?: "koru_request_success",
                    listOfNotNull(
                        "operation" to event.operation
                    ).toMap(),
                    event
                )
            }
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
