/*
 * Converts an enquiry form analytics event into a LoggableEvent carrying a name, action and
 * listing parameters, and keeps the original event as originatingEvent.
 */
package nz.co.fenrevel.enquiryform.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class EnquiryFormEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
    // Only EnquiryForm is accepted, and any other AnalyticsEvent throws IllegalArgumentException.
    if (event !is EnquiryFormEvent.EnquiryForm) {
      throw IllegalArgumentException("Unrecognized event: " + event)
    }
    return LoggableEvent(
      name = event.key ?: "enquiry_form",
      parameters = listOfNotNull(
        "action" to event.action.actionName,
        "listing" to event.listing
      ).toMap(),
      originatingEvent = event
    )
  }
}
