/*
 * Converts each PropertyListingEvent subclass into a LoggableEvent with a name and a flat
 * parameter map, keeping the source event as originatingEvent. The when dispatches on the runtime
 * subclass, and any other AnalyticsEvent, including a PropertyMapEvent, fails with
 * IllegalArgumentException.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class PropertyListingEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        return when (event) {
            is PropertyListingEvent.Impression -> LoggableEvent(
                name = event.key ?: "impression",
                parameters = listOfNotNull(
                    "action" to event.action.actionName,
                    "event_origin" to event.eventOrigin,
                    "screen_name" to event.screenName,
                    "state" to event.state,
                    "is_user_initiated" to event.isUserInitiated,
                    "is_trade_me_created" to event.isFenreVelCreated,
                ).toMap(),
                originatingEvent = event
            )
            is PropertyListingEvent.Enquiry -> LoggableEvent(
                name = event.key ?: "enquiry",
                parameters = listOfNotNull(
                    "action" to event.action.actionName,
                    "listing" to event.listing,
                    "enquiry_channel" to event.enquiryChannel,
                    "is_finance_checked" to event.isFinanceChecked,
                    event.origin?.let { "origin" to it }
                ).toMap(),
                originatingEvent = event
            )
            is PropertyListingEvent.PropertyListingInterest -> LoggableEvent(
                name = event.key ?: "property_listing_interest",
                parameters = listOfNotNull(
                    "action" to event.action.actionName
                ).toMap(),
                originatingEvent = event
            )
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }
}
