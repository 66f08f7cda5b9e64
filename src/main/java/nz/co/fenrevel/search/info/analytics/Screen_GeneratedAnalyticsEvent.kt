/*
 * A loggable-event provider that recognises no events: each call to toLoggableEvent throws
 * IllegalArgumentException naming the event passed in.
 */
package nz.co.fenrevel.search.info.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
	override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent =
			throw IllegalArgumentException("Unrecognized event: $event")
}
