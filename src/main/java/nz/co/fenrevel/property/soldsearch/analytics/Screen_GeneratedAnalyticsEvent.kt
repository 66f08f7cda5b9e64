/*
 * Maps each sold-search Screen object to a LoggableEvent with no properties. It uses the event's
 * key when that is non-null and otherwise a fixed snake-case name. Any other AnalyticsEvent throws
 * IllegalArgumentException, so this provider handles only these two screens.
 */
package nz.co.fenrevel.property.soldsearch.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

public class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
  public override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
    is Screen.ScreenView.SoldListingDetailsPage -> LoggableEvent(event = event.key ?:
        "screen_view_sold_listing_details_page", properties = emptyMap(), originalEvent = event)
    is Screen.ScreenView.SoldSearchMap -> LoggableEvent(event = event.key ?:
        "screen_view_sold_search_map", properties = emptyMap(), originalEvent = event)
    else -> throw IllegalArgumentException("Unrecognized event: $event")
  }
}
