/*
 * Turns search screen-view analytics events into loggable events, with one branch for each
 * Screen.ScreenView type. Each branch picks the event name, builds a parameter map and keeps the
 * source event as originatingEvent, so callers can still reach the typed object. Screens with no
 * fields log an empty map, and the others put only their non-null values into the map.
 */
package nz.co.fenrevel.property.feature.search.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

public class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * The name is the event's key when that is non-null, otherwise a fixed snake_case default, so
     * a SearchForm with a key logs under that key instead of "screen_view_search_form".
     * listOfNotNull drops absent values: a ListingDetails with a null listing yields only
     * is_launched_from_insights, and a results view with a null origin yields an empty map. Any
     * event that is not one of these screen types throws IllegalArgumentException.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
        is Screen.ScreenView.ListingDetails -> LoggableEvent(
            name = event.key ?: "screen_view_listing_details",
            parameters = listOfNotNull(
                "is_launched_from_insights" to event.isLaunchedFromInsights,
                event.listing?.let { "listing" to it }
            ).toMap(),
            originatingEvent = event
        )
        is Screen.ScreenView.RefineForm -> LoggableEvent(
            name = event.key ?: "screen_view_refine_form",
            parameters = emptyMap(),
            originatingEvent = event
        )
        is Screen.ScreenView.SearchForm -> LoggableEvent(
            name = event.key ?: "screen_view_search_form",
            parameters = emptyMap(),
            originatingEvent = event
        )
        is Screen.ScreenView.SearchLocation -> LoggableEvent(
            name = event.key ?: "screen_view_search_location",
            parameters = emptyMap(),
            originatingEvent = event
        )
        is Screen.ScreenView.SearchLocationDistrict -> LoggableEvent(
            name = event.key ?: "screen_view_search_location_district",
            parameters = emptyMap(),
            originatingEvent = event
        )
        is Screen.ScreenView.SearchLocationSuburb -> LoggableEvent(
            name = event.key ?: "screen_view_search_location_suburb",
            parameters = emptyMap(),
            originatingEvent = event
        )
        is Screen.ScreenView.SearchResultsListView -> LoggableEvent(
            name = event.key ?: "screen_view_search_results_list_view",
            parameters = listOfNotNull(
                event.origin?.let { "origin" to it }
            ).toMap(),
            originatingEvent = event
        )
        is Screen.ScreenView.SearchResultsMapView -> LoggableEvent(
            name = event.key ?: "screen_view_search_results_map_view",
            parameters = listOfNotNull(
                event.origin?.let { "origin" to it }
            ).toMap(),
            originatingEvent = event
        )
        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
