/*
 * Converts an ExposureEvent into a LoggableEvent whose parameters hold all eight ExposureEvent
 * properties, including the fixed line of business and event type, under snake_case keys.
 */
package nz.co.fenrevel.platform.growthbook.event

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
internal class ExposureEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // Any other AnalyticsEvent type is rejected with IllegalArgumentException.
        if (event !is ExposureEvent) throw IllegalArgumentException("Unrecognized event: $event")
        // A null key becomes an empty string.
        val key = event.key ?: ""

        val params: Map<String, Any> = listOfNotNull(
            "id" to event.id,
            "action" to event.action,
            "feature_id" to event.featureId,
            "experiment_key" to event.experimentKey,
            "variation_id" to event.variationId,
            "is_in_experiment" to event.isInExperiment,
            "line_of_business" to event.lineOfBusiness,
            "event_type" to event.eventType
        ).toMap()

        // The original event is passed along with its key and parameter map.
        return LoggableEvent(key, params, event)
    }
}
