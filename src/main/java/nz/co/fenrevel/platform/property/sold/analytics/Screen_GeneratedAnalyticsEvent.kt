/*
 * Maps each Screen view event to a LoggableEvent. The name is the event's key when that is
 * non-null, else "screen_view_" followed by the screen in snake_case. propertyId is always
 * included as property_id. Each nullable field passes through let, so a null field becomes a null
 * pair that listOfNotNull drops before toMap. SoldSearchMap gives no arguments, so its list is
 * typed explicitly as Pair<String, Any> for the call to infer and yield an empty map. Any other
 * AnalyticsEvent throws IllegalArgumentException.
 */
package nz.co.fenrevel.platform.property.sold.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * Example: SoldListingDetailsPage with propertyId "42", city "c1" and every other field null
     * logs only property_id=42 and city=c1.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
        is Screen.ScreenView.SoldSearchMap -> LoggableEvent(
            name = event.key ?: "screen_view_sold_search_map",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event,
        )
        is Screen.ScreenView.SoldListingDetailsPage -> LoggableEvent(
            name = event.key ?: "screen_view_sold_listing_details_page",
            parameters = listOfNotNull(
                "property_id" to event.propertyId,
                event.bedrooms?.let { "bedrooms" to it },
                event.bathrooms?.let { "bathrooms" to it },
                event.city?.let { "city" to it },
                event.suburb?.let { "suburb" to it },
                event.title?.let { "title" to it },
            ).toMap(),
            originatingEvent = event,
        )
        is Screen.ScreenView.HomeOwnerDetails -> LoggableEvent(
            name = event.key ?: "screen_view_home_owner_details",
            parameters = listOfNotNull(
                "property_id" to event.propertyId,
                event.bedrooms?.let { "bedrooms" to it },
                event.bathrooms?.let { "bathrooms" to it },
                event.city?.let { "city" to it },
                event.suburb?.let { "suburb" to it },
                event.title?.let { "title" to it },
            ).toMap(),
            originatingEvent = event,
        )
        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
