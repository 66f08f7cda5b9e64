package nz.co.fenrevel.property.feature.search.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

public class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * An event's own key, when set, overrides the default snake_case key for its screen.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
        is Screen.ScreenView.ListingDetails -> LoggableEvent(
            key = event.key ?: "screen_view_listing_details",
            attributes = listOfNotNull(
                "is_launched_from_insights" to event.isLaunchedFromInsights,
                event.listing?.let { "listing" to it }
            ).toMap(),
            event = event
        )
        is Screen.ScreenView.RefineForm -> LoggableEvent(
            key = event.key ?: "screen_view_refine_form",
            attributes = emptyMap(),
            event = event
        )
        is Screen.ScreenView.SearchForm -> LoggableEvent(
            key = event.key ?: "screen_view_search_form",
            attributes = emptyMap(),
            event = event
        )
        is Screen.ScreenView.SearchLocation -> LoggableEvent(
            key = event.key ?: "screen_view_search_location",
            attributes = emptyMap(),
            event = event
        )
        is Screen.ScreenView.SearchLocationDistrict -> LoggableEvent(
            key = event.key ?: "screen_view_search_location_district",
            attributes = emptyMap(),
            event = event
        )
        is Screen.ScreenView.SearchLocationSuburb -> LoggableEvent(
            key = event.key ?: "screen_view_search_location_suburb",
            attributes = emptyMap(),
            event = event
        )
        is Screen.ScreenView.SearchResultsListView -> LoggableEvent(
            key = event.key ?: "screen_view_search_results_list_view",
            attributes = listOfNotNull(
                event.origin?.let { "origin" to it }
            ).toMap(),
            event = event
        )
        is Screen.ScreenView.SearchResultsMapView -> LoggableEvent(
            key = event.key ?: "screen_view_search_results_map_view",
            attributes = listOfNotNull(
                event.origin?.let { "origin" to it }
            ).toMap(),
            event = event
        )
        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
