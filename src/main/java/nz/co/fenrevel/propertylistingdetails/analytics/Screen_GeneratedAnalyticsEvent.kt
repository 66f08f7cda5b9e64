/*
 * Turns each Screen.ScreenView event into a LoggableEvent by matching its exact type. The event's
 * key is used as the name when it is non-null, and a fixed snake_case default is used otherwise.
 * Screens with no data log an empty parameter map, while screens with data pass their fields as
 * snake_case-keyed entries. Any other AnalyticsEvent throws IllegalArgumentException.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

public class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
        is Screen.ScreenView.GeneralPropertyEnquiry -> {
            // The object screens carry no fields, so only their names differ.
            LoggableEvent(
                name = event.key ?: "screen_view_general_property_enquiry", parameters = emptyMap(), originatingEvent = event
            )
        }
        is Screen.ScreenView.ListingDetail -> {
            // listOfNotNull drops the saved-place pair when poiSavedPlace is null, so a detail
            // without a saved place logs one entry, "listing", and a detail with one logs two. The
            // Listing object itself is the parameter value, not a string.
            LoggableEvent(
                name = event.key ?: "screen_view_listing_detail", parameters = listOfNotNull(
                    "listing" to event.listing, event.poiSavedPlace?.let { "poi_saved_place" to it }).toMap(), originatingEvent = event
            )
        }
        is Screen.ScreenView.PartnerCard -> {
            LoggableEvent(
                name = event.key ?: "screen_view_partner_card", parameters = listOfNotNull(
                    "screen_name" to event.screenName
                ).toMap(), originatingEvent = event
            )
        }
        is Screen.ScreenView.RentiBooking -> {
            LoggableEvent(
                name = event.key ?: "screen_view_renti_booking", parameters = emptyMap(), originatingEvent = event
            )
        }
        is Screen.ScreenView.RentiEnquiry -> {
            LoggableEvent(
                name = event.key ?: "screen_view_renti_enquiry", parameters = emptyMap(), originatingEvent = event
            )
        }
        is Screen.ScreenView.FenreVelInsuranceWebsite -> {
            LoggableEvent(
                name = event.key ?: "screen_view_trade_me_insurance_website", parameters = emptyMap(), originatingEvent = event
            )
        }
        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
