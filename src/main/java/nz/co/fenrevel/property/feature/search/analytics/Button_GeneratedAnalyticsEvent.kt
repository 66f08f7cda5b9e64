/*
 * Turns Button analytics events into LoggableEvents, using the event's own key when set or a fixed
 * default name, with no parameters.
 */
package nz.co.fenrevel.property.feature.search.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

class Button_GeneratedAnalyticsEvent : LoggableEventProvider {
  /**
   * Any event not matched below throws IllegalArgumentException.
   */
  override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = when (event) {
    is Button.ButtonClick.SearchToolbarFavourite -> LoggableEvent(
        event.key ?: "button_click_search_toolbar_favourite",
        listOfNotNull<Pair<String, Any>>().toMap(),
        event
    )

    else -> throw IllegalArgumentException("Unrecognized event: $event")
  }
}
