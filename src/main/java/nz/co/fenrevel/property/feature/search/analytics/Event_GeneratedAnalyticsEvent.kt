/*
 * Converts each Event subtype into a LoggableEvent made of a name, a parameter map and the
 * original event. The name is event.key when it is non-null, otherwise a snake_case default. The
 * map holds the event's properties under snake_case keys.
 */
package nz.co.fenrevel.property.feature.search.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/**
 * Holds no state, so one instance can convert any number of events.
 */
class Event_GeneratedAnalyticsEvent : LoggableEventProvider {
  /**
   * listOfNotNull drops null pairs before toMap, so optional fields simply vanish; for
   * UiCategorySelection(categoryLevel1 = "flatmates-wanted") the map holds only category_level1.
   * Object events produce an empty map. Events not matched here, such as those from another sealed
   * class, throw IllegalArgumentException.
   */
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
    is Event.AddFavouriteClicked -> LoggableEvent(
        event.key ?: "add_favourite_clicked",
        listOfNotNull<Pair<String, Any>>().toMap(),
        event
    )

    is Event.MultiWindowMode -> LoggableEvent(
        event.key ?: "multi_window_mode",
        listOfNotNull("screen_name" to event.screenName).toMap(),
        event
    )

    is Event.RefineFormSearchClick -> LoggableEvent(
        event.key ?: "refine_form_search_click",
        listOfNotNull<Pair<String, Any>>().toMap(),
        event
    )

    is Event.SearchFormSearchClick -> LoggableEvent(
        event.key ?: "search_form_search_click",
        listOfNotNull<Pair<String, Any>>().toMap(),
        event
    )

    is Event.SearchResults.ListingPhotoTapped -> LoggableEvent(
        event.key ?: "search_results_listing_photo_tapped",
        listOfNotNull("index" to event.index, "listing" to event.listing).toMap(),
        event
    )

    is Event.SearchResults.RecommendationTapped -> LoggableEvent(
        event.key ?: "search_results_recommendation_tapped",
        listOfNotNull("carousel_position" to event.carouselPosition, "listing" to event.listing).toMap(),
        event
    )

    is Event.Timing -> LoggableEvent(
        event.key ?: "timing",
        listOfNotNull("timing_category" to event.timingCategory, "timing_name" to event.timingName, "timing_value" to event.timingValue).toMap(),
        event
    )

    is Event.UiCategorySelection -> LoggableEvent(
        event.key ?: "ui_category_selection",
        listOfNotNull("category_level1" to event.categoryLevel1, event.categoryLevel2?.let { "category_level2" to it }, event.categoryLevel3?.let { "category_level3" to it }).toMap(),
        event
    )

    else -> throw IllegalArgumentException("Unrecognized event: $event")
  }
}
